/*
 * Builds the Compose screens and button pieces of a health app: a day-close ledger, a payment
 * collection form, and a template list with its editor dialog. It also holds colour-space, matrix,
 * bitmap and file helpers. baseButton is the shared button body; outlinedButton and the
 * BedListener form of ElevatedContentCard resolve theme colours, borders and padding and pass them
 * to it, while CollectPaymentScreen resolves icon-button colours for iconButtonContent. The
 * screens emit layout nodes by hand in one fixed sequence (start a node, create or reuse it, set
 * measure policy, locals, key hash and modifier, then end the node) and keep their state in
 * positional remembered slots. TemplatesScreen opens TemplateItem as a create or edit dialog, and
 * theme objects cache button colour sets on first use. toSrgbIfNeeded chains multiplyMatrices3,
 * invertMatrix3, multiplyMatrix3 and transformVector3, while translateBy builds on multiplyMatrix4
 * and dotRowColumn.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.ui.graphics.vector.ImageVector;

import health.hms.data.HmsDatabase;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import health.hms.data.Patient;
import health.hms.data.Template;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static, and the constructor takes no arguments and stores nothing, so the class
 * only groups shared values and functions; being abstract, it can't be instantiated directly.
 */
public abstract class UiHelpers {
    /**
     * Null until getFilledAddIcon first runs; that call builds the icon once, and every later call
     * returns this same object.
     */
    public static ImageVector cachedAddIcon;
    public static ImageVector cachedIcon;
    /**
     * Looking up a value from 0 to 15 yields its lowercase hexadecimal digit; for example, index
     * 11 gives 'b'.
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final TaggedMarker tagZeroMarker = new TaggedMarker((byte) 0);
    public static final TaggedMarker tagOneMarker = new TaggedMarker((byte) 1);
    public static final NamedSymbol resumeToken = new NamedSymbol("RESUME_TOKEN", (byte) 1);
    /**
     * This field and the ButtonClickListener fields after it are assigned only in the static
     * initializer. Each wraps one shared content object, selected inside its own class by a tag
     * byte, together with a fixed integer key; every listener here passes false as the middle
     * argument.
     */
    public static final ButtonClickListener dispatcherLambda16;
    public static final ButtonClickListener dispatcherLambda17;
    public static final ButtonClickListener dispatcherLambda18;
    public static final ButtonClickListener dispatcherLambda19;
    public static final ButtonClickListener dispatcherLambda20;
    public static final ButtonClickListener slotRendererLambda10;
    public static final ButtonClickListener slotRendererLambda11;
    public static final ButtonClickListener paymentLambda20;
    public static final ButtonClickListener paymentLambda21;
    public static final ButtonClickListener paymentLambda22;
    public static final ButtonClickListener paymentLambda23;
    public static final ButtonClickListener paymentLambda24;
    public static final ButtonClickListener slotRendererLambda20;
    public static final ButtonClickListener slotRendererLambda21;
    public static final ButtonClickListener slotRendererLambda22;
    public static final ButtonClickListener contentSlotLambda2;
    /**
     * TemplatesScreen passes this and fabIconContent as the first two arguments of
     * FloatingButtons.extended for its add button.
     */
    public static final ButtonClickListener fabTextContent;
    public static final ButtonClickListener fabIconContent;
    public static final ButtonClickListener contentSlotLambda3;
    public static final ButtonClickListener contentSlotLambda4;
    /**
     * Passed to the delete-confirmation alertDialog that TemplatesScreen opens while a template is
     * marked for deletion.
     */
    public static final ButtonClickListener deleteTemplateText;
    public static final ButtonClickListener contentSlotLambda5;
    public static final ButtonClickListener contentSlotLambda6;
    /**
     * The role, type and shape fields are plain aliases of enum constants, copied in the static
     * initializer so other code can reach them through this class.
     */
    public static final ColorRole colorPrimary;
    public static final TypeRole typeLabelLarge;
    public static final ColorRole colorSurfaceContainerHigh;
    public static final ShapeToken shapeCornerExtraLarge;
    public static final ColorRole colorOnSurface;
    public static final TypeRole typeHeadlineSmall;
    public static final ColorRole colorOnSurfaceVariant;
    public static final TypeRole typeBodyMedium;
    public static final ColorRole colorSecondary;
    public static final float dimenSpacingSmall;
    public static final float dimenSpacingMedium;
    public static final float dimenSpacingLarge;
    public static final float dimenSpacingXSmall;
    public static final ColorRole colorOnSurfaceMuted;
    /**
     * outlinedButton applies this alpha to the muted role when it builds its disabled content
     * colour.
     */
    public static final float disabledAlpha;
    public static final ColorRole colorDisabled;
    public static final ColorRole colorOutlineVariant;
    public static final SpacingValue iconSpacerTagA;
    public static final SpacingValue iconSpacerTagB;
    public static final GradientPair textFieldStyleA;
    public static final GradientPair textFieldStyleB;
    public static final GradientPair textFieldStyleC;
    public static final GradientPair textFieldStyleD;
    public static final GradientPair textFieldStyleE;
    /**
     * CollectPaymentScreen resolves this token into the icon button's default shape.
     */
    public static final ShapeToken shapeCornerFull;
    /**
     * iconButtonContent uses this as the padding on each side and dimenRadiusLarge as the inner
     * width: 24 + (8 + 8) gives a button 40 wide, with a fixed height of 40.
     */
    public static final float dimenRadiusSmall;
    public static final float dimenRadiusLarge;
    public static final TextStyleWrapper gradientPairA;
    public static final TextStyleWrapper gradientPairB;
    /**
     * baseButton hands this wrapper to the ElevationAnimatable it creates for the shadow
     * animation.
     */
    public static final TextStyleWrapper gradientPairC;
    public static final TextStyleWrapper gradientPairD;
    public static final TextStyleWrapper gradientPairE;
    public static final TextStyleWrapper gradientPairF;
    public static final TextStyleWrapper gradientPairG;
    public static final TextStyleWrapper gradientPairH;
    public static final TextStyleWrapper gradientPairI;

    static {
        ActionDispatcher dispatcher16 = new ActionDispatcher((byte) 16);
        dispatcherLambda16 = new ButtonClickListener(1961482033, false, dispatcher16);
        ActionDispatcher dispatcher17 = new ActionDispatcher((byte) 17);
        dispatcherLambda17 = new ButtonClickListener(-1422911784, false, dispatcher17);
        ActionDispatcher dispatcher18 = new ActionDispatcher((byte) 18);
        dispatcherLambda18 = new ButtonClickListener(-1886764095, false, dispatcher18);
        ActionDispatcher dispatcher19 = new ActionDispatcher((byte) 19);
        dispatcherLambda19 = new ButtonClickListener(-584706870, false, dispatcher19);
        ActionDispatcher dispatcher20 = new ActionDispatcher((byte) 20);
        dispatcherLambda20 = new ButtonClickListener(-1274538360, false, dispatcher20);
        ActionSlotRenderer renderer10 = new ActionSlotRenderer((byte) 10);
        slotRendererLambda10 = new ButtonClickListener(-982278780, false, renderer10);
        ActionSlotRenderer renderer11 = new ActionSlotRenderer((byte) 11);
        slotRendererLambda11 = new ButtonClickListener(-1327194525, false, renderer11);
        PaymentScreenContent payment20 = new PaymentScreenContent((byte) 20);
        paymentLambda20 = new ButtonClickListener(-930251307, false, payment20);
        PaymentScreenContent payment21 = new PaymentScreenContent((byte) 21);
        paymentLambda21 = new ButtonClickListener(686399059, false, payment21);
        PaymentScreenContent payment22 = new PaymentScreenContent((byte) 22);
        paymentLambda22 = new ButtonClickListener(-1134878304, false, payment22);
        PaymentScreenContent payment23 = new PaymentScreenContent((byte) 23);
        paymentLambda23 = new ButtonClickListener(-460472498, false, payment23);
        PaymentScreenContent payment24 = new PaymentScreenContent((byte) 24);
        paymentLambda24 = new ButtonClickListener(-1408524464, false, payment24);
        ActionSlotRenderer renderer20 = new ActionSlotRenderer((byte) 20);
        slotRendererLambda20 = new ButtonClickListener(-1399542826, false, renderer20);
        ActionSlotRenderer renderer21 = new ActionSlotRenderer((byte) 21);
        slotRendererLambda21 = new ButtonClickListener(1311736735, false, renderer21);
        ActionSlotRenderer renderer22 = new ActionSlotRenderer((byte) 22);
        slotRendererLambda22 = new ButtonClickListener(-1920369518, false, renderer22);
        SlotLambda slot2 = new SlotLambda((byte) 2);
        contentSlotLambda2 = new ButtonClickListener(2112955920, false, slot2);
        SetComposerLambda composerLambda6 = new SmallContent((byte) 6);
        fabTextContent = new ButtonClickListener(1548266329, false, composerLambda6);
        SetComposerLambda composerLambda7 = new SmallContent((byte) 7);
        fabIconContent = new ButtonClickListener(1811963354, false, composerLambda7);
        SlotLambda slot3 = new SlotLambda((byte) 3);
        contentSlotLambda3 = new ButtonClickListener(-1701333658, false, slot3);
        SlotLambda slot4 = new SlotLambda((byte) 4);
        contentSlotLambda4 = new ButtonClickListener(1185907688, false, slot4);
        SetComposerLambda composerLambda8 = new SmallContent((byte) 8);
        deleteTemplateText = new ButtonClickListener(-628032530, false, composerLambda8);
        SlotLambda slot5 = new SlotLambda((byte) 5);
        contentSlotLambda5 = new ButtonClickListener(2109559517, false, slot5);
        SlotLambda slot6 = new SlotLambda((byte) 6);
        contentSlotLambda6 = new ButtonClickListener(791339039, false, slot6);

        colorPrimary = ColorRole.Primary;
        typeLabelLarge = TypeRole.LabelLarge;
        colorSurfaceContainerHigh = ColorRole.SurfaceContainerHigh;
        shapeCornerExtraLarge = ShapeToken.CornerExtraLarge;
        colorOnSurface = ColorRole.OnSurface;
        typeHeadlineSmall = TypeRole.HeadlineSmall;
        colorOnSurfaceVariant = ColorRole.OnSurfaceVariant;
        typeBodyMedium = TypeRole.BodyMedium;
        colorSecondary = ColorRole.Secondary;

        dimenSpacingSmall = 6.0F;
        dimenSpacingMedium = 6.0F;
        dimenSpacingLarge = 8.0F;
        dimenSpacingXSmall = 6.0F;
        // Both the muted and the disabled colour resolve to the OnSurfaceVariant role.
        // outlinedButton therefore builds its content colour and its disabled colour from the same
        // base, the disabled one at disabledAlpha.
        colorOnSurfaceMuted = colorOnSurfaceVariant;
        disabledAlpha = 0.38F;
        colorDisabled = colorOnSurfaceMuted;
        colorOutlineVariant = ColorRole.OutlineVariant;

        iconSpacerTagA = new SpacingValue(1000);
        new SpacingValue(1007);
        iconSpacerTagB = new SpacingValue(1008);
        new SpacingValue(1002);

        // Text field styles
        GradientPairSource sourceA = new GradientPairSource((byte) 10);
        GradientPairValue valueA = new GradientPairValue((byte) 6);
        textFieldStyleA = new GradientPair(sourceA, valueA, (byte) 12);
        GradientPairSource sourceB = new GradientPairSource((byte) 11);
        GradientPairValue valueB = new GradientPairValue((byte) 7);
        textFieldStyleB = new GradientPair(sourceB, valueB, (byte) 12);
        GradientPairSource sourceC = new GradientPairSource((byte) 12);
        GradientPairValue valueC = new GradientPairValue((byte) 8);
        textFieldStyleC = new GradientPair(sourceC, valueC, (byte) 12);
        GradientPairSource sourceD = new GradientPairSource((byte) 13);
        GradientPairValue valueD = new GradientPairValue((byte) 9);
        textFieldStyleD = new GradientPair(sourceD, valueD, (byte) 12);
        GradientPairSource sourceE = new GradientPairSource((byte) 14);
        GradientPairValue valueE = new GradientPairValue((byte) 10);
        textFieldStyleE = new GradientPair(sourceE, valueE, (byte) 12);

        shapeCornerFull = ShapeToken.CornerFull;
        dimenRadiusSmall = 8.0F;
        dimenRadiusLarge = 24.0F;

        ConverterLambda converter27 = new ConverterLambda((byte) 27);
        TextStyleSource style14 = new TextStyleSource((byte) 14);
        gradientPairA = new TextStyleWrapper(converter27, style14);
        ConverterLambda converter28 = new ConverterLambda((byte) 28);
        ConverterLambda converter29 = new ConverterLambda((byte) 29);
        gradientPairB = new TextStyleWrapper(converter28, converter29);
        TextStyleSource style0 = new TextStyleSource((byte) 0);
        TextStyleSource style1 = new TextStyleSource((byte) 1);
        gradientPairC = new TextStyleWrapper(style0, style1);
        TextStyleSource style2 = new TextStyleSource((byte) 2);
        TextStyleSource style3 = new TextStyleSource((byte) 3);
        gradientPairD = new TextStyleWrapper(style2, style3);
        TextStyleSource style4 = new TextStyleSource((byte) 4);
        TextStyleSource style5 = new TextStyleSource((byte) 5);
        gradientPairE = new TextStyleWrapper(style4, style5);
        TextStyleSource style6 = new TextStyleSource((byte) 6);
        TextStyleSource style7 = new TextStyleSource((byte) 7);
        gradientPairF = new TextStyleWrapper(style6, style7);
        TextStyleSource style8 = new TextStyleSource((byte) 8);
        TextStyleSource style9 = new TextStyleSource((byte) 9);
        gradientPairG = new TextStyleWrapper(style8, style9);
        TextStyleSource style10 = new TextStyleSource((byte) 10);
        TextStyleSource style11 = new TextStyleSource((byte) 11);
        gradientPairH = new TextStyleWrapper(style10, style11);
        TextStyleSource style12 = new TextStyleSource((byte) 12);
        TextStyleSource style13 = new TextStyleSource((byte) 13);
        gradientPairI = new TextStyleWrapper(style12, style13);
    }

