package unnamed;

/**
 * String templates the shrinker moved out of the PDF code.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String intPlus(int number, String text) {
        return number + text;
    }

    public static String plus(String text, Object value) {
        return text + value;
    }
}
