/*
 * Turns prescription field keys into display text for one of four label bundles. Three static maps
 * hold the field labels: English, Hindi and Marathi, chosen through localeOf's language codes.
 * localize picks a map by bundle, falls back to English and then to the raw key, and for EN_MR
 * joins the Marathi and English texts. frequencyLabel maps dose patterns such as "1-0-1" to a
 * phrase, building a small table on each call. Callers usually get a bundle from localeOf and then
 * pass it to the other two methods.
 */
package unnamed;

import java.util.Map;

public abstract class PrescriptionLabels {
    /**
     * Holds the Marathi field labels, used by the MR bundle and as the first half of EN_MR output.
     * It has the same 36 keys as the other two maps, in the same order, so a key added here should
     * be added to all three.
     */
    public static final Map<String, String> MARATHI_LABELS = MapFactory.fromPairs(
        new LabelPair("regNo", "\u0930\u091c\u093f. \u0915\u094d\u0930."),
        new LabelPair("number", "\u092a\u0940.\u0915\u094d\u0930."),
        new LabelPair("kg", "\u0915\u093f\u0932\u094b"),
        new LabelPair("no", "\u0928\u093e\u0939\u0940"),
        new LabelPair("replaces", "\u092f\u093e\u0910\u0935\u091c\u0940:"),
        new LabelPair("patientName", "\u0930\u0941\u0917\u094d\u0923\u093e\u091a\u0947 \u0928\u093e\u0935"),
        new LabelPair("age", "\u0935\u092f"),
        new LabelPair("gender", "\u0932\u093f\u0902\u0917"),
        new LabelPair("date", "\u0926\u093f\u0928\u093e\u0902\u0915"),
        new LabelPair("bp", "\u092c\u0940\u092a\u0940"),
        new LabelPair("temp", "\u0924\u093e\u092a\u092e\u093e\u0928"),
        new LabelPair("weight", "\u0935\u091c\u0928"),
        new LabelPair("spo2", "\u0911\u0915\u094d\u0938\u093f\u091c\u0928"),
        new LabelPair("complaint", "\u0924\u0915\u094d\u0930\u093e\u0930"),
        new LabelPair("diagnosis", "\u0928\u093f\u0926\u093e\u0928"),
        new LabelPair("knownCase", "\u091c\u094d\u091e\u093e\u0924 \u0906\u091c\u093e\u0930"),
        new LabelPair("medicineName", "\u0914\u0937\u0927\u093e\u091a\u0947 \u0928\u093e\u0935"),
        new LabelPair("dose", "\u092e\u093e\u0924\u094d\u0930\u093e"),
        new LabelPair("timing", "\u0935\u0947\u0933"),
        new LabelPair("food", "\u091c\u0947.\u092a\u0942\u0930\u094d\u0935\u0940/\u0928\u0902\u0924\u0930"),
        new LabelPair("duration", "\u0915\u093e\u0932\u093e\u0935\u0927\u0940"),
        new LabelPair("days", "\u0926\u093f\u0935\u0938"),
        new LabelPair("investigations", "\u0924\u092a\u093e\u0938\u0923\u094d\u092f\u093e"),
        new LabelPair("advice", "\u0938\u0932\u094d\u0932\u093e"),
        new LabelPair("signature", "\u0921\u0949\u0915\u094d\u091f\u0930\u093e\u0902\u091a\u0940 \u0938\u094d\u0935\u093e\u0915\u094d\u0937\u0930\u0940"),
        new LabelPair("followUp", "\u092a\u0941\u0922\u0940\u0932 \u0924\u092a\u093e\u0938\u0923\u0940\u091a\u0940 \u0924\u093e\u0930\u0940\u0916"),
        new LabelPair("address", "\u092a\u0924\u094d\u0924\u093e"),
        new LabelPair("phone", "\u092b\u094b\u0928"),
        new LabelPair("male", "\u092a\u0941\u0930\u0941\u0937"),
        new LabelPair("female", "\u0938\u094d\u0924\u094d\u0930\u0940"),
        new LabelPair("other", "\u0907\u0924\u0930"),
        new LabelPair("years", "\u0935\u0930\u094d\u0937\u0947"),
        new LabelPair("months", "\u092e\u0939\u093f\u0928\u0947"),
        new LabelPair("days_unit", "\u0926\u093f\u0935\u0938"),
        new LabelPair("beforeFood", "\u091c\u0947\u0935\u0923\u093e\u092a\u0942\u0930\u094d\u0935\u0940"),
        new LabelPair("afterFood", "\u091c\u0947\u0935\u0923\u093e\u0928\u0902\u0924\u0930")
    );

