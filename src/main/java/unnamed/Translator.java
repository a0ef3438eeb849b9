package unnamed;

/**
 * The label lookup of the Marathi prescription sheet. Language "ref" is the reference sheet: its
 * own Marathi labels (PrescriptionPdf.labels), English for a key it lacks. Any other language goes
 * through PrescriptionLabels (hi, mr, en+mr, else English). A key with no label reads as itself.
 */
public final class Translator {
    public final String language;
    public final byte kind;

    public Translator(String language, byte kind) {
        this.language = language;
        this.kind = kind;
    }

    public String label(String key) {
        if ("ref".equals(language)) {
            String text = PrescriptionPdf.labels.get(key);
            return text != null ? text : PrescriptionLabels.localize(LabelBundle.EN, key);
        }
        return PrescriptionLabels.localize(PrescriptionLabels.localeOf(language), key);
    }
}
