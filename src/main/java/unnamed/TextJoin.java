package unnamed;

/**
 * String templates the shrinker moved out of the PDF code.
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** Appends the separator and the last part and returns the text. */
    public static String finish(StringBuilder sb, String separator, Object last) {
        return sb.append(separator).append(last).toString();
    }
}
