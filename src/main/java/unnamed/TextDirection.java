/*
 * Paragraph direction; CursorAnchorInfoUpdater adds its right-to-left flag for Rtl.
 */
package unnamed;

public enum TextDirection {
    Ltr,
    Rtl
}
