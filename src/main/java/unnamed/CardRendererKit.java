package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The names CardContentRenderer.java reaches, joined to Compose 1.7.6, ScreenKit's palette and the
 * shims of the build. That file imports these nested classes by name, so the same names elsewhere
 * in package unnamed stay as they are.
 */
public final class CardRendererKit {
    private CardRendererKit() {
    }

    /** Composer.Companion.Empty, the slot of a value not yet remembered. */
    public static final class ComposerMarker {
        public static final Object EMPTY = Composer.Companion.getEmpty();
    }

    /** The ComposeUiNode factory the inlined layouts name before creating their node. */
    public static final class UiNodeFactory {
        public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    }

    /** The compound key hash and the rectangle shape under the names the cards use. */
    public static final class Dp {
        public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

        public static int currentKeyHash(Composer composer) {
            return composer.getCompoundKeyHash();
        }
    }

    /** A row's measure policy (rowMeasurePolicy). */
    public static final class RowLayoutPolicy {
        public final MeasurePolicy policy;

        RowLayoutPolicy(MeasurePolicy policy) {
            this.policy = policy;
        }
    }

    /** A box's measure policy (maybeCachedBoxMeasurePolicy). */
    public static final class BoxLayoutPolicy {
        public final MeasurePolicy policy;

        BoxLayoutPolicy(MeasurePolicy policy) {
            this.policy = policy;
        }
    }

