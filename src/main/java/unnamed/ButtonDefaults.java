package unnamed;

/** The button defaults object the doctor form reads (ButtonDefaultsProvider.INSTANCE); its colours come from ButtonDefaultsProvider.colors. */
public class ButtonDefaults extends ShapeSpec {
    public ButtonDefaults() {
        this(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());
    }

    /** A button's content padding (UiHelpers' BorderDefaults). */
    public ButtonDefaults(androidx.compose.foundation.layout.PaddingValues padding) {
        super(padding);
    }
}
