package unnamed;


/** Color.Black (packed), the letterhead preview's name colour. */
public final class TypeStyles {
    private TypeStyles() {
    }

    public static final long BLACK = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
}
