/*
 * Dispatches on a fixed kind byte to one of many small two-argument routines behind the single e
 * method. Kinds 0 to 3 are plain helpers: two pick a character out of text and two join values
 * with commas. Every other kind is a composable slot body that takes a composer and an int of
 * flags, asks the composer whether to run, and then either skips to the end of its group or emits
 * one label, one icon button or nothing. Three kinds build a vector icon on first use and store it
 * in a static field, so later renders reuse it, and every slot kind returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

/**
 * One class serves many call sites: each instance is bound to a single behaviour by its kind, so a
 * caller picks a slot by choosing the byte.
 */
public final class ActionSlotRenderer implements ComposableFunction {
    /**
     * Set once in the constructor; any value from 29 upward, and any negative byte, reaches the
     * default branch of the switch.
     */
    public final byte kind;

    public ActionSlotRenderer(byte b) {
        this.kind = b;
    }

    // kind selects which slot content or helper lambda this instance runs.
    @Override // unnamed.ComposableFunction
    public final Object e(Object obj, Object obj2) {
        // Widening keeps the sign, so a byte such as -1 becomes -1 and falls through to the
        // default slot rather than wrapping to a high case.
        int i = this.kind;
        // Shared base modifier; kinds 21 and 22 add padding to it.
        NullHolder nullHolder = NullHolder.INSTANCE;
        // Every slot kind returns this same Unit instance, whether it rendered or skipped.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Indexing helper: the first argument is the text and the second is the index, so
                // ("abc", 1) yields 'b'.
                CharSequence charSequence = (CharSequence) obj;
                int intValue = (Integer) obj2;
                // getClass throws NullPointerException on a null text before any indexing happens;
                // an index outside 0 to length-1 throws from charAt.
                charSequence.getClass();
                return Character.valueOf(charSequence.charAt(intValue));
            }
            case 1: {
                // Same as kind 0, but reads from the annotated string's underlying plain text, so
                // styling spans do not affect the index.
                AnnotatedString textHolder = (AnnotatedString) obj;
                int intValue = (Integer) obj2;
                textHolder.getClass();
                return Character.valueOf(textHolder.getText().charAt(intValue));
            }
            case 2: {
                // Fold step for joining context elements: the accumulated string comes first and
                // the next element second.
                String str = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                str.getClass();
                element.getClass();
                // An empty accumulator yields just the element's toString, and otherwise ", " and
                // the element are appended. Folding A then B goes from "" to "A" to "A, B", with
                // no leading separator.
                return str.length() == 0 ? element.toString() : new StringBuilder(str).append(", ").append(element).toString();
            }
            case 3: {
                StringBuilder builder = (StringBuilder) obj;
                Object part = obj2;
                // A separator is added only when the builder already holds more than one
                // character, so a builder of length 0 or 1 receives the part directly with no
                // comma before it.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                // Returns the same builder it was given, so calls can be chained over many parts.
                return builder.append(part);
            }
            case 4: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                // Passes bit 0 of the flags and whether the low two bits are anything other than
                // 2. Flags 2 give (0, false) and flags 3 give (1, true). When the composer answers
                // false, the group is skipped and nothing is emitted; every slot kind below uses
                // this same gate.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Renders the label with the remaining style arguments passed as zeros and
                    // nulls; the trailing ints are passed through unchanged to the renderer.
                    ColumnComposable.render("Discharge", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 5: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kind 4, this sets a text size of 13.5 sp in the fourth argument, and
                    // the accompanying int arguments change along with it.
                    ColumnComposable.render("Condition on discharge, medicines to continue, what to watch for", null, 0L, DimensionUtil.sp(13.5d), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                }
                return unit;
            }
            case 6: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                // Emits nothing when allowed to run; its only effect is skipping the group when
                // the gate says not to run.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                // Behaves exactly like kind 6: an empty slot body.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is built at most once per null field: a null static triggers the
                    // build below, and the result is stored back so later renders take the cached
                    // value.
                    ImageVector cached = Utils.cachedIcon;
                    if (cached == null) {
                        // Declares a 24 by 24 viewport for the icon being built.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Palette.black);
                        // Accumulates path nodes; each moveTo to close run forms one subpath,
                        // three in this icon.
                        PathBuilder path = new PathBuilder((byte) 15);
                        path.moveTo(3.0f, 18.0f);
                        path.horizontalLineTo(18.0f);
                        path.verticalLineTo(-2.0f);
                        path.lineTo(3.0f, 16.0f);
                        path.verticalLineTo(2.0f);
                        path.close();
                        path.moveTo(3.0f, 13.0f);
                        path.horizontalLineTo(18.0f);
                        path.verticalLineTo(-2.0f);
                        path.lineTo(3.0f, 11.0f);
                        path.verticalLineTo(2.0f);
                        path.close();
                        path.moveTo(3.0f, 6.0f);
                        path.verticalLineTo(2.0f);
                        path.horizontalLineTo(18.0f);
                        path.lineTo(21.0f, 6.0f);
                        path.lineTo(3.0f, 6.0f);
                        path.close();
                        // All three subpaths go into a single path filled with the black solid
                        // brush.
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        cached = builder.build();
                        Utils.cachedIcon = cached;
                    }
                    // Draws the cached or freshly built icon with the content description "More".
                    IconButtons.renderIconButton(cached, "More", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 9: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same label pattern as kind 5, with a 12 sp size.
                    ColumnComposable.render("More", null, 0L, DimensionUtil.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
            case 10: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The only slot that passes both a color and the button color set: the "!"
                    // mark is drawn in the primary color at 26 sp, so its int arguments differ
                    // from the plain label kinds.
                    ColumnComposable.render("!", null, ColorSet.colorPrimary, DimensionUtil.sp(26), ButtonColors.defaultColors, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                }
                return unit;
            }
            case 11: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label with the same argument pattern as kind 4.
                    ColumnComposable.render("Recorded allergy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 12: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Edit icon tinted with a packed color value that shiftToHighBits derives from
                    // a constant; the icon itself comes from a shared getter, not a local cache.
                    IconButtons.renderIconButton(ListUtils.getEditIcon(), "Edit patient", null, HomeScreenUi.shiftToHighBits(4288601291L), composer, 3120, 4);
                }
                return unit;
            }
            case 13: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label, same pattern as kind 4.
                    ColumnComposable.render("Issue a correction", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 14: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Currency symbol at 15 sp.
                    ColumnComposable.render("₹", null, 0L, DimensionUtil.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
            case 15: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label, same pattern as kind 4.
                    ColumnComposable.render("Add a charge", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 16: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Currency symbol followed by a space at 20 sp, larger than kind 14.
                    ColumnComposable.render("₹ ", null, 0L, DimensionUtil.sp(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
            case 17: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Placeholder-style label at 15 sp.
                    ColumnComposable.render("Search your library", null, 0L, DimensionUtil.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
            case 18: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Label drawn with the button color set, so its ints match kind 25 rather than
                    // kind 4.
                    ColumnComposable.render("Add medicine", null, 0L, 0L, ButtonColors.defaultColors, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                }
                return unit;
            }
            case 19: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Add icon with no content description.
                    IconButtons.renderIconButton(UiHelpers.getFilledAddIcon(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 20: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Long explanatory text passed with a flags int of 0 instead of 6, unlike the
                    // short labels.
                    ColumnComposable.render("Their visits, prescriptions and payments stay in the record — a clinical history is not something we erase. The patient is removed from your list only.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 21: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Edit icon given 19 units of padding on the shared base modifier and tinted
                    // with the secondary color.
                    IconButtons.renderIconButton(ListUtils.getEditIcon(), "Edit", ModifierUtils.withPadding(nullHolder, 19.0f), ColorSet.colorSecondary, composer, 3504, 0);
                }
                return unit;
            }
            case 22: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Lazily built delete icon, cached in a static field on another class; a null
                    // field triggers the build.
                    ImageVector icon = HomeScreenUi.sharedState;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Palette.black);
                        PathBuilder path = new PathBuilder((byte) 15);
                        // The node list is held directly so that extra PathStep nodes can be
                        // appended between builder calls, keeping them in drawing order.
                        ArrayList nodes = (ArrayList) path.nodes;
                        path.moveTo(6.0f, 19.0f);
                        path.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineTo(8.0f);
                        path.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineToRelative(7.0f);
                        nodes.add(new PathStep(6.0f));
                        path.verticalLineTo(12.0f);
                        path.close();
                        path.moveTo(19.0f, 4.0f);
                        path.horizontalLineTo(-3.5f);
                        path.relativeLineTo(-1.0f, -1.0f);
                        path.horizontalLineTo(-5.0f);
                        path.relativeLineTo(-1.0f, 1.0f);
                        nodes.add(new PathStep(5.0f));
                        path.verticalLineTo(2.0f);
                        path.horizontalLineTo(14.0f);
                        path.verticalLineToRelative(4.0f);
                        path.close();
                        // Both subpaths share one path and the black brush.
                        ImageVectorBuilder.addPath(builder, nodes, brush);
                        icon = builder.build();
                        HomeScreenUi.sharedState = icon;
                    }
                    // Drawn like kind 21 but tinted with the primary color.
                    IconButtons.renderIconButton(icon, "Delete", ModifierUtils.withPadding(nullHolder, 19.0f), ColorSet.colorPrimary, composer, 3504, 0);
                }
                return unit;
            }
            case 23: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Search placeholder at 15 sp.
                    ColumnComposable.render("Search name or mobile", null, 0L, DimensionUtil.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
            case 24: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Icon from a shared getter, secondary tint, no content description.
                    IconButtons.renderIconButton(Utils.getIcon(), null, null, ColorSet.colorSecondary, composer, 3120, 4);
                }
                return unit;
            }
            case 25: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same argument pattern as kind 18.
                    ColumnComposable.render("Add patient", null, 0L, 0L, ButtonColors.defaultColors, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                }
                return unit;
            }
            case 26: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to kind 19.
                    IconButtons.renderIconButton(UiHelpers.getFilledAddIcon(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 27: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same as kind 20 apart from the wording of the final sentence.
                    ColumnComposable.render("Their visits, prescriptions and payments stay in the record — a clinical history is not something we erase. They are removed from your patient list only.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 28: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Close icon built on first use and cached in its own static field.
                    ImageVector icon = IconCache.cachedCloseIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Palette.black);
                        PathBuilder path = new PathBuilder((byte) 15);
                        // A single closed subpath through twelve points.
                        path.moveTo(19.0f, 6.41f);
                        path.lineTo(17.59f, 5.0f);
                        path.lineTo(12.0f, 10.59f);
                        path.lineTo(6.41f, 5.0f);
                        path.lineTo(5.0f, 6.41f);
                        path.lineTo(10.59f, 12.0f);
                        path.lineTo(5.0f, 17.59f);
                        path.lineTo(6.41f, 19.0f);
                        path.lineTo(12.0f, 13.41f);
                        path.lineTo(17.59f, 19.0f);
                        path.lineTo(19.0f, 17.59f);
                        path.lineTo(13.41f, 12.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        icon = builder.build();
                        IconCache.cachedCloseIcon = icon;
                    }
                    // Drawn with the secondary tint and the description "Close".
                    IconButtons.renderIconButton(icon, "Close", null, ColorSet.colorSecondary, composer, 3120, 4);
                }
                return unit;
            }
            default: {
                ComposerHolder composer = (ComposerHolder) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached for kind 29 and above and for negative kinds; draws a 15 sp
                    // placeholder label.
                    ColumnComposable.render("Search or type a new name", null, 0L, DimensionUtil.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                }
                return unit;
            }
        }
    }
}
