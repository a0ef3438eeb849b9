/*
 * Small value type for an input-mode code. Equality and hash depend on the code alone, so two
 * instances with code 2 are equal.
 */
package unnamed;

public final class InputKind {
    public final int code;

    public InputKind(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InputKind) || this.code != ((InputKind) obj).code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        // Code 1 prints Touch, code 2 prints Keyboard, and any other code prints Error.
        int i = this.code;
        if (i == 1) {
            return "Touch";
        }
        if (i == 2) {
            return "Keyboard";
        }
        return "Error";
    }
}
