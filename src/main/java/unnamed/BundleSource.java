/*
 * Supplies a Bundle on demand through one getter.
 */
package unnamed;

import android.os.Bundle;

public interface BundleSource {
    Bundle getBundle();
}