    public UiHelpers() {}

    /**
     * Has MatrixOps reset scratch and translate it by (x, y), then replaces matrix with scratch ×
     * matrix through multiplyMatrix4. scratch must be an array separate from matrix, holding at
     * least 16 floats; MatrixOps writes into it first, so passing matrix as scratch would
     * overwrite the input before the product.
     */
    public static final void translateBy(float[] matrix, float x, float y, float[] scratch) {
        MatrixOps.resetToIdentity(scratch);
        MatrixOps.translate(scratch, x, y);
        multiplyMatrix4(matrix, scratch);
    }

    /** Formats an amount kept in paise as whole rupees. */
    public static final String formatRupees(long amount) {
        // Integer division drops the paise: 12345 becomes 123 and 99 becomes 0. Negative amounts
        // truncate toward zero, so -150 becomes -1. The rupee sign and that number are then joined
        // by Concat.concat.
        return Concat.concat("\u20b9", amount / 100L);
    }

    /** Binary search over the run starts; returns the match or the insertion point. */
    public static final int runIndexFor(IndexedRuns runs, int offset) {
        // runs.starts must be sorted ascending and hold at least runs.entries.length values,
        // because the search range is sized from entries while the values are read from starts.
        int[] starts = runs.starts;
        // The key searched for is offset + 1, not offset itself: with starts {0, 5, 10}, offset 4
        // looks for 5 and returns 1.
        int target = offset + 1;
        int high = runs.entries.length - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                // No start equals the target, so low is where the target would be inserted. It is
                // encoded as the negative value -(low + 1), which the check after the loop turns
                // back into low.
                index = -low - 1;
                break;
            }
            // Addition binds tighter than >>>, so this reads (low + high) >>> 1. The unsigned
            // shift keeps the midpoint correct even if the sum overflows into the sign bit.
            index = low + high >>> 1;
            int value = starts[index];
            if (value < target) {
                low = index + 1;
                continue;
            }
            // This point is reached only when value >= target, so the test means value == target;
            // an exact match leaves index pointing at it.
            if (value <= target) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        // ~index undoes the -(low + 1) encoding and yields low. Trace with starts {0, 5, 10} and
        // offset 6: the target is 7; mid 1 holds 5 < 7, so low moves to 2; mid 2 holds 10 > 7, so
        // high moves to 1. The loop then stops with index -3, and ~(-3) returns 2. A match and an
        // insertion point both come back non-negative, so callers can't tell them apart.
        return ~index;
    }

    /**
     * Maps codes 0 to 4 onto Android bitmap configurations in order. Any other code, negative ones
     * included, falls back to ARGB_8888, the same result as code 0.
     */
    public static final Bitmap.Config bitmapConfigFor(int config) {
        if (config == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (config == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (config == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (config == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (config == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Draws a button as a surface whose colours follow enabled and whose shadow animates with the
     * latest interaction. changed packs per-argument flags into 3-bit slots starting at bit 1:
     * onClick in bits 1-3, modifier in 4-6, enabled in 7-9, and so on through content in 28-30.
     * defaults marks arguments to replace: 4 for enabled, 0x20 for elevation, 0x40 for border,
     * 0x80 for padding, and 0x100 for the slot at bits 25-27. Before returning, the method
     * registers a restart scope that calls it again with the resolved values.
     */
    public static final void baseButton(BedListener onClick, Modifier modifier, boolean enabled, CornerShape shape,
            ButtonColorSet colors, SurfaceOptions elevation, BorderSpec border, ShapeSpec contentPadding,
            ComposableContent3 content, Composer composer, int changed, int defaults) {
        // Opens the restart group that endRestartGroup closes below. Every path, the skipping one
        // included, must reach that call so the groups stay balanced.
        composer.startRestartGroup(-1310015664);
        int dirty;
        // When the caller left a slot's two low bits at 0, meaning no knowledge, the composer
        // compares the argument: 4 in the slot means it differs from last time, and 2 means it is
        // the same. For modifier, the same rule puts 32 or 16 into bits 4-5.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // A defaulted enabled gets both slot bits (0x180) without any comparison, since its value
        // will come from the default rather than from the argument.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        SurfaceOptions currentElevation;
        // The elevation slot is compared only when elevation isn't defaulted; a defaulted
        // elevation is recorded as unchanged (65536). currentElevation starts as the argument on
        // every path and may be swapped for the default further down.
        if ((0x30000 & changed) == 0) {
            int elevationBits;
            if ((defaults & 0x20) == 0) {
                currentElevation = elevation;
                if (composer.changed(elevation)) {
                    elevationBits = 131072;
                } else {
                    elevationBits = 65536;
                }
            } else {
                currentElevation = elevation;
                elevationBits = 65536;
            }
            dirty |= elevationBits;
        } else {
            currentElevation = elevation;
        }
        int borderDefault = defaults & 0x40;
        BorderSpec currentBorder;
        if (borderDefault != 0) {
            dirty |= 0x180000;
            currentBorder = border;
        } else {
            currentBorder = border;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(border) ? 1048576 : 524288;
            }
        }
        int paddingDefault = defaults & 0x80;
        ShapeSpec currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
            currentPadding = contentPadding;
        } else {
            currentPadding = contentPadding;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
            }
        }
        // The slot at bits 25-27 has no matching parameter, so the composer compares a constant
        // null; only the first comparison can report a change.
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // Serves as the true value inside the conditional that merges the elevation flags into
        // inputsChanged.
        boolean alwaysTrue = true;
        ShapeSpec finalPadding;
        boolean finalEnabled;
        SurfaceOptions finalElevation;
        // 0x12492493 selects the force bit 0 plus the low bit of each of the ten slots. 306783378
        // (0x12492492) is the pattern in which every slot reads unchanged and force is clear. That
        // test and bit 0 go to ComposeKit.shouldExecute, and a false answer leads to
        // skipToGroupEnd.
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer reports its defaults still valid, the
            // default block is skipped and the arguments are kept. A defaulted elevation then has
            // its slot bits (0x70000) cleared, so they no longer feed elevationDirty below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // The default values are: enabled becomes true, elevation a new SurfaceOptions
                // holding EdgeInsets.defaultElevation, border null, and padding
                // BorderDefaults.contentPadding.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    ButtonDefaults defaultPadding = BorderDefaults.contentPadding;
                    float defaultElevation = EdgeInsets.defaultElevation;
                    currentElevation = new SurfaceOptions(defaultElevation);
                    dirty &= ~0x70000;
                }
                if (borderDefault != 0) {
                    currentBorder = null;
                }
                if (paddingDefault != 0) {
                    currentPadding = BorderDefaults.contentPadding;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691738187);
            // The InteractionSource is created on the first composition only and read back from
            // the same slot afterwards, so presses keep going to one source for the button's life.
            // Remembered slots are positional, so the remember blocks in this method must keep
            // their order.
            Object rememberedSource = composer.rememberedValue();
            Object empty = Composition.empty;
            if (rememberedSource == empty) {
                rememberedSource = new InteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedSource;
            composer.endReplaceGroup();
            // When enabled is false, both colours switch to the disabled pair taken from colors.
            long containerColor = enabled ? colors.container : colors.disabledContainer;
            long contentColor;
            if (enabled) {
                contentColor = colors.content;
            } else {
                contentColor = colors.disabledContent;
            }
            ElevationAnimatable elevationState;
            // A null elevation still opens and closes a replace group under its own key, so the
            // animated branch's slots are never mistaken for this one. No shadow is drawn, and
            // shadowElevation ends up 0.
            if (currentElevation == null) {
                composer.startReplaceGroup(1691921830);
                composer.endReplaceGroup();
                finalEnabled = enabled;
                finalElevation = currentElevation;
                elevationState = null;
            } else {
                composer.startReplaceGroup(-499611205);
                // Repacks two slots so the tests below can read them at fixed positions: the
                // enabled slot moves from bits 7-9 down 6 to bits 1-3, and the elevation slot
                // moves from bits 16-18 down 9 to bits 7-9.
                int elevationDirty = dirty >> 9 & 0x380 | dirty >> 6 & 0xe;
                Object rememberedList = composer.rememberedValue();
                if (rememberedList == empty) {
                    // Created once and handed to the collector together with the interaction
                    // source; its last element is read below as the latest interaction.
                    rememberedList = new SuspendLambda();
                    composer.updateRememberedValue(rememberedList);
                }
                SuspendLambda interactions = (SuspendLambda) rememberedList;
                boolean sourceChanged = composer.changed(interactionSource);
                Object collector = composer.rememberedValue();
                // The collector is rebuilt whenever the interaction source changes, and
                // launchedEffect is keyed on that source, so a new source starts a fresh
                // collection.
                if (sourceChanged || collector == empty) {
                    collector = new InteractionCollector(interactionSource, interactions, null, (byte) 6);
                    composer.updateRememberedValue(collector);
                }
                Coroutines.launchedEffect((ComposableFunction) collector, composer, interactionSource);
                Interaction lastInteraction = (Interaction) CollectionUtils.lastOrNull(interactions);
                float target;
                // The shadow target is the full elevation only when the button is enabled and the
                // latest interaction is an ElevatingInteraction but not an ExcludedInteraction.
                // With no interactions at all, lastOrNull gives null, which fails the instanceof
                // test, so the target is 0.
                if (!enabled || lastInteraction instanceof ExcludedInteraction
                        || !(lastInteraction instanceof ElevatingInteraction)) {
                    target = 0.0F;
                } else {
                    target = currentElevation.elevation;
                }
                Object rememberedAnimatable = composer.rememberedValue();
                // The animatable is built once, starting from whatever target applies on the first
                // composition; later target changes reach it through ElevationTask instead of by
                // recreating it.
                if (rememberedAnimatable == empty) {
                    rememberedAnimatable = new ElevationAnimatable(new FloatState(target), gradientPairC, null, 12);
                    composer.updateRememberedValue(rememberedAnimatable);
                }
                ElevationAnimatable animatable = (ElevationAnimatable) rememberedAnimatable;
                FloatState targetValue = new FloatState(target);
                // The enabled part is true when both low bits of its repacked slot are 0 and the
                // composer sees a change, or when the slot already says different. Slot value 0
                // gives 0 ^ 6 = 6 > 4, so the composer is asked; value 4 gives 4 ^ 6 = 2, so the
                // code relies on (flags & 6) == 4 instead. The elevation part applies the same
                // test to bits 7-9 using 0x180 and 256. The outer | evaluates every part.
                boolean inputsChanged = composer.changedInstance(animatable) | composer.changed(target)
                        | ((elevationDirty & 0xe ^ 6) > 4 && composer.changed(enabled) || (elevationDirty & 6) == 4)
                        | (((elevationDirty & 0x380 ^ 0x180) <= 256 || !composer.changed(currentElevation))
                                && (elevationDirty & 0x180) != 256 ? false : alwaysTrue)
                        | composer.changedInstance(lastInteraction);
                Object animation = composer.rememberedValue();
                // The task is reused only while none of its inputs changed. Otherwise a new
                // ElevationTask receives the animatable, the new target, enabled, elevation and
                // the last interaction, and the effect below is keyed on the target wrapped in a
                // FloatState.
                if (!inputsChanged && animation != empty) {
                    finalEnabled = enabled;
                    finalElevation = currentElevation;
                } else {
                    animation = new ElevationTask(animatable, target, finalEnabled = enabled,
                            finalElevation = currentElevation, lastInteraction, null);
                    composer.updateRememberedValue(animation);
                }
                Coroutines.launchedEffect((ComposableFunction) animation, composer, targetValue);
                // The surface takes its shadow from the animatable's state holder rather than from
                // the raw target.
                elevationState = animatable.stateHolder;
                composer.endReplaceGroup();
            }
            float shadowElevation = elevationState != null ? ((FloatState) elevationState.valueState.getValue()).value : 0.0F;
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                // Created once; NodeUtil.semantics attaches it to the caller's modifier before
                // that modifier reaches the surface.
                semanticsBlock = new SemanticsBlock((byte) 2);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The flag mask keeps onClick (bits 1-3), enabled (7-9) and shape (10-12) in place. It
            // drops the modifier slot, because a semantics-wrapped modifier is passed instead, and
            // shifts the border slot from bits 19-21 up 6 to bits 25-27, the surface's ninth
            // argument, which is the border. Tonal elevation is fixed at 0, and only the animated
            // shadow varies.
            IconResource.surface(onClick, NodeUtil.semantics(modifier, false, (NoOp) semanticsBlock), finalEnabled, shape,
                    containerColor, contentColor, 0.0F, shadowElevation, currentBorder, interactionSource,
                    LayoutInternals.rememberLambda(-535639973,
                            new ButtonContentLambda(contentColor, finalPadding = currentPadding, content), composer),
                    composer, dirty & 0x1f8e | dirty << 6 & 0xe000000, 64);
        } else {
            // Skipping leaves the arguments as they are, so the restart scope receives the same
            // values again.
            composer.skipToGroupEnd();
            finalPadding = currentPadding;
            finalEnabled = enabled;
            finalElevation = currentElevation;
        }
        // endRestartGroup returns null when nothing inside needs to re-run. Otherwise the scope is
        // given the resolved values together with the original changed and defaults masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentCardScope(onClick, modifier, finalEnabled, shape, colors, finalElevation,
                    currentBorder, finalPadding, content, changed, defaults));
        }
    }

    /**
     * Lays out content in a flow with group, forwarding only the two argument slots (mask 0x7e).
     * Trace: a new group with unchanged content gives 4 | 16 = 20, and 20 & 0x13 = 16 differs from
     * 18, so the layout is rebuilt. Both unchanged gives 2 | 16 = 18, which matches and permits
     * the skip.
     */
    public static final void SectionHeader(FlowGroup group, ButtonClickListener content, Composer composer, int changed) {
        composer.startRestartGroup(2080741862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(group) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            ComposeKit.flowLayout(group, content, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderScope(group, content, changed, (byte) 1));
        }
    }

    /**
     * Day-close screen: a header showing the total collected today, one card per ledger entry
     * since local midnight, a balance card tinted by the balance's sign, and a cash card.
     */
    public static final void LedgerScreen(HmsRepository viewModel, AuthCallbacks callbacks, Composer composer, int changed) {
        // getClass on a null callbacks throws NullPointerException before any group is opened, so
        // a missing callbacks object never leaves the composer half-built.
        callbacks.getClass();
        composer.startRestartGroup(-1347589848);
        // Both arguments are compared on every call, whatever the caller's slots say.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(callbacks) ? 32 : 16);
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            HmsDatabase database = viewModel.database;
            // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing
            // them gives the local midnight that starts today, recomputed on every composition.
            Calendar startOfDay = Calendar.getInstance();
            startOfDay.set(11, 0);
            startOfDay.set(12, 0);
            startOfDay.set(13, 0);
            startOfDay.set(14, 0);
            long dayStart = startOfDay.getTimeInMillis();
            // Entries come from observing the ledger_entry table through a flow built with that
            // midnight value. Until the first emission the list is empty, which shows the
            // empty-ledger card.
            MutableState entries = UiStates.collectAsState(
                    LayoutOps.observeTables(database, new String[]{"ledger_entry"},
                            new SomeFlow(dayStart, (byte) 3)),
                    ComposeUnit.emptyList, composer);
            // The balance is 0 until the repository's flow emits, and 0 selects the negative tint
            // below.
            MutableState balance = UiStates.collectAsState(viewModel.balanceFlow, 0L, composer);
            Iterator iterator = ((List) entries.getValue()).iterator();
            // Adds up every entry's amount; formatRupees later divides the sum by 100. For
            // example, amounts 15000 and 25050 total 40050 and show as 400 rupees. The long sum
            // wraps silently on overflow.
            long total = 0L;
            while (iterator.hasNext()) {
                total += ((Entry) iterator.next()).amount;
            }
            Modifier fillMaxSize = Sizing.fillMaxSizeModifier;
            long screenBackground = ColorSet.screenBackground;
            Shape rectangle = Coroutines.rectangleShape;
            Modifier screenModifier = EdgeInsets.windowInsetsPadding(EdgeInsets.background(fillMaxSize, screenBackground, rectangle),
                    EdgeInsets.systemBarsInsets(composer));
            Arrangement.Vertical top = ComposeKit.topArrangement;
            Alignment.Horizontal start = ActionKeys.start;
            MeasurePolicy screenPolicy = LayoutInternals.columnPolicy(top, start, composer, 0);
            // Each layout node on this screen follows one sequence. Take the key hash, locals and
            // materialized modifier; start a reusable node; create it when inserting, or reuse the
            // existing one otherwise; then set measure policy, locals, key hash and modifier in
            // that order. A matching endNode closes the node, and a missing endNode would attach
            // later children to the wrong parent.
            int screenKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ThreadHelper.materializeModifier(composer, screenModifier);
            Clock.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            SetComposerLambda setPolicy = Texts.setMeasurePolicy;
            LayoutOps.set(setPolicy, composer, screenPolicy);
            SetComposerLambda setLocals = Texts.setLocalMap;
            LayoutOps.set(setLocals, composer, screenLocals);
            Integer keyHash = screenKeyHash;
            SetComposerLambda setKeyHash = Texts.setKeyHash;
            LayoutOps.set(setKeyHash, composer, keyHash);
            LayoutOps.markKeyHash(composer);
            SetComposerLambda setModifier = Texts.setModifier;
            LayoutOps.set(setModifier, composer, screenMaterialized);
            PaddingSpacer base = PaddingSpacer.instance;
            // The header is a full-width column clipped by RoundedShapes.pair(26, 26), filled with
            // the accent colour, and padded with 22, 56, 22 and 26.
            Modifier headerModifier = EdgeInsets.padding(
                    EdgeInsets.background(ClipOps.clip(Sizing.fillMaxWidth(base, 1.0F), RoundedShapes.pair(26.0F, 26.0F)),
                            ColorSet.accent, rectangle),
                    22.0F, 56.0F, 22.0F, 26.0F);
            MeasurePolicy headerPolicy = LayoutInternals.columnPolicy(top, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ThreadHelper.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            LayoutOps.set(setPolicy, composer, headerPolicy);
            LayoutOps.set(setLocals, composer, headerLocals);
            Concat.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
            LayoutOps.set(setModifier, composer, headerMaterialized);
            Alignment.Vertical centerVertically = ActionKeys.centerVertically;
            MeasurePolicy titlePolicy = ModifierFactory.rowPolicy(ComposeKit.startArrangement, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ThreadHelper.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            LayoutOps.set(setPolicy, composer, titlePolicy);
            LayoutOps.set(setLocals, composer, titleLocals);
            Concat.applyKeyHash(titleKeyHash, composer, setKeyHash, composer);
            LayoutOps.set(setModifier, composer, titleMaterialized);
            long backSize = DimensionUtil.sp(30);
            long white = ColorValue.white;
            boolean callbacksChanged = composer.changedInstance(callbacks);
            // The back action is rebuilt when the callbacks instance changes, so a click never
            // runs an older callbacks object.
            Object backAction = composer.rememberedValue();
            if (callbacksChanged || backAction == Composition.empty) {
                backAction = new NavigationLambda(callbacks, (byte) 13);
                composer.updateRememberedValue(backAction);
            }
            Modifier backModifier = ComposeKit.clickable(base, false, null, (BedListener) backAction, 15);
            Object cashEntry = null;
            // The first glyph acts as the back control through the remembered action; the second
            // text is the title.
            ButtonComposable.text("\u2039", backModifier, white, backSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262120);
            ButtonComposable.text("Day close", null, white, Concat.widthSpacerThenSp(base, 12.0F, composer, 26), null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // Closes the title row; the endNode after the amount text closes the header column.
            composer.endNode();
            LayoutOps.spacer(composer, Sizing.height(base, 18.0F));
            long labelSize = DimensionUtil.sp(12);
            FontWeightValue bold = FontWeightValue.bold;
            long letterSpacing = DimensionUtil.spFraction(1.2);
            ButtonComposable.text("COLLECTED TODAY", null, UiFactory.color(4288601291L), labelSize, bold, letterSpacing,
                    null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
            // Shows the summed total through formatRupees; for example, 40050 shows as 400 whole
            // rupees.
            ButtonComposable.text(formatRupees(total), null, white, DimensionUtil.sp(42), null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 24960, 0, 262122);
            composer.endNode();
            Modifier listModifier = EdgeInsets.paddingAll(base, 22.0F);
            MeasurePolicy listPolicy = LayoutInternals.columnPolicy(top, start, composer, 0);
            int listKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ThreadHelper.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            LayoutOps.set(setPolicy, composer, listPolicy);
            LayoutOps.set(setLocals, composer, listLocals);
            Concat.applyKeyHash(listKeyHash, composer, setKeyHash, composer);
            LayoutOps.set(setModifier, composer, listMaterialized);
            // Separate replace-group keys keep the empty-card branch and the per-entry branch in
            // different slots, so switching between them doesn't reuse each other's state. Each
            // entry card gets 10 in the last padding position.
            if (((List) entries.getValue()).isEmpty()) {
                composer.startReplaceGroup(-367987593);
                MatchTexts.card(null, ColorSet.sectionTint, Lists.emptyLedgerContent, composer, 432, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-367802244);
                for (Entry entry : (List<Entry>) entries.getValue()) {
                    MatchTexts.card(EdgeInsets.paddingWithMask(base, 0.0F, 0.0F, 0.0F, 10.0F, 7), 0L,
                            LayoutInternals.rememberLambda(405363068, new ScreenContent(entry, (byte) 8), composer),
                            composer, 390, 2);
                }
                composer.endReplaceGroup();
            }
            // The balance card is tinted positive only when the balance is above zero; zero and
            // negative balances both get the negative tint.
            MatchTexts.card(null,
                    ((Number) Concat.heightSpacerThenValue(base, 4.0F, composer, balance)).longValue() > 0L
                            ? ColorSet.positive : ColorSet.negative,
                    LayoutInternals.rememberLambda(-1281137852, new StateCardContent(balance, (byte) 5), composer),
                    composer, 384, 1);
            // Finds the first entry whose mode equals CASH. The cash card shows only that entry's
            // amount, or 0 when no entry has that mode.
            Iterator cashIterator = ((List) entries.getValue()).iterator();
            while (cashIterator.hasNext()) {
                Object candidate;
                Object current = candidate = cashIterator.next();
                if (MatchTexts.areEqual(((Entry) candidate).mode, "CASH")) {
                    cashEntry = current;
                    break;
                }
            }
            Entry cash = (Entry) cashEntry;
            long cashTotal = cash != null ? cash.amount : 0L;
            LayoutOps.spacer(composer, Sizing.height(base, 12.0F));
            MatchTexts.card(null, 0L, LayoutInternals.rememberLambda(1162794427, new CashCardContent(cashTotal), composer),
                    composer, 384, 3);
            // Closes the list column and then the screen column, the two nodes still open.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenUpdater(viewModel, callbacks, changed, (byte) 7));
        }
    }

    /**
     * Icon button wrapper. When defaults are evaluated, the modifier falls back to the base
     * modifier, the colours come from the theme's cached icon-button set adjusted to the current
     * content colour, and the shape comes from shapeCornerFull; the result goes to
     * iconButtonContent. Only onClick, modifier and content are compared.
     */
    public static final void CollectPaymentScreen(BedListener onClick, Modifier modifier, boolean enabled, IconColors colors,
            CornerShape shape, ButtonClickListener content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1413012038);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // The uncompared slots get fixed flags: both bits 0x180 for enabled, and 0x400 in the
        // colours slot when the caller left it empty. The next lines do the same with 0x6000 and
        // 0x10000, the latter in slot five, which has no parameter.
        int withEnabled = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            withEnabled = dirty | 0x580;
        }
        int withShape = withEnabled | 0x6000;
        if ((0x30000 & changed) == 0) {
            withShape = 0x16000 | withEnabled;
        }
        if ((0x180000 & changed) == 0) {
            withShape |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        IconColors currentColors;
        CornerShape currentShape;
        // 0x92493 picks the force bit and the low bit of seven slots; 599186 (0x92492) is the
        // all-unchanged pattern.
        if (ComposeKit.shouldExecute(composer, withShape & 1, (0x92493 & withShape) != 599186)) {
            composer.startDefaults();
            int finalDirty;
            // On the path that keeps the caller's values, the bits 0x71c00 (the colours slot and
            // bits 16-18) are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentColors = colors;
                finalDirty = withShape & ~0x71c00;
                currentShape = shape;
            } else {
                currentModifier = modifierDefault != 0 ? PaddingSpacer.instance : currentModifier;
                long contentColor = ColorValue.current(composer);
                ThemeState theme = (ThemeState) composer.consume(ThemeKt.localTheme);
                // The theme object caches one icon-button colour set, created on first use with
                // transparent containers, the current content colour, and that colour at 0.38
                // alpha for disabled content; later buttons read the same object.
                currentColors = theme.iconButtonColors;
                if (currentColors == null) {
                    long transparent;
                    IconColors created;
                    currentColors = theme.iconButtonColors = created = new IconColors(transparent = ColorValue.transparent,
                            contentColor, transparent, ColorValue.withAlpha(0.38F, contentColor));
                }
                long cachedContent = currentColors.content;
                // Cached colours follow the current content colour; 16L marks an unspecified colour.
                if (!ColorCompare.same(cachedContent, contentColor)) {
                    long disabledContent = ColorValue.withAlpha(0.38F, contentColor);
                    long container = currentColors.container;
                    long disabledContainer = currentColors.disabledContainer;
                    long newContent = contentColor == 16L ? cachedContent : contentColor;
                    long newDisabledContent = disabledContent != 16L ? disabledContent : currentColors.disabledContent;
                    currentColors = new IconColors(container, newContent, disabledContainer, newDisabledContent);
                }
                currentShape = ShapeResolver.resolve(shapeCornerFull, composer);
                finalDirty = withShape & ~0x71c00;
                enabled = true;
            }
            composer.endDefaults();
            // Reorders flag slots for iconButtonContent, whose first two parameters are modifier
            // and then onClick. Bits 4-6 move down to 1-3 and bits 1-3 move up to 4-6; enabled
            // (0x380) and content (0x380000) stay where they are; bits 13-15 move up by three.
            int shifted = finalDirty << 3;
            iconButtonContent(currentModifier, onClick, enabled, currentShape, currentColors, content, composer,
                    finalDirty & 0x380000 | (finalDirty >> 3 & 0xe | shifted & 0x70 | finalDirty & 0x380 | shifted & 0x70000));
        } else {
            composer.skipToGroupEnd();
            currentColors = colors;
            currentShape = shape;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonScope(onClick, currentModifier, enabled, currentColors, currentShape, content,
                    changed, defaults));
        }
    }

    /**
     * Draws a 40 by 40 clickable box clipped to shape and filled with the enabled or disabled
     * container colour, and provides the matching content colour to content. Every parameter is
     * compared; the sixth slot compares a constant null.
     */
    public static final void iconButtonContent(Modifier modifier, BedListener onClick, boolean enabled, CornerShape shape,
            IconColors colors, ButtonClickListener content, Composer composer, int changed) {
        composer.startRestartGroup(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(null) ? 131072 : 65536;
        }
        int fullDirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (ComposeKit.shouldExecute(composer, fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            composer.startReplaceGroup(977045485);
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == Composition.empty) {
                rememberedSource = new InteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedSource;
            composer.endReplaceGroup();
            TouchTargetKey touchTargetKey = MinimumTouchTarget.key;
            // MinimumSizeElement is appended to the caller's modifier ahead of the fixed size.
            Modifier sized = modifier.then(MinimumSizeElement.instance);
            float padding = UiHelpers.dimenRadiusSmall;
            // packSize stores width 24 + (8 + 8) = 40 and height 40 in one long, and SizeUnpack
            // reads them back for Sizing.size.
            long packedSize = StateUtils.packSize(dimenRadiusLarge + (padding + padding), 40.0F);
            Modifier fillWidth = Sizing.fillMaxWidthModifier;
            // The order matters. Clipping before the background makes the fill follow shape, and
            // the clickable layer comes after the clip, so its ripple is drawn inside the clipped
            // shape.
            Modifier buttonModifier = EdgeInsets.finishInteractive(ComposeKit.clickableWithIndication(
                    EdgeInsets.background(ClipOps.clip(Sizing.size(sized, SizeUnpack.width(packedSize),
                            SizeUnpack.height(packedSize)), shape),
                            enabled ? colors.container : colors.disabledContainer, shape),
                    interactionSource, Ripples.create(7, 0.0F), enabled, new RoleValue(0), onClick, 8));
            MeasurePolicy boxPolicy = BoxPolicies.box(ActionKeys.center, false);
            int keyHash = Coroutines.currentKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ThreadHelper.materializeModifier(composer, buttonModifier);
            Clock.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            LayoutOps.set(Texts.setMeasurePolicy, composer, boxPolicy);
            LayoutOps.set(Texts.setLocalMap, composer, locals);
            SetComposerLambda setKeyHash = Texts.setKeyHash;
            // Unlike the screens, this writes the key hash only when inserting or when the stored
            // value differs.
            if (composer.getInserting() || !MatchTexts.areEqual(composer.rememberedValue(), keyHash)) {
                Concat.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            LayoutOps.set(Texts.setModifier, composer, materialized);
            // content sees colors.content or colors.disabledContent through ContentColorLocal.
            // fullDirty >> 15 & 0x70 moves the content slot from bits 19-21 down to bits 4-6, the
            // second slot of provideLocal.
            long contentColor = enabled ? colors.content : colors.disabledContent;
            ComposeKit.provideLocal(ContentColorLocal.local.provides(new ColorValue(contentColor)), content, composer,
                    fullDirty >> 15 & 0x70 | 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonContentScope(modifier, onClick, enabled, shape, colors, content, changed));
        }
    }

    /**
     * Outlined variant of baseButton. When defaults are evaluated, the colours come from the
     * theme's cached outlined set, the border is a new outline in the OutlineVariant role, the
     * padding is BorderDefaults.contentPadding, and enabled keeps the caller's value unless it is
     * defaulted.
     */
    public static final void outlinedButton(BedListener onClick, Modifier modifier, boolean enabled, CornerShape shape,
            ButtonColorSet colors, BorderSpec border, ShapeSpec contentPadding, ComposableContent3 content, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(399974542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = dirty | 0x180;
        } else {
            withEnabled = dirty | (composer.changed(enabled) ? 256 : 128);
        }
        // Only onClick, modifier, enabled and shape are compared; 0x6cb2000 fills the remaining
        // slots with fixed flags.
        int fullDirty = withEnabled | (composer.changed(shape) ? 2048 : 1024) | 0x6cb2000;
        boolean resolvedEnabled = true;
        ShapeSpec currentPadding;
        BorderSpec currentBorder;
        ButtonColorSet currentColors;
        if (ComposeKit.shouldExecute(composer, fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.startDefaults();
            int finalDirty;
            // On the path that keeps the caller's values, the flag bits 0x38e000 (bits 13-15 and
            // 19-21) are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = fullDirty & ~0x38e000;
                currentBorder = border;
                currentPadding = contentPadding;
                currentColors = colors;
            } else {
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                ButtonDefaults defaultPadding = BorderDefaults.contentPadding;
                ThemeState theme = (ThemeState) composer.consume(ThemeKt.localTheme);
                currentColors = theme.outlinedButtonColors;
                // Created once per theme object, with transparent containers, content in the
                // colorDisabled role, and disabled content in the colorOnSurfaceMuted role at
                // disabledAlpha (0.38). Both roles are OnSurfaceVariant, as set in the static
                // initializer.
                if (currentColors == null) {
                    long transparent = ColorValue.transparent;
                    long contentColor = ThemeKt.colorFor(theme, colorDisabled);
                    long disabledBase = ThemeKt.colorFor(theme, colorOnSurfaceMuted);
                    long disabledContent = ColorValue.withAlpha(disabledAlpha, disabledBase);
                    currentColors = new ButtonColorSet(transparent, contentColor, transparent, disabledContent);
                    theme.outlinedButtonColors = currentColors;
                }
                float outlineWidth = ButtonTokens.outlineWidth;
                ColorRole outlineRole = colorOutlineVariant;
                long outlineColor;
                // Disabled buttons draw the outline at 10% alpha. Each branch has its own
                // replace-group key because each reads a theme colour through the composer.
                if (resolvedEnabled) {
                    composer.startReplaceGroup(-112346942);
                    outlineColor = ThemeKt.currentColor(outlineRole, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-112259336);
                    outlineColor = ColorValue.withAlpha(0.1F, ThemeKt.currentColor(outlineRole, composer));
                    composer.endReplaceGroup();
                }
                SolidFill outlineFill = new SolidFill(outlineColor);
                // Whenever defaults are evaluated, this new border object replaces the border
                // argument.
                currentBorder = new BorderSpec(outlineWidth, outlineFill);
                finalDirty = fullDirty & ~0x38e000;
                currentPadding = BorderDefaults.contentPadding;
                enabled = resolvedEnabled;
            }
            composer.endDefaults();
            // defaults is 0, so baseButton applies none of its own defaults: the null elevation
            // stays null, no shadow animation runs, and the outline built here is drawn. The mask
            // 0x7ffffffe clears bits 0 and 31 of the flags.
            baseButton(onClick, modifier, enabled, shape, currentColors, null, currentBorder, currentPadding, content,
                    composer, finalDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            currentColors = colors;
            currentBorder = border;
            currentPadding = contentPadding;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OutlinedButtonScope(onClick, modifier, enabled, shape, currentColors, currentBorder,
                    currentPadding, content, changed, defaults));
        }
    }

    /**
     * Payment form. It loads the patient and amount due for targetId, takes an amount and a
     * payment mode, and runs CollectPaymentAction from a button enabled only for a positive
     * amount; an error card appears while the error state is true.
     */
    public static final void CollectPaymentScreen2(HmsRepository viewModel, AuthCallbacks callbacks, String targetId,
            Composer composer, int changed) {
        Shape rectangle = Coroutines.rectangleShape;
        callbacks.getClass();
        composer.startRestartGroup(-315228955);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(callbacks) ? 32 : 16)
                | (composer.changed(targetId) ? 256 : 128);
        // 0x93 picks the force bit and the low bits of the three argument slots; 146 (0x92) means
        // all three are unchanged.
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            // Remembered values are matched by position, so this order must stay the same on every
            // composition: coroutine scope, patient (null), due (0), amount text (empty), mode
            // (CASH), error flag (false).
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composition.empty;
            if (rememberedScope == empty) {
                rememberedScope = Coroutines.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedPatient = composer.rememberedValue();
            if (rememberedPatient == empty) {
                rememberedPatient = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPatient);
            }
            MutableState patientState = (MutableState) rememberedPatient;
            Object rememberedDue = composer.rememberedValue();
            if (rememberedDue == empty) {
                rememberedDue = StateUtils.mutableStateOf(0L);
                composer.updateRememberedValue(rememberedDue);
            }
            MutableState dueState = (MutableState) rememberedDue;
            Object rememberedAmount = composer.rememberedValue();
            if (rememberedAmount == empty) {
                rememberedAmount = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedAmount);
            }
            MutableState amountText = (MutableState) rememberedAmount;
            Object rememberedMode = composer.rememberedValue();
            if (rememberedMode == empty) {
                rememberedMode = StateUtils.mutableStateOf("CASH");
                composer.updateRememberedValue(rememberedMode);
            }
            MutableState modeState = (MutableState) rememberedMode;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // A targetId slot of 256 means the caller already knows the id changed; either that or
            // a new viewModel instance forces a new loader.
            int targetBits = dirty & 0x380;
            boolean loaderChanged = viewModelChanged | targetBits == 256;
            Object rememberedLoader = composer.rememberedValue();
            Object loader;
            MutableState patient;
            MutableState due;
            if (!loaderChanged && rememberedLoader != empty) {
                loader = rememberedLoader;
                patient = patientState;
                due = dueState;
            } else {
                loader = new PaymentTargetLoader(viewModel, targetId, patient = patientState, due = dueState, null, (byte) 1);
                composer.updateRememberedValue(loader);
            }
            // The load runs as an effect keyed on targetId, so opening the screen for another id
            // restarts it. Until the patient state is filled, the name shows an ellipsis.
            Coroutines.launchedEffect((ComposableFunction) loader, composer, targetId);
            // The screen fills the window with the screen background, respects the system bar
            // insets, and passes 22 as the first padding value of paddingSymmetric.
            Modifier screenModifier = EdgeInsets.paddingSymmetric(EdgeInsets.windowInsetsPadding(
                    EdgeInsets.background(Sizing.fillMaxSizeModifier, ColorSet.screenBackground, rectangle),
                    EdgeInsets.systemBarsInsets(composer)), 22.0F, 0.0F, 2);
            Arrangement.Vertical top = ComposeKit.topArrangement;
            Alignment.Horizontal start = ActionKeys.start;
            MeasurePolicy screenPolicy = LayoutInternals.columnPolicy(top, start, composer, 0);
            int screenKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ThreadHelper.materializeModifier(composer, screenModifier);
            Clock.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            SetComposerLambda setPolicy = Texts.setMeasurePolicy;
            LayoutOps.set(setPolicy, composer, screenPolicy);
            SetComposerLambda setLocals = Texts.setLocalMap;
            LayoutOps.set(setLocals, composer, screenLocals);
            Integer keyHash = screenKeyHash;
            SetComposerLambda setKeyHash = Texts.setKeyHash;
            LayoutOps.set(setKeyHash, composer, keyHash);
            LayoutOps.markKeyHash(composer);
            SetComposerLambda setModifier = Texts.setModifier;
            LayoutOps.set(setModifier, composer, screenMaterialized);
            PaddingSpacer base = PaddingSpacer.instance;
            LayoutOps.spacer(composer, Sizing.height(base, 56.0F));
            Alignment.Vertical centerVertically = ActionKeys.centerVertically;
            MeasurePolicy headerPolicy = ModifierFactory.rowPolicy(ComposeKit.startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ThreadHelper.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            LayoutOps.set(setPolicy, composer, headerPolicy);
            LayoutOps.set(setLocals, composer, headerLocals);
            Concat.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
            LayoutOps.set(setModifier, composer, headerMaterialized);
            long backSize = DimensionUtil.sp(30);
            long textPrimary = ColorSet.textPrimary;
            boolean callbacksChanged = composer.changedInstance(callbacks);
            Object backAction = composer.rememberedValue();
            if (callbacksChanged || backAction == empty) {
                backAction = new NavigationLambda(callbacks, (byte) 14);
                composer.updateRememberedValue(backAction);
            }
            ButtonComposable.text("\u2039", ComposeKit.clickable(base, false, null, (BedListener) backAction, 15),
                    textPrimary, backSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            LayoutOps.spacer(composer, Sizing.width(base, 12.0F));
            MeasurePolicy titlePolicy = LayoutInternals.columnPolicy(top, start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ThreadHelper.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            LayoutOps.set(setPolicy, composer, titlePolicy);
            LayoutOps.set(setLocals, composer, titleLocals);
            Concat.applyKeyHash(titleKeyHash, composer, setKeyHash, composer);
            LayoutOps.set(setModifier, composer, titleMaterialized);
            ButtonComposable.text("Collect payment", null, textPrimary, DimensionUtil.sp(25), null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24966, 0, 262122);
            Patient currentPatient = (Patient) patient.getValue();
            String patientName;
            // A missing patient and a patient without fullName both show the placeholder.
            if (currentPatient == null || (patientName = currentPatient.fullName) == null) {
                patientName = "\u2026";
            }
            long nameSize = DimensionUtil.spFraction(12.5);
            ButtonComposable.text(patientName, null, ColorSet.textSecondary, nameSize, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24960, 0, 262122);
            composer.endNode();
            composer.endNode();
            LayoutOps.spacer(composer, Sizing.height(base, 20.0F));
            // The due card reads the due state that the loader fills.
            MatchTexts.card(null, 0L, LayoutInternals.rememberLambda(-564842476, new StateCardContent(due, (byte) 6),
                    composer), composer, 384, 3);
            LayoutOps.spacer(composer, Sizing.height(base, 20.0F));
            MatchTexts.fieldLabel("Amount received", null, composer, 6, 2);
            String amountValue = (String) Concat.heightSpacerThenValue(base, 8.0F, composer, amountText);
            KeyboardSettings keyboard = new KeyboardSettings(3, 123);
            TextStyleSpec amountStyle = new TextStyleSpec(0L, DimensionUtil.sp(24), FontWeightValue.bold, 0L, 0, 0L, 16777209);
            RoundedShape fieldShape = RoundedShapes.all(16.0F);
            long inputBackground = ColorSet.inputBackground;
            TextStyleHolder fieldColors = ActionKeys.textFieldColors(inputBackground, inputBackground, ColorSet.inputCursor,
                    ColorSet.inputBorder, composer);
            Modifier fieldModifier = Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 70.0F);
            // The text-update lambda is created once and writes edits into amountText; the field's
            // value is read from that state on every composition.
            Object amountUpdate = composer.rememberedValue();
            if (amountUpdate == empty) {
                amountUpdate = new TextUpdate(amountText, (byte) 1);
                composer.updateRememberedValue(amountUpdate);
            }
            TextFields.outlinedField(amountValue, (NoOp) amountUpdate, fieldModifier, false, amountStyle, null, null,
                    Lists.amountPrefix, null, keyboard, null, true, 0, 0, fieldShape, fieldColors, composer, 197040,
                    12779526, 1932248);
            LayoutOps.spacer(composer, Sizing.height(base, 18.0F));
            MatchTexts.fieldLabel("Mode", null, composer, 6, 2);
            LayoutOps.spacer(composer, Sizing.height(base, 8.0F));
            // The mode chips sit in a row with 10 between them, built from a SpacedArrangement.
            MeasurePolicy modePolicy = ModifierFactory.rowPolicy(
                    new SpacedArrangement(10.0F, new HorizontalAlignLambda((byte) 0)), ActionKeys.top, composer, 6);
            int modeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap modeLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeMaterialized = ThreadHelper.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            LayoutOps.set(setPolicy, composer, modePolicy);
            LayoutOps.set(setLocals, composer, modeLocals);
            Concat.applyKeyHash(modeKeyHash, composer, setKeyHash, composer);
            LayoutOps.set(setModifier, composer, modeMaterialized);
            composer.startReplaceGroup(-1120009741);
            // Each mode label is lowercased with Locale.ROOT and then given an uppercase first
            // letter: CASH gives Cash, UPI gives Upi, CARD gives Card. Locale.ROOT keeps the
            // result independent of the device language, whose case rules could otherwise change
            // letters such as I.
            for (String mode : (List<String>) Lists.listOf(new String[]{"CASH", "UPI", "CARD"})) {
                Locale locale = Locale.ROOT;
                String label = mode.toLowerCase(locale);
                if (label.length() > 0) {
                    String first = String.valueOf(label.charAt(0));
                    String upperFirst = first.toUpperCase(locale);
                    label = upperFirst + label.substring(1);
                }
                long chipTextSize = DimensionUtil.sp(14);
                FontWeightValue chipWeight = FontWeightValue.bold;
                // The selected chip gets white text on the accent colour; the others get secondary
                // text on the input background.
                long chipTextColor = MatchTexts.areEqual((String) modeState.getValue(), mode) ? ColorValue.white
                        : ColorSet.textSecondary;
                Modifier chipModifier = EdgeInsets.background(
                        ClipOps.clip(new WeightModifier(1.0F, true), RoundedShapes.all(14.0F)),
                        MatchTexts.areEqual((String) modeState.getValue(), mode) ? ColorSet.accent
                                : ColorSet.inputBackground,
                        rectangle);
                // The select action is rebuilt only when the mode string at this position changes;
                // with the fixed three-item list, it is built once per chip.
                boolean modeChanged = composer.changed(mode);
                Object selectAction = composer.rememberedValue();
                MutableState selectedMode;
                if (!modeChanged && selectAction != empty) {
                    selectedMode = modeState;
                } else {
                    selectAction = new SelectModeAction(mode, selectedMode = modeState, (byte) 4);
                    composer.updateRememberedValue(selectAction);
                }
                ButtonComposable.text(label,
                        EdgeInsets.paddingSymmetric(ComposeKit.clickable(chipModifier, false, null, (BedListener) selectAction, 15),
                                0.0F, 16.0F, 1),
                        chipTextColor, chipTextSize, chipWeight, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 261032);
                modeState = selectedMode;
            }
            composer.endReplaceGroup();
            composer.endNode();
            LayoutOps.spacer(composer, Sizing.height(base, 20.0F));
            MatchTexts.card(null, ColorSet.sectionTint, Lists.paymentNoteContent, composer, 432, 1);
            // The typed text is parsed as a long, and a null result counts as 0. Empty text, zero
            // or a negative amount therefore leaves the button disabled, while 250 enables it.
            Long amount = StringParsing.toLongOrNull((String) Concat.heightSpacerThenValue(base, 24.0F, composer, amountText));
            boolean amountValid = (amount != null ? amount.longValue() : 0L) > 0L;
            RoundedShape buttonShape = RoundedShapes.all(18.0F);
            ButtonDefaults defaultPadding = BorderDefaults.contentPadding;
            ButtonColorSet buttonColors = BorderDefaults.buttonColors(ColorSet.accent, 0L, composer, 14);
            Modifier buttonModifier = Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 56.0F);
            // The collect action is rebuilt when the coroutine scope, the viewModel or targetId
            // changes. It captures the amount text, mode, due and error states, so later edits
            // reach it through those states without a rebuild.
            boolean actionChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel) | targetBits == 256;
            Object collectAction = composer.rememberedValue();
            MutableState errorShown;
            if (!actionChanged && collectAction != empty) {
                errorShown = errorState;
            } else {
                MutableState dueHolder;
                CollectPaymentAction action = new CollectPaymentAction(scope, amountText, viewModel, targetId, modeState,
                        dueHolder = due, errorShown = errorState);
                due = dueHolder;
                composer.updateRememberedValue(action);
                collectAction = action;
            }
            // defaults 480 is 0x20 + 0x40 + 0x80 + 0x100, so baseButton replaces elevation,
            // border, padding and the bits 25-27 slot with its defaults. changed 805306416 is
            // 0x30000030, which marks the modifier and content slots so they aren't compared.
            baseButton((BedListener) collectAction, buttonModifier, amountValid, buttonShape, buttonColors, null, null, null,
                    Lists.collectButtonContent, composer, 805306416, 480);
            // Concat.startGroupWithSpacer opens the replace group that endReplaceGroup closes
            // after the card; the branch without the card uses its own key.
            if ((Boolean) errorShown.getValue()) {
                Concat.startGroupWithSpacer(composer, -621462507, base, 14.0F, composer);
                MatchTexts.card(null, ColorSet.negative,
                        LayoutInternals.rememberLambda(-723467857, new StateCardContent(due, (byte) 4), composer),
                        composer, 432, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-621199193);
                composer.endReplaceGroup();
            }
            LayoutOps.spacer(composer, Sizing.height(base, 30.0F));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentScreenScope(viewModel, callbacks, targetId, changed, (byte) 3));
        }
    }

    /**
     * Editor dialog for one template. It keeps editable name, diagnosis, advice and item states,
     * shows an item picker while the picker flag is set, and shows a confirm prompt while a
     * pending message is non-null. The states are seeded from template and items only when first
     * remembered, so values passed on later recompositions don't reset what the user typed.
     */
    public static final void TemplateItem(HmsRepository viewModel, Template template, List items, boolean isNew,
            BedListener onDismiss, ComposableFunction onSave, Composer composer, int changed) {
        composer.startRestartGroup(1319959671);
        // viewModel, template and onSave are always compared, and items only when the caller left
        // its slot empty; isNew and onDismiss are never compared.
        int baseDirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(template) ? 32 : 16);
        int dirty = ((changed & 0x180) == 0 ? baseDirty | (composer.changedInstance(items) ? 256 : 128) : baseDirty)
                | (composer.changedInstance(onSave) ? 131072 : 65536);
        boolean alwaysTrue = true;
        // 0x12493 picks the force bit and the low bits of slots 0 to 5; 74898 (0x12492) is the
        // all-unchanged pattern.
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x12493) != 74898)) {
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composition.empty;
            if (rememberedScope == empty) {
                rememberedScope = Coroutines.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedName = composer.rememberedValue();
            if (rememberedName == empty) {
                rememberedName = StateUtils.mutableStateOf(template.name);
                composer.updateRememberedValue(rememberedName);
            }
            MutableState nameState = (MutableState) rememberedName;
            Object rememberedSummary = composer.rememberedValue();
            if (rememberedSummary == empty) {
                String summary = template.diagnosis;
                // A null diagnosis or advice starts its field as an empty string, so the state
                // never holds null.
                rememberedSummary = StateUtils.mutableStateOf(summary == null ? "" : summary);
                composer.updateRememberedValue(rememberedSummary);
            }
            MutableState summaryState = (MutableState) rememberedSummary;
            Object rememberedDetails = composer.rememberedValue();
            if (rememberedDetails == empty) {
                String details = template.advice;
                rememberedDetails = StateUtils.mutableStateOf(details == null ? "" : details);
                composer.updateRememberedValue(rememberedDetails);
            }
            MutableState detailsState = (MutableState) rememberedDetails;
            Object rememberedItems = composer.rememberedValue();
            if (rememberedItems == empty) {
                rememberedItems = StateUtils.mutableStateOf(items);
                composer.updateRememberedValue(rememberedItems);
            }
            MutableState itemsState = (MutableState) rememberedItems;
            Object rememberedPicker = composer.rememberedValue();
            if (rememberedPicker == empty) {
                rememberedPicker = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPicker);
            }
            MutableState pickerState = (MutableState) rememberedPicker;
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                rememberedQuery = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState queryState = (MutableState) rememberedQuery;
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingState = (MutableState) rememberedPending;
            // The suggestion flow is requested for the current query on every composition and
            // starts as an empty list.
            MutableState suggestions = UiStates.collectAsState(viewModel.searchSuggestions((String) queryState.getValue()),
                    ComposeUnit.emptyList, composer);
            MutableState selectedItems;
            MutableState pickerOpen;
            // The dialog content receives the name, summary, details, picker and item states along
            // with the dismiss and save callbacks, so edits made inside it land in state owned by
            // this method.
            UiFactory.dialog(onDismiss, new DialogSettings(3),
                    LayoutInternals.rememberLambda(266327886, new TemplateEditorContent(isNew, nameState, summaryState,
                            detailsState, pickerOpen = pickerState, selectedItems = itemsState, onDismiss, onSave, template,
                            (byte) 0), composer),
                    composer, 438);
            // The two branches use different replace-group keys, so the picker's remembered
            // setters exist only while the picker is shown; closing the picker drops them, and
            // reopening it creates them again.
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-1797024751);
                String query = (String) queryState.getValue();
                Object rememberedQuerySetter = composer.rememberedValue();
                MutableState queryHolder;
                if (rememberedQuerySetter == empty) {
                    rememberedQuerySetter = new StateSetter(queryHolder = queryState, (byte) 17);
                    composer.updateRememberedValue(rememberedQuerySetter);
                } else {
                    queryHolder = queryState;
                }
                NoOp onQueryChange = (NoOp) rememberedQuerySetter;
                List suggestionList = (List) suggestions.getValue();
                Object rememberedKey = composer.rememberedValue();
                if (rememberedKey == empty) {
                    rememberedKey = new ConverterLambda((byte) 7);
                    composer.updateRememberedValue(rememberedKey);
                }
                NoOp itemKey = (NoOp) rememberedKey;
                Object rememberedLabel = composer.rememberedValue();
                if (rememberedLabel == empty) {
                    rememberedLabel = new ConverterLambda((byte) 8);
                    composer.updateRememberedValue(rememberedLabel);
                }
                NoOp itemLabel = (NoOp) rememberedLabel;
                // A template slot of 32 means the caller knows template changed, so both toggles
                // are rebuilt with the new template; otherwise each is created once.
                int templateBits = dirty & 0x70;
                int addChanged = templateBits == 32 ? 1 : 0;
                Object rememberedAdd = composer.rememberedValue();
                if (addChanged != 0 || rememberedAdd == empty) {
                    MutableState pickerHolder;
                    TemplateItemToggle toggle = new TemplateItemToggle(template, selectedItems, queryHolder,
                            pickerHolder = pickerOpen, (byte) 0);
                    pickerOpen = pickerHolder;
                    composer.updateRememberedValue(toggle);
                    rememberedAdd = toggle;
                }
                NoOp onAdd = (NoOp) rememberedAdd;
                int removeChanged = templateBits == 32 ? 1 : 0;
                Object rememberedRemove = composer.rememberedValue();
                if (removeChanged != 0 || rememberedRemove == empty) {
                    MutableState pickerHolder;
                    TemplateItemToggle toggle = new TemplateItemToggle(template, selectedItems, queryHolder,
                            pickerHolder = pickerOpen, (byte) 1);
                    pickerOpen = pickerHolder;
                    composer.updateRememberedValue(toggle);
                    rememberedRemove = toggle;
                }
                NoOp onRemove = (NoOp) rememberedRemove;
                Object rememberedPendingSetter = composer.rememberedValue();
                if (rememberedPendingSetter == empty) {
                    rememberedPendingSetter = new StateSetter(pendingState, (byte) 18);
                    composer.updateRememberedValue(rememberedPendingSetter);
                }
                NoOp onPending = (NoOp) rememberedPendingSetter;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new PickerDismiss(queryHolder, pickerOpen, (byte) 5);
                    composer.updateRememberedValue(rememberedClose);
                }
                BedListener onClose = (BedListener) rememberedClose;
                queryState = queryHolder;
                // The picker titled Add to template receives the query and its setter, the
                // suggestion list, the remembered key and label functions, the add and remove
                // toggles, the pending-message setter, and the close action.
                DialogKit.itemPicker("Add to template", query, onQueryChange, suggestionList, itemKey, itemLabel, onAdd,
                        onRemove, onPending, null, onClose, composer, 100884870, 512);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1795800437);
                composer.endReplaceGroup();
            }
            // A non-null pending message opens a confirm prompt. Cancelling resets the pending
            // state; confirming runs TemplateSaveAction, which is rebuilt when scope, viewModel or
            // template changes.
            String pending = (String) pendingState.getValue();
            if (pending == null) {
                composer.startReplaceGroup(-1795755023);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1795755022);
                Object rememberedReset = composer.rememberedValue();
                if (rememberedReset == empty) {
                    rememberedReset = new StateReset(pendingState, (byte) 17);
                    composer.updateRememberedValue(rememberedReset);
                }
                BedListener onCancel = (BedListener) rememberedReset;
                boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel)
                        | ((dirty & 0x70) != 32 ? false : alwaysTrue);
                Object rememberedSave = composer.rememberedValue();
                if (saveChanged || rememberedSave == empty) {
                    TemplateSaveAction saveAction = new TemplateSaveAction(scope, viewModel, template, selectedItems,
                            pendingState, queryState, pickerOpen);
                    composer.updateRememberedValue(saveAction);
                    rememberedSave = saveAction;
                }
                DialogKit.confirmPrompt(pending, null, null, null, null, false, null, onCancel, (UnitFunction) rememberedSave,
                        composer, 12582912, 126);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TemplateEditorScope(viewModel, template, items, isNew, onDismiss, onSave, changed));
        }
    }

    /**
     * Lists saved templates with a count, an empty-state message and a floating add button. It
     * also has three dialogs: a create editor while the creating flag is true, an edit editor
     * while a template is being edited, and a delete prompt while a template is marked for
     * deletion. consultationId selects the subtitle and is passed into the list content.
     */
    public static final void TemplatesScreen(HmsRepository viewModel, AuthCallbacks callbacks, String consultationId,
            Composer composer, int changed) {
        callbacks.getClass();
        composer.startRestartGroup(753945663);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(callbacks) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(consultationId) ? 256 : 128;
        }
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composition.empty;
            if (rememberedScope == empty) {
                rememberedScope = Coroutines.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            kotlinx.coroutines.flow.Flow templatesFlow = viewModel.templatesFlow;
            ComposeUnit emptyList = ComposeUnit.emptyList;
            MutableState templates = UiStates.collectAsState(templatesFlow, emptyList, composer);
            // Four screen states are remembered in this order: the template being edited (null),
            // its items (an empty list), the creating flag (false), and the template to delete
            // (null).
            Object rememberedEditing = composer.rememberedValue();
            if (rememberedEditing == empty) {
                rememberedEditing = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedEditing);
            }
            MutableState editingState = (MutableState) rememberedEditing;
            Object rememberedEditingItems = composer.rememberedValue();
            if (rememberedEditingItems == empty) {
                rememberedEditingItems = StateUtils.mutableStateOf(emptyList);
                composer.updateRememberedValue(rememberedEditingItems);
            }
            MutableState editingItemsState = (MutableState) rememberedEditingItems;
            Object rememberedCreating = composer.rememberedValue();
            if (rememberedCreating == empty) {
                rememberedCreating = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedCreating);
            }
            MutableState creatingState = (MutableState) rememberedCreating;
            Object rememberedDeleting = composer.rememberedValue();
            if (rememberedDeleting == empty) {
                rememberedDeleting = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDeleting);
            }
            MutableState deletingState = (MutableState) rememberedDeleting;
            Modifier fillMaxSize = Sizing.fillMaxSizeModifier;
            Modifier screenModifier = EdgeInsets.background(fillMaxSize, ColorSet.screenBackground, Coroutines.rectangleShape);
            // The root is a top-start box, so the floating button can be aligned to its bottom
            // end, on top of the column.
            MeasurePolicy boxPolicy = BoxPolicies.box(ActionKeys.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ThreadHelper.materializeModifier(composer, screenModifier);
            Clock.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            SetComposerLambda setPolicy = Texts.setMeasurePolicy;
            LayoutOps.set(setPolicy, composer, boxPolicy);
            SetComposerLambda setLocals = Texts.setLocalMap;
            LayoutOps.set(setLocals, composer, boxLocals);
            Integer keyHash = boxKeyHash;
            SetComposerLambda setKeyHash = Texts.setKeyHash;
            LayoutOps.set(setKeyHash, composer, keyHash);
            LayoutOps.markKeyHash(composer);
            SetComposerLambda setModifier = Texts.setModifier;
            LayoutOps.set(setModifier, composer, boxMaterialized);
            Modifier columnModifier = EdgeInsets.paddingSymmetric(fillMaxSize, 22.0F, 0.0F, 2);
            Arrangement.Vertical top = ComposeKit.topArrangement;
            MeasurePolicy columnPolicy = LayoutInternals.columnPolicy(top, ActionKeys.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ThreadHelper.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            LayoutOps.set(setPolicy, composer, columnPolicy);
            LayoutOps.set(setLocals, composer, columnLocals);
            Concat.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            LayoutOps.set(setModifier, composer, columnMaterialized);
            PaddingSpacer base = PaddingSpacer.instance;
            Modifier headerModifier = EdgeInsets.paddingWithMask(base, 0.0F, 56.0F, 0.0F, 8.0F, 5);
            Alignment.Vertical centerVertically = ActionKeys.centerVertically;
            MeasurePolicy headerPolicy = ModifierFactory.rowPolicy(ComposeKit.startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ThreadHelper.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            LayoutOps.set(setPolicy, composer, headerPolicy);
            LayoutOps.set(setLocals, composer, headerLocals);
            Concat.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
            LayoutOps.set(setModifier, composer, headerMaterialized);
            long backSize = DimensionUtil.sp(30);
            long textPrimary = ColorSet.textPrimary;
            boolean callbacksChanged = composer.changedInstance(callbacks);
            Object backAction = composer.rememberedValue();
            if (callbacksChanged || backAction == empty) {
                backAction = new TemplatesBackAction(callbacks, (byte) 9);
                composer.updateRememberedValue(backAction);
            }
            ButtonComposable.text("\u2039", ComposeKit.clickable(base, false, null, (BedListener) backAction, 15),
                    textPrimary, backSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            long titleSize = Concat.widthSpacerThenSp(base, 12.0F, composer, 28);
            ButtonComposable.text("Templates", new WeightModifier(1.0F, true), textPrimary, titleSize, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24966, 0, 262120);
            // The count is the list size as text; for example, three templates show 3.
            String count = String.valueOf(((List) templates.getValue()).size());
            long countSize = DimensionUtil.sp(14);
            ButtonComposable.text(count, null, ColorSet.textMuted, countSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24960, 0, 262122);
            composer.endNode();
            // A null consultationId selects the general subtitle; any id selects the one asking to
            // pick a template for this consultation.
            String subtitle = consultationId == null ? "Symptom clusters you see often, saved once."
                    : "Pick one to fill this consultation.";
            long subtitleSize = DimensionUtil.spFraction(13.5);
            long textSecondary = ColorSet.textSecondary;
            ButtonComposable.text(subtitle, null, textSecondary, subtitleSize, null, 0L, null, DimensionUtil.sp(20), 0,
                    false, 0, 0, null, composer, 24960, 48, 260074);
            // The empty-state column appears only when the list is empty, and its group key
            // differs from the other branch's, so the two keep separate slots.
            if (((List) Concat.heightSpacerThenValue(base, 16.0F, composer, templates)).isEmpty()) {
                composer.startReplaceGroup(-795790636);
                Modifier emptyModifier = EdgeInsets.paddingWithMask(Sizing.fillMaxWidth(base, 1.0F), 0.0F, 50.0F, 0.0F, 0.0F, 13);
                MeasurePolicy emptyPolicy = LayoutInternals.columnPolicy(top, ActionKeys.centerHorizontally, composer, 48);
                int emptyKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = ThreadHelper.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeFactory.COMPANION.getConstructor());
                } else {
                    composer.useNode();
                }
                LayoutOps.set(setPolicy, composer, emptyPolicy);
                LayoutOps.set(setLocals, composer, emptyLocals);
                Concat.applyKeyHash(emptyKeyHash, composer, setKeyHash, composer);
                LayoutOps.set(setModifier, composer, emptyMaterialized);
                ButtonComposable.text("No templates yet", null, textPrimary, DimensionUtil.sp(20), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24966, 0, 262122);
                ButtonComposable.text("Save the symptom clusters you treat every week.", null, textSecondary,
                        Concat.heightSpacerThenSp(base, 8.0F, composer, 14), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24966, 0, 262122);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-795372601);
                composer.endReplaceGroup();
            }
            SpacedArrangement listArrangement = new SpacedArrangement(11.0F, new HorizontalAlignLambda((byte) 0));
            // The list content is rebuilt when the templates state, consultationId, callbacks,
            // scope or viewModel changes. It is given the editing, editing-items and deleting
            // states, which drive the dialogs below.
            boolean listChanged = composer.changed(templates) | (dirty & 0x380) == 256 | composer.changedInstance(callbacks)
                    | composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object listContent = composer.rememberedValue();
            MutableState editingItems;
            MutableState deleting;
            MutableState editing;
            if (!listChanged && listContent != empty) {
                editing = editingState;
                editingItems = editingItemsState;
                deleting = deletingState;
            } else {
                MutableState itemsHolder;
                TemplateListContent content = new TemplateListContent(templates, consultationId, callbacks, scope,
                        viewModel, itemsHolder = editingItemsState, editing = editingState, deleting = deletingState);
                editingItems = itemsHolder;
                composer.updateRememberedValue(content);
                listContent = content;
            }
            DialogKit.lazyList(24576, 495, null, listArrangement, null, null, (NoOp) listContent, composer, null, null,
                    null, false);
            // Closes the column. The floating button that follows is a second child of the box,
            // aligned to its bottom end with 22 in two padding positions.
            composer.endNode();
            long fabContainer = ColorSet.accent;
            long fabContent = ColorValue.white;
            Modifier fabModifier = EdgeInsets.paddingWithMask(LayoutInternals.align(ActionKeys.bottomEnd), 0.0F, 0.0F,
                    22.0F, 22.0F, 3);
            Object openCreator = composer.rememberedValue();
            MutableState creating;
            if (openCreator == empty) {
                // Created once; the floating button's click goes through this StateReset built on
                // the creating state.
                openCreator = new StateReset(creating = creatingState, (byte) 19);
                composer.updateRememberedValue(openCreator);
            } else {
                creating = creatingState;
            }
            BedListener onAdd = (BedListener) openCreator;
            FloatingButtons.extended(fabTextContent, fabIconContent, onAdd, fabModifier, false, null, fabContainer,
                    fabContent, null, composer, 14156214, 816);
            composer.endNode();
            if ((Boolean) creating.getValue()) {
                composer.startReplaceGroup(-1879441674);
                // A new empty Template is made on every composition while creating, but
                // TemplateItem seeds its fields only once, so typed values survive recompositions.
                Template newTemplate = new Template("", null, null);
                Object closeCreator = composer.rememberedValue();
                MutableState creatingHolder;
                if (closeCreator == empty) {
                    closeCreator = new StateReset(creatingHolder = creating, (byte) 20);
                    composer.updateRememberedValue(closeCreator);
                } else {
                    creatingHolder = creating;
                }
                BedListener onDismiss = (BedListener) closeCreator;
                boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
                Object onSave = composer.rememberedValue();
                if (saveChanged || onSave == empty) {
                    onSave = new TemplateSaveCallback(scope, viewModel, creatingHolder, (byte) 0);
                    composer.updateRememberedValue(onSave);
                }
                // 0x6d80 sets both low bits in the items, isNew and onDismiss slots, so
                // TemplateItem skips comparing items. dirty & 0xe forwards the viewModel slot, and
                // the template slot is left empty for TemplateItem to compare.
                TemplateItem(viewModel, newTemplate, emptyList, true, onDismiss, (ComposableFunction) onSave, composer,
                        dirty & 0xe | 0x6d80);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1879060157);
                composer.endReplaceGroup();
            }
            // While editing holds a template, the editor opens with it, the stored item list and
            // isNew false; its close action and save callback are built on the editing state.
            Template edited = (Template) editing.getValue();
            if (edited == null) {
                composer.startReplaceGroup(-1879033932);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1879033931);
                List editedItems = (List) editingItems.getValue();
                Object closeEditor = composer.rememberedValue();
                MutableState editingHolder;
                if (closeEditor == empty) {
                    closeEditor = new StateReset(editingHolder = editing, (byte) 21);
                    composer.updateRememberedValue(closeEditor);
                } else {
                    editingHolder = editing;
                }
                BedListener onDismiss = (BedListener) closeEditor;
                boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
                Object onSave = composer.rememberedValue();
                if (saveChanged || onSave == empty) {
                    onSave = new TemplateSaveCallback(scope, viewModel, editingHolder, (byte) 1);
                    composer.updateRememberedValue(onSave);
                }
                // 0x6c00 marks isNew and onDismiss as fixed but leaves items to be compared, since
                // an edited template arrives with its own item list.
                TemplateItem(viewModel, edited, editedItems, false, onDismiss, (ComposableFunction) onSave, composer,
                        dirty & 0xe | 0x6c00);
                composer.endReplaceGroup();
            }
            // The delete prompt receives a dismiss action, confirm content holding the scope,
            // viewModel, template and deleting state, dismiss content, message content for the
            // template, and deleteTemplateText; each piece is remembered under its own key.
            Template toDelete = (Template) deleting.getValue();
            if (toDelete == null) {
                composer.startReplaceGroup(-1878646091);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1878646090);
                Object closeDelete = composer.rememberedValue();
                MutableState deletingHolder;
                if (closeDelete == empty) {
                    closeDelete = new StateReset(deletingHolder = deleting, (byte) 15);
                    composer.updateRememberedValue(closeDelete);
                } else {
                    deletingHolder = deleting;
                }
                ComposeKit.alertDialog((BedListener) closeDelete,
                        LayoutInternals.rememberLambda(-1403684951,
                                new DeleteConfirmContent(scope, viewModel, toDelete, deletingHolder, (byte) 8), composer),
                        null,
                        LayoutInternals.rememberLambda(1483556395, new DismissContent(deletingHolder, (byte) 9), composer),
                        null,
                        LayoutInternals.rememberLambda(75830445, new DeleteMessageContent(toDelete, (byte) 25), composer),
                        deleteTemplateText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TemplatesScreenScope(viewModel, callbacks, consultationId, changed));
        }
    }

    /**
     * Elevated variant of baseButton. Whenever defaults are evaluated, the shape comes from
     * ButtonTokens.containerShape, the colours from the theme's cached elevated set, and the
     * padding from BorderDefaults.compactPadding, replacing the arguments; only modifier and
     * enabled honour their default bits. Elevation and border are passed as null with defaults 0,
     * so no shadow animation runs.
     */
    public static final void ElevatedContentCard(BedListener onClick, Modifier modifier, boolean enabled, CornerShape shape,
            ButtonColorSet colors, ShapeSpec contentPadding, ComposableContent3 content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = dirty | 0x180;
        } else {
            withEnabled = dirty | (composer.changed(enabled) ? 256 : 128);
        }
        // Only onClick, modifier and enabled are compared; 0x6db2400 fixes the flags of the other
        // slots.
        int fullDirty = withEnabled | 0x6db2400;
        boolean resolvedEnabled = true;
        ShapeSpec currentPadding;
        CornerShape currentShape;
        ButtonColorSet currentColors;
        if (ComposeKit.shouldExecute(composer, fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // On the path that keeps the caller's values, bits 10-15, the shape and colours
                // slots, are cleared.
                composer.skipToGroupEnd();
                currentColors = colors;
                currentPadding = contentPadding;
                finalDirty = fullDirty & ~0xfc00;
                currentShape = shape;
            } else {
                currentModifier = modifierDefault != 0 ? PaddingSpacer.instance : currentModifier;
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                ButtonDefaults defaultPadding = BorderDefaults.contentPadding;
                currentShape = ShapeResolver.resolve(ButtonTokens.containerShape, composer);
                ThemeState theme = (ThemeState) composer.consume(ThemeKt.localTheme);
                currentColors = theme.elevatedButtonColors;
                // Cached on the theme on first use, with transparent containers, Primary content,
                // and a disabled content colour made from EdgeInsets' disabled role and alpha.
                if (currentColors == null) {
                    long transparent = ColorValue.transparent;
                    long contentColor = ThemeKt.colorFor(theme, ColorRole.Primary);
                    long disabledBase = ThemeKt.colorFor(theme, EdgeInsets.disabledContainerRole);
                    long disabledContent = ColorValue.withAlpha(EdgeInsets.disabledContainerAlpha, disabledBase);
                    currentColors = new ButtonColorSet(transparent, contentColor, transparent, disabledContent);
                    theme.elevatedButtonColors = currentColors;
                }
                finalDirty = fullDirty & ~0xfc00;
                currentPadding = BorderDefaults.compactPadding;
                enabled = resolvedEnabled;
            }
            composer.endDefaults();
            baseButton(onClick, currentModifier, enabled, currentShape, currentColors, null, null, currentPadding, content,
                    composer, finalDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            currentColors = colors;
            currentPadding = contentPadding;
            currentShape = shape;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ElevatedButtonScope(onClick, currentModifier, enabled, currentShape, currentColors,
                    currentPadding, content, changed, defaults));
        }
    }

    /** Adapts an RGB colour space to the reference white point when its own differs. */
    public static ColorSpaceModel toSrgbIfNeeded(ColorSpaceModel colorSpace) {
        WhitePoint reference = EdgeInsets.referenceWhitePoint;
        // Only colour spaces whose model matches this packed constant are cast to RgbSpace;
        // lerpColorSpace uses the same test.
        if (ThreadHelper.packedEquals(colorSpace.model, 12884901888L)) {
            RgbSpace rgb = (RgbSpace) colorSpace;
            WhitePoint source = rgb.whitePoint;
            // Spaces within 0.001 of the reference white point skip adaptation and come back as
            // the same instance.
            if (!approxEquals(source, reference)) {
                float[] referenceXyz = reference.toXyz();
                // The new transform is the chromatic adaptation from the source white to the
                // reference white, applied after the space's own transform. The new space keeps
                // the name, primaries, transfer functions, range and parameters, and takes the
                // reference white.
                float[] adapted = multiplyMatrix3(
                        multiplyMatrices3(ChromaticAdaptation.standard.matrix, source.toXyz(), referenceXyz), rgb.transform);
                return new RgbSpace(rgb.name, rgb.primaries, reference, adapted, rgb.oetf, rgb.eotf, rgb.min, rgb.max,
                        rgb.transferParameters, -1);
            }
        }
        return colorSpace;
    }

    public static final Bitmap toAndroidBitmap(BitmapImage image) {
        // Because the parameter is typed BitmapImage, this test fails only for null, so a null
        // image raises UnsupportedOperationException instead of NullPointerException.
        if (!(image instanceof BitmapImage)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    /**
     * Returns inverse(M) × diag(ratio) × M, where ratio divides the destination white by the
     * source white component by component, after both whites have been transformed by M in place.
     * Element k of the scaled array is multiplied by ratio[k % 3], which in column-major layout
     * scales row k % 3. Equal whites give ratios of 1, so the result is close to the identity; a
     * zero source component gives an infinite or NaN ratio.
     */
    public static final float[] multiplyMatrices3(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        transformVector3(matrix, sourceWhite);
        transformVector3(matrix, destinationWhite);
        float[] ratio = {destinationWhite[0] / sourceWhite[0], destinationWhite[1] / sourceWhite[1],
                destinationWhite[2] / sourceWhite[2]};
        return multiplyMatrix3(invertMatrix3(matrix), new float[]{matrix[0] * ratio[0], matrix[1] * ratio[1],
                matrix[2] * ratio[2], matrix[3] * ratio[0], matrix[4] * ratio[1], matrix[5] * ratio[2],
                matrix[6] * ratio[0], matrix[7] * ratio[1], matrix[8] * ratio[2]});
    }

    public static final boolean approxEquals(WhitePoint first, WhitePoint second) {
        // Returns true for the same instance, or when x and y each differ by less than 0.001:
        // (0.5, 0.5) and (0.5005, 0.4995) count as equal, while a gap of 0.002 in either
        // coordinate does not.
        return first == second || Math.abs(first.x - second.x) < 0.001F && Math.abs(first.y - second.y) < 0.001F;
    }

    /**
     * Picks a converter between two colour spaces: an identity connector for the same instance, an
     * RGB connector when both use the packed RGB model constant, and a general connector
     * otherwise.
     */
    public static final ColorConnector lerpColorSpace(ColorSpaceModel source, ColorSpaceModel destination) {
        if (source == destination) {
            return new IdentityConnector(source, source, 1);
        }
        if (ThreadHelper.packedEquals(source.model, 12884901888L)
                && ThreadHelper.packedEquals(destination.model, 12884901888L)) {
            return new RgbConnector((RgbSpace) source, (RgbSpace) destination);
        }
        return new ColorConnector(source, destination, 0);
    }

    public static final Object readCompositionLocal(androidx.compose.ui.node.DelegatableNode holder, androidx.compose.runtime.CompositionLocal key) {
        // Reading requires the node to be attached; when it isn't, Errors.illegalState is called
        // with this message.
        if (!holder.getNode().isAttached()) {
            Errors.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        // The locals come from the layout node that owns holder, and getClass turns a null map
        // into a NullPointerException before the lookup.
        CompositionLocalMap locals = androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(holder).getCompositionLocalMap();
        locals.getClass();
        return EdgeInsets.readLocal(locals, key);
    }

    /** Deletes the files below a directory, or a single file; the directory itself is kept. */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the directory can't be listed, and the method then
            // reports false without deleting anything.
            if (children == null) {
                return false;
            }
            boolean allDeleted = true;
            // A failure in one child sets allDeleted to false, but the loop still tries every
            // remaining child. Once false, it stays false, because the first branch needs
            // allDeleted to be true already.
            for (File child : children) {
                if (deleteRecursively(child) && allDeleted) {
                    allDeleted = true;
                } else {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        // For anything that isn't a directory, delete is called and true is returned whatever
        // delete reports.
        file.delete();
        return true;
    }

    /**
     * Never returns normally: it resumes the continuation with the failure and then throws.
     */
    public static final void failWith(Continuation continuation, Throwable exception) {
        try {
            // One level of WrappingException is removed, so both the continuation and the throw
            // see the wrapped cause.
            if (exception instanceof WrappingException) {
                exception = ((WrappingException) exception).wrapped;
            }
            continuation.resumeWith(new ErrorResult(exception));
            // This throw lands in the catch below, as does anything thrown by resumeWith, and
            // sneakyThrow rethrows it unchanged without a checked-exception declaration.
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Dot product of row {@code row} of a 4x4 matrix with column {@code column} of another. */
    public static final float dotRowColumn(float[] lhs, int row, float[] rhs, int column) {
        // Both arrays are read with rows stored contiguously: row r of lhs is lhs[4r] to
        // lhs[4r+3], and column c of rhs is rhs[c], rhs[c+4], rhs[c+8] and rhs[c+12]. For row 1,
        // column 2, that is lhs[4..7] dotted with rhs[2], rhs[6], rhs[10] and rhs[14].
        int offset = row * 4;
        float sum = lhs[offset] * rhs[column];
        float sum1 = lhs[offset + 1] * rhs[4 + column] + sum;
        float sum2 = lhs[offset + 2] * rhs[8 + column] + sum1;
        return lhs[offset + 3] * rhs[12 + column] + sum2;
    }

    /**
     * Builds a 24 by 24 plus-sign vector the first time it is called and caches it in
     * cachedAddIcon.
     */
    public static final ImageVector getFilledAddIcon() {
        ImageVector cached = UiHelpers.cachedAddIcon;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillRule = PathDefaults.fillRule;
        SolidFill fill = new SolidFill(ColorValue.black);
        AddIconPath path = new AddIconPath((byte) 15);
        ArrayList nodes = (ArrayList) path.nodes;
        // From (19, 13), the outline runs to (13, 13), (13, 19), (11, 19), (11, 13), (5, 13), (5,
        // 11), (11, 11), (11, 5), (13, 5), (13, 11) and (19, 11), then back to (19, 13): a plus
        // with arms 2 units wide spanning 5 to 19.
        path.moveTo(19.0F, 13.0F);
        path.horizontalLineToRelative(-6.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-6.0F);
        // This segment, the one reaching x = 5, is added as a HorizontalToNode directly to the
        // node list rather than through a path method.
        nodes.add(new HorizontalToNode(5.0F));
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineTo(5.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        VectorBuilder.addPath(builder, nodes, fill);
        // The icon is stored before it is returned, so later calls take the early exit.
        return UiHelpers.cachedAddIcon = builder.build();
    }

    public static final float[] invertMatrix3(float[] matrix) {
        // Reads the 3 by 3 matrix in column-major order: the element at row r, column c is
        // matrix[3c + r].
        float m00 = matrix[0];
        float m01 = matrix[3];
        float m02 = matrix[6];
        float m10 = matrix[1];
        float m11 = matrix[4];
        float m12 = matrix[7];
        float m20 = matrix[2];
        float m21 = matrix[5];
        float m22 = matrix[8];
        float cofactor0 = m11 * m22 - m12 * m21;
        float cofactor1 = m12 * m20 - m10 * m22;
        float cofactor2 = m10 * m21 - m11 * m20;
        // The determinant comes from cofactor expansion along the first row; a zero determinant
        // gives infinite or NaN entries.
        float determinant = m02 * cofactor2 + (m01 * cofactor1 + m00 * cofactor0);
        // The output has the input's length, and entries past the ninth stay 0. Example: a
        // diagonal matrix (2, 4, 5) has cofactor0 = 20 and determinant 40, giving 0.5, 0.25 and
        // 0.2 on the diagonal.
        float[] inverse = new float[matrix.length];
        inverse[0] = cofactor0 / determinant;
        inverse[1] = cofactor1 / determinant;
        inverse[2] = cofactor2 / determinant;
        inverse[3] = (m02 * m21 - m01 * m22) / determinant;
        inverse[4] = (m22 * m00 - m02 * m20) / determinant;
        inverse[5] = (m20 * m01 - m21 * m00) / determinant;
        inverse[6] = (m01 * m12 - m02 * m11) / determinant;
        inverse[7] = (m02 * m10 - m12 * m00) / determinant;
        inverse[8] = (m00 * m11 - m01 * m10) / determinant;
        return inverse;
    }

    public static final ArrayAsList asList(Object[] items) {
        // getClass throws NullPointerException for a null array before the wrapper is built.
        items.getClass();
        return new ArrayAsList(items);
    }

    public static final Modifier withInteraction(Modifier modifier, ComposableContent3 block) {
        // Appends the element after any modifiers already in the chain.
        return modifier.then(new ContentElement(block));
    }

    public static final float[] multiplyMatrix3(float[] lhs, float[] rhs) {
        // Column-major product lhs × rhs: result[3c + r] is the sum over k of lhs[3k + r] × rhs[3c
        // + k]. If either array is shorter than 9, a zero matrix comes back.
        float[] result = new float[9];
        if (lhs.length >= 9 && rhs.length >= 9) {
            result[0] = lhs[6] * rhs[2] + (lhs[3] * rhs[1] + lhs[0] * rhs[0]);
            result[1] = lhs[7] * rhs[2] + (lhs[4] * rhs[1] + lhs[1] * rhs[0]);
            result[2] = lhs[8] * rhs[2] + (lhs[5] * rhs[1] + lhs[2] * rhs[0]);
            result[3] = lhs[6] * rhs[5] + (lhs[3] * rhs[4] + lhs[0] * rhs[3]);
            result[4] = lhs[7] * rhs[5] + (lhs[4] * rhs[4] + lhs[1] * rhs[3]);
            result[5] = lhs[8] * rhs[5] + (lhs[5] * rhs[4] + lhs[2] * rhs[3]);
            result[6] = lhs[6] * rhs[8] + (lhs[3] * rhs[7] + lhs[0] * rhs[6]);
            result[7] = lhs[7] * rhs[8] + (lhs[4] * rhs[7] + lhs[1] * rhs[6]);
            result[8] = lhs[5] * rhs[7] + lhs[2] * rhs[6] + lhs[8] * rhs[8];
        }
        return result;
    }

    public static final float[] transformVector3(float[] matrix, float[] vector) {
        // Multiplies the vector by the column-major matrix in place and returns the same array;
        // arrays that are too short come back untouched.
        if (matrix.length >= 9 && vector.length >= 3) {
            float x = vector[0];
            float y = vector[1];
            float z = vector[2];
            vector[0] = matrix[6] * z + (matrix[3] * y + matrix[0] * x);
            vector[1] = matrix[7] * z + (matrix[4] * y + matrix[1] * x);
            vector[2] = matrix[8] * z + (matrix[5] * y + matrix[2] * x);
        }
        return vector;
    }

    /** Replaces {@code rhs} with {@code lhs * rhs} for 4x4 matrices. */
    public static final void multiplyMatrix4(float[] rhs, float[] lhs) {
        // All sixteen products are computed before any element of rhs is written, because rhs is
        // both an input and the output; writing early would feed new values into later dot
        // products. This also keeps the result correct when lhs and rhs are the same array.
        float f = dotRowColumn(lhs, 0, rhs, 0);
        float f1 = dotRowColumn(lhs, 0, rhs, 1);
        float f2 = dotRowColumn(lhs, 0, rhs, 2);
        float f3 = dotRowColumn(lhs, 0, rhs, 3);
        float f4 = dotRowColumn(lhs, 1, rhs, 0);
        float f5 = dotRowColumn(lhs, 1, rhs, 1);
        float f6 = dotRowColumn(lhs, 1, rhs, 2);
        float f7 = dotRowColumn(lhs, 1, rhs, 3);
        float f8 = dotRowColumn(lhs, 2, rhs, 0);
        float f9 = dotRowColumn(lhs, 2, rhs, 1);
        float f10 = dotRowColumn(lhs, 2, rhs, 2);
        float f11 = dotRowColumn(lhs, 2, rhs, 3);
        float f12 = dotRowColumn(lhs, 3, rhs, 0);
        float f13 = dotRowColumn(lhs, 3, rhs, 1);
        float f14 = dotRowColumn(lhs, 3, rhs, 2);
        float f15 = dotRowColumn(lhs, 3, rhs, 3);
        rhs[0] = f;
        rhs[1] = f1;
        rhs[2] = f2;
        rhs[3] = f3;
        rhs[4] = f4;
        rhs[5] = f5;
        rhs[6] = f6;
        rhs[7] = f7;
        rhs[8] = f8;
        rhs[9] = f9;
        rhs[10] = f10;
        rhs[11] = f11;
        rhs[12] = f12;
        rhs[13] = f13;
        rhs[14] = f14;
        rhs[15] = f15;
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ScreenContent's names: the amount format and the outlined button (its label a composable row body).
    public static final String formatAmount(long amount) {
        // Gives the same result as formatRupees: whole rupees, with the paise dropped.
        return formatRupees(amount);
    }

    public static final void OutlinedContentCard(co0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            ButtonColorSet colors, BorderSpec border, ShapeSpec contentPadding, Object content, Composer composer, int changed, int defaults) {
        // Adapts the arguments for outlinedButton: onClick becomes a CoAction and the shape a
        // CornerShape. content is cast to Function3 and wrapped in ButtonLabel, so content of
        // another type throws ClassCastException. changed and defaults pass through untouched.
        outlinedButton(new CoAction(onClick), modifier, enabled, new CornerShape(shape), colors, border, contentPadding,
                new ButtonLabel((kotlin.jvm.functions.Function3) content), composer, changed, defaults);
    }

    // The patient edit dialog's names (PatientEditContent): its button labels, the filled button and the
    // elevated button with a co0 click.
    public static final Object outlinedCardContent = AliasesPatientKt.getEditCancelLabel();
    public static final Object contentCardContent = AliasesPatientKt.getEditSaveLabel();
    public static final ComposableContent3 elevatedCardContent = new ButtonLabel((kotlin.jvm.functions.Function3) AliasesPatientKt.getEditDeleteLabel());

    public static final void ContentCard(co0 onClick, Modifier modifier, boolean enabled, RoundedCornerShape shape, am colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        // Passes every argument to n7.a as received, except content, which is cast to Function3
        // and wrapped in av.
        n7.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, new av((kotlin.jvm.functions.Function3) content), composer, changed, defaults);
    }

    public static final void ElevatedContentCard(co0 onClick, Modifier modifier, boolean enabled, CornerShape shape,
            ButtonColorSet colors, ShapeSpec contentPadding, ComposableContent3 content, Composer composer, int changed, int defaults) {
        // The CoAction argument selects the BedListener overload, so this call forwards to it
        // rather than recursing.
        ElevatedContentCard(new CoAction(onClick), modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
