package unnamed;

/**
 * What the Marathi prescription sheet shows, from the sheet settings (PrescriptionPdfWriter builds it):
 * emblem, vitals boxes, registration numbers, footer and its text, and the label language.
 */
public final class MarathiPdfOptions {
    public final boolean showEmblem;
    public final boolean showVitals;
    public final boolean showRegistrationNo;
    public final boolean showFooter;
    public final String footerText;
    public final String language;

    public MarathiPdfOptions(boolean showEmblem, boolean showVitals, boolean showRegistrationNo, boolean showFooter,
            String footerText, String language) {
        this.showEmblem = showEmblem;
        this.showVitals = showVitals;
        this.showRegistrationNo = showRegistrationNo;
        this.showFooter = showFooter;
        this.footerText = footerText;
        this.language = language;
    }
}
