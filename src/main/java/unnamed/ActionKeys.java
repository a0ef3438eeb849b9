package unnamed;

import androidx.compose.ui.Alignment;

/** Alignments: a row's Top or CenterVertically, a column's Start. */
public final class ActionKeys {
    public static final Alignment.Vertical rowDefault = Alignment.Companion.getTop();
    public static final Alignment.Vertical rowCentered = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal columnDefault = Alignment.Companion.getStart();

    // UiHelpers (collect a payment, day close, templates)
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();

    public static TextStyleHolder textFieldColors(long focusedContainer, long unfocusedContainer, long cursor, long border,
            androidx.compose.runtime.Composer composer) {
        return UiFields.colors(focusedContainer, unfocusedContainer, cursor, border, composer);
    }

    private ActionKeys() {
    }
}