    public static final class ModifierFactory {
        public static RowLayoutPolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                Composer composer, int changed) {
            return new RowLayoutPolicy(RowPolicies.row(arrangement, alignment, np0.real(composer), changed));
        }
    }

    public static final class BoxLayout {
        public static BoxLayoutPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
            return new BoxLayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
        }
    }

    /** A layout node property setter as the cards declare it (the key hash's). */
    public interface NodeUpdater extends SemanticsKey2 {
    }

    /** The node property setters (ComposeUiNode.Set*) of DevanagariFontHelper. */
    public static final class DevanagariFontHelper {
        public static final NodeProperty FV_TYPE_15 = unnamed.DevanagariFontHelper.FV_TYPE_15;
        public static final NodeProperty FV_TYPE_16 = unnamed.DevanagariFontHelper.FV_TYPE_16;
        public static final NodeProperty FV_TYPE_17 = unnamed.DevanagariFontHelper.FV_TYPE_17;
        public static final NodeUpdater SET_KEY_HASH = unnamed.DevanagariFontHelper.FV_TYPE_18::invoke;
    }

    /** Updater.set and Spacer, as the inlined layouts call them. */
    public static final class GradientVisualHelper {
        public static void set(NodeSetter key, Composer composer, Object value) {
            Object v = value instanceof RowLayoutPolicy ? ((RowLayoutPolicy) value).policy
                    : value instanceof BoxLayoutPolicy ? ((BoxLayoutPolicy) value).policy : value;
            ComposeKit.setNode(key, np0.real(composer), v);
        }

        public static void spacer(Composer composer, Modifier modifier) {
            ComposeKit.spacer(np0.real(composer), modifier);
        }

        /** The end of the key-hash update (nothing left in Compose 1.7.6). */
        public static void finishKeyHash(Composer composer) {
            ComposeKit.finishHashUpdate(np0.real(composer));
        }
    }

    public static final class Strings {
        /** The key hash remembered and applied (the caller has compared). */
        public static void updateKeyHash(int hash, Composer composer, int unused, NodeUpdater setter) {
            Concat.updateKeyHash(hash, np0.real(composer), unused, setter::invoke);
        }

        /** The key hash set on the node when inserting or changed. */
        public static void applyKeyHash(int hash, Composer composer, NodeUpdater setter, Composer unused) {
            ComposeKit.setNode(setter, np0.real(composer), hash);
        }

        /** Sets the row node's modifier, then gives the weight modifier of its child. */
        public static TextStyleWrapper setModifierWithWeight(Composer composer, Modifier modifier, NodeSetter setter, float weight, boolean fill) {
            ComposeKit.setNode(setter, np0.real(composer), modifier);
            return new TextStyleWrapper(weight, fill);
        }
    }

    /** Size modifiers in dp. */
    public static final class RowMeasurePolicy {
        public static Modifier width(Modifier modifier, float width) {
            return Sizing.width(modifier, width);
        }

        public static Modifier height(Modifier modifier, float height) {
            return Sizing.height(modifier, height);
        }

        public static Modifier size(Modifier modifier, float size) {
            return Sizing.size(modifier, size, size);
        }
    }

    public static final class MenuKt {
        public static Shape roundedCornerShape(float dp) {
            return Shapes.rounded(dp);
        }
    }

    public static final class ElementAccess {
        public static Modifier background(Modifier modifier, long color, Shape shape) {
            return ModifierKit.background(modifier, color, shape);
        }
    }

    /** The cards' colours (packed), from ScreenKit's palette. */
    public static final class ColorSet {
        public static final long highlight = unnamed.ColorSet.TEXT;
        public static final long muted = unnamed.ColorSet.SECONDARY;
        public static final long subtle = unnamed.ColorSet.textHint;
        public static final long primary = unnamed.ColorSet.ACCENT;
        public static final long onPrimary = unnamed.ColorSet.h;
        public static final long accent = unnamed.ColorSet.badgeBackground;
        public static final long onAccent = unnamed.ColorSet.badgeText;
    }

    public static final class PatientDetailKt {
        public static final SimpleDateFormat DATE_TIME_FORMAT = unnamed.PatientDetailKt.getDATE_TIME_FORMAT();
    }

    public static final class StringUtils {
        /** The first n characters (all of a shorter text). */
        public static String takeFirst(int n, String text) {
            return text.substring(0, Math.min(n, text.length()));
        }
    }

    public static final class Numbers {
        public static String join(int count, String suffix) {
            return count + suffix;
        }

        public static String concat(String a, Object b) {
            return a + b;
        }

        public static String surround(String prefix, String suffix, long value) {
            return prefix + value + suffix;
        }
    }

    public static final class ArrayUtils {
        public static List<String> nonNullList(String[] items) {
            List<String> out = new ArrayList<>();
            for (String item : items) {
                if (item != null) {
                    out.add(item);
                }
            }
            return out;
        }
    }

    public static final class Joiner {
        /** joinToString(separator) with the default prefix, postfix and no transform (mask 62). */
        public static String joinToString(List<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
            return Joining.join(items, separator);
        }
    }

    private static final class Joining {
        static String join(List<?> items, CharSequence separator) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(items.get(i));
            }
            return sb.toString();
        }
    }

    public static final class StringMatcher {
        public static boolean valueEquals(Object remembered, int value) {
            return remembered instanceof Integer && (Integer) remembered == value;
        }

        /** A small rounded label: text of fg on bg. */
        public static void pill(String text, long bg, long fg, Modifier modifier, Composer composer, int changed) {
            Modifier base = modifier != null ? modifier : Modifier.Companion;
            Modifier shaped = ModifierKit.background(base, bg, RoundedCornerShapeKt.RoundedCornerShape(50));
            Modifier padded = PaddingModifiers.padding(shaped, 4f);
            ButtonComposable.text(text, padded, fg, DimensionUtil.sp(12), unnamed.ButtonColors.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null,
                    np0.real(composer), 0, 0, 262058);
        }
    }

    /** The semantics id counter the inlined Modifier.semantics reads. */
    /** Modifier.semantics(properties). */
    public static final class LambdaModifier extends ModifierRef {
        public LambdaModifier(Function1 properties) {
            super(SemanticsModifierKt.semantics(Modifier.Companion, false, properties));
        }
    }

    /** The remembered semantics block of kind 0: it sets no property. */
    public static final class SimpleCallback implements ConnectionAction {
        private final byte kind;

        public SimpleCallback(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object receiver) {
            return Unit.INSTANCE;
        }
    }

    /** The scope of the row card (kind 1). */
    public interface ContainerScope {
    }

    /** A content block drawn in a colour (kind 0). */
    public static final class ColoredItem {
        public final Object content;

        public ColoredItem(Object content) {
            this.content = content;
        }
    }
}
