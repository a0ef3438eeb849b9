package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** A text's font weight as the given Java bodies name it: emphasis is SemiBold. */
public final class TextWeight {
    public static final TextWeight emphasis = new TextWeight(FontWeight.Companion.getSemiBold());
    public static final TextWeight strong = emphasis;

    public final FontWeight weight;

    public TextWeight(FontWeight weight) {
        this.weight = weight;
    }
}
