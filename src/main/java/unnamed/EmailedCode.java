/*
 * Sign-in credential holding one verification token; equality, hash and string form depend only on
 * that token.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmailedCode implements SignInCredential {
    public final String verificationToken;

    public EmailedCode(String verificationToken) {
        // getClass rejects a null token with a NullPointerException, so hashCode and equals never
        // see null.
        verificationToken.getClass();
        this.verificationToken = verificationToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailedCode)) {
            return false;
        }
        if (Intrinsics.areEqual(this.verificationToken, ((EmailedCode) other).verificationToken)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.verificationToken.hashCode();
    }

    @Override
    public final String toString() {
        return Concat.join("EmailedCode(verificationToken=", this.verificationToken, ")");
    }
}