    /**
     * Holds the English labels and is the fallback for every bundle. A key missing here makes
     * localize return the key itself, or put it inside the parentheses for EN_MR.
     */
    public static final Map<String, String> ENGLISH_LABELS = MapFactory.fromPairs(
        new LabelPair("regNo", "Reg. No."),
        new LabelPair("number", "P.No."),
        new LabelPair("kg", "kg"),
        new LabelPair("no", "No"),
        new LabelPair("replaces", "Replaces:"),
        new LabelPair("patientName", "Patient"),
        new LabelPair("age", "Age"),
        new LabelPair("gender", "Sex"),
        new LabelPair("date", "Date"),
        new LabelPair("bp", "BP"),
        new LabelPair("temp", "Temp"),
        new LabelPair("weight", "Weight"),
        new LabelPair("spo2", "SpO2"),
        new LabelPair("complaint", "C/o"),
        new LabelPair("diagnosis", "Diagnosis"),
        new LabelPair("knownCase", "Known case of"),
        new LabelPair("medicineName", "Medicine"),
        new LabelPair("dose", "Dose"),
        new LabelPair("timing", "Timing"),
        new LabelPair("food", "Before/after food"),
        new LabelPair("duration", "Duration"),
        new LabelPair("days", "days"),
        new LabelPair("investigations", "Investigations"),
        new LabelPair("advice", "Advice"),
        new LabelPair("signature", "Doctor's signature"),
        new LabelPair("followUp", "Next visit"),
        new LabelPair("address", "Address"),
        new LabelPair("phone", "Ph"),
        new LabelPair("male", "Male"),
        new LabelPair("female", "Female"),
        new LabelPair("other", "Other"),
        new LabelPair("years", "yrs"),
        new LabelPair("months", "months"),
        new LabelPair("days_unit", "days"),
        new LabelPair("beforeFood", "Before food"),
        new LabelPair("afterFood", "After food")
    );

