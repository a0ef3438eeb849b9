/*
 * Pairs a back-press callback with an optional owner, and bases equality, hashing and the text
 * form on both fields.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends na0 {
    public final xm0 callback;
    public final sd1 owner;

    public OnBackPressedCallbackInfo(xm0 callback, sd1 owner) {
        // getClass() throws NullPointerException for a null callback, so callback is never null,
        // which hashCode relies on; owner may be null.
        callback.getClass();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo callbackInfo = (OnBackPressedCallbackInfo) obj;
        if (!g41.l(this.callback, callbackInfo.callback)) {
            return false;
        }
        if (!g41.l(this.owner, callbackInfo.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the callback's hash times 31 plus the owner's hash, or plus 0 for a null owner;
        // a callback hash of 7 with no owner gives 217.
        int hashCode = this.callback.hashCode() * 31;
        sd1 h = this.owner;
        return hashCode + (h == null ? 0 : h.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
