package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.Objects;

/** Small inlined Compose sequences the Java screens call as helpers. */
public final class MiscKit {
    private MiscKit() {
    }

    /** Sets the node's compound key hash when inserting or when it changed (Updater.set of SetCompositeKeyHash). */
    public static void setCompositeHash(int hash, Composer composer, NodeSetter setter, Composer applier) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            applier.apply(hash, setter);
        }
    }

    /** A spacer of the given height, then the state's current value. */
    public static Object spacerThenState(Modifier modifier, float height, Composer composer, State state) {
        ComposeKit.spacer(composer, SizeModifiers.height(modifier, height));
        return state.getValue();
    }

    /** A spacer of the given width, then a text size of sp (a packed TextUnit). */
    public static long spacerThenSp(Modifier modifier, float width, Composer composer, int sp) {
        ComposeKit.spacer(composer, SizeModifiers.width(modifier, width));
        return androidx.compose.ui.unit.TextUnitKt.getSp(sp);
    }

    /** String concatenation of three parts (Kotlin's string template). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