    /**
     * Holds the Hindi labels for the HI bundle; a key left out here falls back to the English
     * text.
     */
    public static final Map<String, String> HINDI_LABELS = MapFactory.fromPairs(
        new LabelPair("regNo", "\u0930\u091c\u093f. \u0938\u0902."),
        new LabelPair("number", "\u092a\u0940.\u0938\u0902."),
        new LabelPair("kg", "\u0915\u093f\u0932\u094b"),
        new LabelPair("no", "\u0928\u0939\u0940\u0902"),
        new LabelPair("replaces", "\u0907\u0938\u0915\u0947 \u092c\u0926\u0932\u0947:"),
        new LabelPair("patientName", "\u0930\u094b\u0917\u0940 \u0915\u093e \u0928\u093e\u092e"),
        new LabelPair("age", "\u0906\u092f\u0941"),
        new LabelPair("gender", "\u0932\u093f\u0902\u0917"),
        new LabelPair("date", "\u0926\u093f\u0928\u093e\u0902\u0915"),
        new LabelPair("bp", "\u092c\u0940\u092a\u0940"),
        new LabelPair("temp", "\u0924\u093e\u092a\u092e\u093e\u0928"),
        new LabelPair("weight", "\u0935\u091c\u093c\u0928"),
        new LabelPair("spo2", "\u0911\u0915\u094d\u0938\u0940\u091c\u0928"),
        new LabelPair("complaint", "\u0936\u093f\u0915\u093e\u092f\u0924"),
        new LabelPair("diagnosis", "\u0928\u093f\u0926\u093e\u0928"),
        new LabelPair("knownCase", "\u091c\u094d\u091e\u093e\u0924 \u0930\u094b\u0917"),
        new LabelPair("medicineName", "\u0926\u0935\u093e \u0915\u093e \u0928\u093e\u092e"),
        new LabelPair("dose", "\u092e\u093e\u0924\u094d\u0930\u093e"),
        new LabelPair("timing", "\u0938\u092e\u092f"),
        new LabelPair("food", "\u092d\u094b\u091c\u0928 \u0938\u0947 \u092a\u0939\u0932\u0947/\u092c\u093e\u0926"),
        new LabelPair("duration", "\u0905\u0935\u0927\u093f"),
        new LabelPair("days", "\u0926\u093f\u0928"),
        new LabelPair("investigations", "\u091c\u093e\u0901\u091a"),
        new LabelPair("advice", "\u0938\u0932\u093e\u0939"),
        new LabelPair("signature", "\u0921\u0949\u0915\u094d\u091f\u0930 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930"),
        new LabelPair("followUp", "\u0905\u0917\u0932\u0940 \u091c\u093e\u0901\u091a \u0915\u0940 \u0924\u093e\u0930\u0940\u0916"),
        new LabelPair("address", "\u092a\u0924\u093e"),
        new LabelPair("phone", "\u092b\u093c\u094b\u0928"),
        new LabelPair("male", "\u092a\u0941\u0930\u0941\u0937"),
        new LabelPair("female", "\u0938\u094d\u0924\u094d\u0930\u0940"),
        new LabelPair("other", "\u0905\u0928\u094d\u092f"),
        new LabelPair("years", "\u0935\u0930\u094d\u0937"),
        new LabelPair("months", "\u092e\u093e\u0939"),
        new LabelPair("days_unit", "\u0926\u093f\u0928"),
        new LabelPair("beforeFood", "\u092d\u094b\u091c\u0928 \u0938\u0947 \u092a\u0939\u0932\u0947"),
        new LabelPair("afterFood", "\u092d\u094b\u091c\u0928 \u0915\u0947 \u092c\u093e\u0926")
    );

    /**
     * Returns the label for key in the given bundle and never returns null for a listed bundle. An
     * unknown key comes back as itself, for example localize(EN, "xyz") gives "xyz".
     */
    public static String localize(LabelBundle bundle, String key) {
        switch (bundle) {
            case EN:
                String v = ENGLISH_LABELS.get(key);
                return v != null ? v : key;
            // With the current tables the Hindi and English keys match, so the English fallback
            // only matters if the maps drift apart.
            case HI:
                v = HINDI_LABELS.get(key);
                if (v == null) {
                    v = ENGLISH_LABELS.get(key);
                }
                return v != null ? v : key;
            case MR:
                v = MARATHI_LABELS.get(key);
                if (v == null) {
                    v = ENGLISH_LABELS.get(key);
                }
                return v != null ? v : key;
            // Builds a two-language label, the Marathi text followed by the English one in
            // parentheses. For "age" that is the Marathi label followed by " (Age)".
            case EN_MR:
                String mr = MARATHI_LABELS.get(key);
                if (mr == null) {
                    // A key missing from the Marathi map leaves the part before the parentheses
                    // empty, so "xyz" gives " (xyz)".
                    mr = "";
                }
                String en = ENGLISH_LABELS.get(key);
                if (en == null) {
                    // The raw key stands in for a missing English label, so the parentheses always
                    // hold some text.
                    en = key;
                }
                return mr + " (" + en + ")";
            // This is reached only by a bundle value not listed above; it calls
            // WhenBranches.noMatch and then returns null.
            default:
                WhenBranches.noMatch();
                return null;
        }
    }

