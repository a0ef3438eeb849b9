/*
 * Acts as a Play services API options value with no fields. INSTANCE is the shared value, equals
 * accepts any EmptyKeyHolder because each Objects.equal(null, null) is true, and hashCode hashes a
 * fixed array, so all instances are equal and hash alike.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import java.util.Arrays;

public final class EmptyKeyHolder implements Api.ApiOptions.Optional {
    public static final EmptyKeyHolder INSTANCE = new EmptyKeyHolder();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof EmptyKeyHolder)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
