package unnamed;

/**
 * The label languages of the prescription sheet (PrescriptionLabels.localeOf): English, Hindi,
 * Marathi, and Marathi with English in brackets.
 */
public enum LabelBundle {
    EN, HI, MR, EN_MR
}
