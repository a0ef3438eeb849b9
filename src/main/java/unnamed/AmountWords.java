/*
 * Spells a whole amount in English words with Indian grouping. toWords takes off crores, lakhs,
 * thousands and hundreds by division and remainder, and hands each group to append, which writes
 * the group's words and unit. inWords is the same call under another name, and words is the same
 * list as NUMBER_WORDS.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A whole rupee amount in English words, grouped the Indian way (crore, lakh, thousand, hundred):
 * 123456 is "One Lakh Twenty Three Thousand Four Hundred Fifty Six".
 */
public final class AmountWords {
    public static final List<String> NUMBER_WORDS = Arrays.asList(
        "Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
        "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen");
    public static final List<String> words = NUMBER_WORDS;
    /**
     * Indexed by the tens digit. Slots 0 and 1 stay empty because append writes 0 to 19 from
     * NUMBER_WORDS.
     */
    static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    private AmountWords() {
    }

    /**
     * After the crore step every group is below 100, so only crores recurse. For example, 10000105
     * gives One Crore, no lakh or thousand, then One Hundred Five. The trailing space is trimmed.
     */
    public static String toWords(long amount) {
        if (amount == 0) {
            return NUMBER_WORDS.get(0);
        }
        StringBuilder sb = new StringBuilder();
        if (amount < 0) {
            sb.append("Minus ");
            amount = -amount;
        }
        append(sb, amount / 10000000, "Crore");
        amount %= 10000000;
        append(sb, amount / 100000, "Lakh");
        amount %= 100000;
        append(sb, amount / 1000, "Thousand");
        amount %= 1000;
        append(sb, amount / 100, "Hundred");
        append(sb, amount % 100, null);
        return sb.toString().trim();
    }

    private static void append(StringBuilder sb, long n, String unit) {
        if (n == 0) {
            return;
        }
        if (n >= 100) {
            // Crores above 99 are themselves spelt out in full.
            sb.append(toWords(n)).append(' ');
        } else if (n < 20) {
            sb.append(NUMBER_WORDS.get((int) n)).append(' ');
        } else {
            sb.append(TENS[(int) (n / 10)]).append(' ');
            if (n % 10 != 0) {
                sb.append(NUMBER_WORDS.get((int) (n % 10))).append(' ');
            }
        }
        if (unit != null) {
            sb.append(unit).append(' ');
        }
    }

    public static String inWords(long amount) {
        return toWords(amount);
    }
}