    /**
     * Returns a phrase for a dose pattern written as three slot counts joined by dashes, such as
     * "1-0-1". Under EN that gives "morning & night", and "1/2-0-1/2" gives "half morning &
     * night". A pattern outside the seven listed returns null, as does a null or blank one.
     */
    public static String frequencyLabel(LabelBundle bundle, String freq) {
        // The null check comes first so that isBlank is never given null.
        if (freq == null || StringFunctions.isBlank(freq)) {
            return null;
        }
        switch (bundle) {
            case EN:
                // The table is rebuilt on every call and only one entry is read from it. All three
                // tables have the same seven patterns.
                return (String) MapFactory.fromPairs(
                    new LabelPair("1-0-0", "morning only"),
                    new LabelPair("0-1-0", "afternoon only"),
                    new LabelPair("0-0-1", "night only"),
                    new LabelPair("1-0-1", "morning & night"),
                    new LabelPair("1-1-1", "morning, noon & night"),
                    new LabelPair("0-1-1", "noon & night"),
                    new LabelPair("1/2-0-1/2", "half morning & night")
                ).get(freq);
            case HI:
                return (String) MapFactory.fromPairs(
                    new LabelPair("1-0-0", "\u0915\u0947\u0935\u0932 \u0938\u0941\u092c\u0939"),
                    new LabelPair("0-1-0", "\u0915\u0947\u0935\u0932 \u0926\u094b\u092a\u0939\u0930"),
                    new LabelPair("0-0-1", "\u0915\u0947\u0935\u0932 \u0930\u093e\u0924"),
                    new LabelPair("1-0-1", "\u0938\u0941\u092c\u0939 \u0914\u0930 \u0930\u093e\u0924"),
                    new LabelPair("1-1-1", "\u0938\u0941\u092c\u0939, \u0926\u094b\u092a\u0939\u0930 \u0914\u0930 \u0930\u093e\u0924"),
                    new LabelPair("0-1-1", "\u0926\u094b\u092a\u0939\u0930 \u0914\u0930 \u0930\u093e\u0924"),
                    new LabelPair("1/2-0-1/2", "\u0906\u0927\u0940 \u0938\u0941\u092c\u0939 \u0914\u0930 \u0930\u093e\u0924")
                ).get(freq);
            // EN_MR uses only the Marathi phrases here, unlike localize, which joins both
            // languages.
            case MR:
            case EN_MR:
                return (String) MapFactory.fromPairs(
                    new LabelPair("1-0-0", "\u092b\u0915\u094d\u0924 \u0938\u0915\u093e\u0933\u0940"),
                    new LabelPair("0-1-0", "\u092b\u0915\u094d\u0924 \u0926\u0941\u092a\u093e\u0930\u0940"),
                    new LabelPair("0-0-1", "\u092b\u0915\u094d\u0924 \u0930\u093e\u0924\u094d\u0930\u0940"),
                    new LabelPair("1-0-1", "\u0938\u0915\u093e\u0933\u0940 \u0935 \u0930\u093e\u0924\u094d\u0930\u0940"),
                    new LabelPair("1-1-1", "\u0938\u0915\u093e\u0933\u0940, \u0926\u0941\u092a\u093e\u0930\u0940 \u0935 \u0930\u093e\u0924\u094d\u0930\u0940"),
                    new LabelPair("0-1-1", "\u0926\u0941\u092a\u093e\u0930\u0940 \u0935 \u0930\u093e\u0924\u094d\u0930\u0940"),
                    new LabelPair("1/2-0-1/2", "\u0905\u0930\u094d\u0927\u0940 \u0938\u0915\u093e\u0933\u0940 \u0935 \u0930\u093e\u0924\u094d\u0930\u0940")
                ).get(freq);
            // This is reached only by a bundle value not covered above; it calls noMatch and
            // returns null.
            default:
                WhenBranches.noMatch();
                return null;
        }
    }

    /**
     * Maps a language code to a bundle: "hi" to HI, "mr" to MR and "en+mr" to EN_MR. The match is
     * exact and case-sensitive, so "HI" or "en" fall through to EN.
     */
    public static LabelBundle localeOf(String lang) {
        // A String switch throws NullPointerException when lang is null, so callers must pass a
        // non-null code.
        switch (lang) {
            case "hi":
                return LabelBundle.HI;
            case "mr":
                return LabelBundle.MR;
            case "en+mr":
                return LabelBundle.EN_MR;
            default:
                return LabelBundle.EN;
        }
    }
}
