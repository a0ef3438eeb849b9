package unnamed;

import androidx.compose.ui.Alignment;

/** Alignments: a row's Top or CenterVertically, a column's Start. */
public final class ActionKeys {
    public static final Alignment.Vertical rowDefault = Alignment.Companion.getTop();
    public static final Alignment.Vertical rowCentered = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal columnDefault = Alignment.Companion.getStart();

    private ActionKeys() {
    }
}
