/*
 * Static holder for a cached Boolean and a shared default value-state factory.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static Boolean cachedBoolean;
    public static final ValueStateFactory defaults = new ValueStateFactory(new DefaultValueFactory((byte) 16), (byte) 1);
}
