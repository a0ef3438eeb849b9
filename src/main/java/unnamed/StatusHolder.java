/*
 * Contract for objects that report a Play services Status through getStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusHolder {

  public Status getStatus();

}
