/*
 * Holds one SecureRandom shared by every caller of this class.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {

  public static final SecureRandom random = new SecureRandom();
}
