package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight as ComposableBlock passes it to its texts (a33 reads the weight behind it). */
public final class FontWeightSet {
    public static final FontWeightSet BOLD = new FontWeightSet(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public FontWeightSet(FontWeight weight) {
        this.weight = weight;
    }
}
