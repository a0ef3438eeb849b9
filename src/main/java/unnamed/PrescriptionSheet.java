/*
 * Settings UI for the prescription sheet, where kind picks which body render runs. Kind 0 draws
 * the outer card. When the settings pass the template check, it wraps a kind 1 copy of itself,
 * sharing every captured value, in a remembered lambda inside a surface. Because of that check,
 * the kind 1 body is only built with non-null settings. Every chip click and switch change is a
 * remembered action carrying the scope, repository, context, settings and the three state holders.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import health.hms.data.AppSettings;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Prescription-sheet settings. Kind 0 lays out the settings card, kind 1 renders the label
 * language chips and the sheet toggles inside it.
 */
public final class PrescriptionSheet implements RenderContent3 {
    public final byte kind;
    /**
     * These captures are only passed on, to the nested instance and to each SheetLabelSelector or
     * SetupAction. This class never reads the three state holders itself.
     */
    public final CoroutineScope $scope;
    public final MutableState $onSave;
    public final MutableState $onCopy;
    public final MutableState $onViewCopy;
    public final HmsRepository $host;
    public final Context $context;
    public final AppSettings $settings;

    public PrescriptionSheet(byte kind, CoroutineScope scope, MutableState onSave, MutableState onCopy, MutableState onViewCopy, HmsRepository host, Context context, AppSettings settings) {
        this.kind = kind;
        this.$settings = settings;
        this.$scope = scope;
        this.$host = host;
        this.$context = context;
        this.$onSave = onSave;
        this.$onCopy = onCopy;
        this.$onViewCopy = onViewCopy;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        // The casts expect a scope matching the kind, a Composer and an Integer. A mismatch throws
        // ClassCastException, and a null Integer fails on unboxing.
        switch (kind) {
            case 0 -> {
                return invoke((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            }
            default -> {
                return invoke((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            }
        }
    }

    public final Unit invoke(LazyItemScope column, Composer composer, int changed) {
        Modifier modifier = Modifier.Companion;
        // shouldExecute gets bit 0 of changed and whether bits 0 and 4 differ from the pattern 16.
        // When it returns false, the group is skipped as it stands.
        if (ComposeKit.shouldExecute(composer, changed & 1, (changed & 17) != 16)) {
            AppSettings s = this.$settings;
            // the customisation block is only offered for the Marathi template
            if (s != null && StringMatcher.matches(s.templateStyle, "MARATHI")) {
                // Both branches end with endReplaceGroup, and the else branch opens its group
                // under its own key. Switching template therefore replaces one group with another
                // rather than shifting the slots that follow.
                Strings.row(composer, -1965136378, modifier, 4.0F, composer);
                StringMatcher.text("Customise this sheet", null, composer, 6, 2);
                StateSetter.spacer(composer, Spacing.padding(modifier, 10.0F));
                // The nested body is held by SheetLambdas.remember under a fixed key, so the same
                // lambda is reused across recompositions.
                StringMatcher.surface(null, 0L,
                        SheetLambdas.remember(830437137,
                                new PrescriptionSheet((byte) 1, this.$scope, this.$onSave, this.$onCopy, this.$onViewCopy, this.$host, this.$context, s), composer),
                        composer, 384, 3);
                StateSetter.spacer(composer, Spacing.padding(modifier, 16.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1961239523);
                composer.endReplaceGroup();
            }
            // The card surface and bottom spacer are emitted for every template, after the
            // optional block.
            StringMatcher.surface(null, ColorSet.cardBackground, HomeScreenUi.cardSurface, composer, 432, 1);
            StateSetter.spacer(composer, Spacing.padding(modifier, 20.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a heading, a row of four label chips, a note, and four switches separated by dividers.
     * Settings are read without a null check, relying on the kind 0 path that built this instance.
     */
    public final Unit invoke(ColumnScope row, Composer composer, int changed) {
        Modifier modifier = Modifier.Companion;
        if (ComposeKit.shouldExecute(composer, changed & 1, (changed & 17) != 16)) {
            long titleSize = DimensionUtil.sp(13);
            TextWeight weight = TextWeight.strong;
            ButtonComposable.textLabel("Wording", null, ColorSet.primary, titleSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            StateSetter.spacer(composer, Spacing.padding(modifier, 8.0F));
            MeasurePolicy modifierState = ModifierFactory.create(new StrokeSpec(6.0F, new AlignmentRule((byte) 0)), ActionKeys.defaultKey, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocal = composer.getCurrentCompositionLocalMap();
            // The measure policy, composition locals, key hash and modifier are all gathered
            // before the node opens. They are then applied to it by the setters below.
            Modifier rowModifier = RememberUtil.modifierOf(composer, modifier);
            // emits the chip row as its own layout node
            composer.startReusableNode();
            // A node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and the setters update it in place.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The setters must run after the node is created or reused and before any child is
            // emitted, so the row is configured when the chips are added.
            StateSetter.set(DevanagariFontHelper.SET_MODIFIER_STATE, composer, modifierState);
            StateSetter.set(DevanagariFontHelper.SET_LOCALS, composer, currentCompositionLocal);
            Integer valueOf = keyHash;
            StateSetter.set(DevanagariFontHelper.SET_HASH, composer, valueOf);
            StateSetter.syncKeyHash(composer);
            StateSetter.set(DevanagariFontHelper.SET_MODIFIER, composer, rowModifier);
            // The chip loop runs in its own replace group, which is closed before the row node
            // ends.
            composer.startReplaceGroup(-1765567089);
            AppSettings s = this.$settings;
            CoroutineScope scope = this.$scope;
            HmsRepository host = this.$host;
            Context context = this.$context;
            MutableState onSave = this.$onSave;
            MutableState onCopy = this.$onCopy;
            MutableState onViewCopy = this.$onViewCopy;
            Object empty = Composition.EMPTY;
            // Four options come in fixed order with codes ref, mr, hi and en. Both the chip order
            // and the slot order of the remembered click handlers follow this list.
            Iterator iterator = ListUtils.listOf(new LabelPair[]{new LabelPair("ref", "As printed"),
                    new LabelPair("mr", "\u092e\u0930\u093e\u0920\u0940"),
                    new LabelPair("hi", "\u0939\u093f\u0902\u0926\u0940"), new LabelPair("en", "English")}).iterator();
            while (iterator.hasNext()) {
                LabelPair pair = (LabelPair) iterator.next();
                String code = (String) pair.first;
                String label = (String) pair.second;
                // a blank setting means the printed labels are kept
                String selected = s.sheetLabels;
                if (TextUtil.isBlank(selected)) {
                    selected = "ref";
                }
                // Example: a blank sheetLabels gives selected ref. Only the As printed chip then
                // gets accentColor behind onAccent text, and the other three use chipBackground
                // with primary text.
                boolean isSelected = selected.equals(code);
                long labelSize = DimensionUtil.spDecimal(12.5);
                long labelColor = isSelected ? BrandColors.onAccent : ColorSet.primary;
                Modifier chip = Modifiers.background(
                        DocumentScreensKt.withSurfaceShape(new TextStyleWrapper(1.0F, true), ShapeDefaults.roundedCornerShape(10.0F)),
                        isSelected ? ColorSet.accentColor : ColorSet.chipBackground, Coroutines.rectangleShape);
                // The non-short-circuit | makes every changed call run on each pass. Each call
                // reads its own slot, so skipping one would misalign the slots after it. Including
                // code as a key ties each handler to its own chip.
                boolean changedKeys = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(s) | composer.changedInstance(context) | composer.changed(code);
                Object onClick = composer.rememberedValue();
                // Composition.EMPTY in the slot means nothing has been remembered there yet, as on
                // first composition.
                if (changedKeys || onClick == empty) {
                    onClick = new SheetLabelSelector(code, scope, host, s, onSave, onCopy, context, onViewCopy);
                    composer.updateRememberedValue(onClick);
                }
                // Each chip is clickable with its remembered selector and carries the test tag
                // sheet-labels- plus its code, for example sheet-labels-en.
                ButtonComposable.textLabel(label,
                        Interactions.testTag(Modifiers.padding(Interactions.clickable(chip, false, null, (Function0) onClick, 15), 0.0F, 10.0F, 1),
                                "sheet-labels-" + code),
                        labelColor, labelSize, weight, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                        1597440, 0, 261032);
            }
            // Closing order mirrors opening order: the chip group ends first, then the row node.
            composer.endReplaceGroup();
            composer.endNode();
            StateSetter.spacer(composer, Spacing.padding(modifier, 4.0F));
            long noteSize = DimensionUtil.sp(12);
            ButtonComposable.textLabel("\"As printed\" keeps the sheet bilingual \u2014 Marathi where a patient reads, English where a pharmacist does.",
                    null, ColorSet.secondaryText, noteSize, null, 0L, null, DimensionUtil.sp(17), 0, false, 0, 0, null, composer, 24960, 48, 260074);
            StateSetter.spacer(composer, Spacing.padding(modifier, 16.0F));

            // Each switch below reads its current value from settings. It remembers a SetupAction
            // keyed on scope, host, settings and context, and passes it as the switch's change
            // action. SetupAction kinds 0 to 3 go to the emblem, vitals, registration and footer
            // switches in that order.
            boolean sheetEmblem = s.sheetEmblem;
            boolean emblemChanged = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(s) | composer.changedInstance(context);
            Object onEmblemToggle = composer.rememberedValue();
            if (emblemChanged || onEmblemToggle == empty) {
                // Because settings is one of the keys, a new settings object produces a new action
                // rather than reusing one built from the old object.
                onEmblemToggle = new SetupAction((byte) 0, scope, onSave, onCopy, onViewCopy, host, context, s);
                composer.updateRememberedValue(onEmblemToggle);
            }
            HomeScreenUi.LabeledSwitch("Medical symbol at the top", sheetEmblem, "sheet-emblem", (DbTask) onEmblemToggle, composer, 390);
            long dividerColor = ColorSet.dividerColor;
            // Dividers are placed between switches only, so none follows the last one.
            FocusUtil.divider(null, 0.0F, dividerColor, composer, 384);

            boolean showVitals = s.showVitals;
            boolean vitalsChanged = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(s) | composer.changedInstance(context);
            Object onVitalsToggle = composer.rememberedValue();
            if (vitalsChanged || onVitalsToggle == empty) {
                onVitalsToggle = new SetupAction((byte) 1, scope, onSave, onCopy, onViewCopy, host, context, s);
                composer.updateRememberedValue(onVitalsToggle);
            }
            HomeScreenUi.LabeledSwitch("Vitals boxes", showVitals, "sheet-vitals", (DbTask) onVitalsToggle, composer, 390);
            FocusUtil.divider(null, 0.0F, dividerColor, composer, 384);

            boolean showRegistration = s.sheetShowRegistration;
            boolean registrationChanged = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(s) | composer.changedInstance(context);
            Object onRegistrationToggle = composer.rememberedValue();
            if (registrationChanged || onRegistrationToggle == empty) {
                onRegistrationToggle = new SetupAction((byte) 2, scope, onSave, onCopy, onViewCopy, host, context, s);
                composer.updateRememberedValue(onRegistrationToggle);
            }
            HomeScreenUi.LabeledSwitch("Registration numbers", showRegistration, "sheet-reg", (DbTask) onRegistrationToggle, composer, 390);
            FocusUtil.divider(null, 0.0F, dividerColor, composer, 384);

            // the footer switch is on whenever a footer note is set
            boolean hasFooter = !TextUtil.isBlank(s.sheetFooterNote);
            // The footer switch has no flag of its own; its state is derived from the note.
            // Example: a blank sheetFooterNote shows the switch off, and any non-blank note shows
            // it on.
            boolean footerChanged = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(s) | composer.changedInstance(context);
            Object onFooterToggle = composer.rememberedValue();
            if (footerChanged || onFooterToggle == empty) {
                onFooterToggle = new SetupAction((byte) 3, scope, onSave, onCopy, onViewCopy, host, context, s);
                composer.updateRememberedValue(onFooterToggle);
            }
            HomeScreenUi.LabeledSwitch("Note along the bottom", hasFooter, "sheet-footer", (DbTask) onFooterToggle, composer, 390);
            return Unit.INSTANCE;
        }
        // This is reached only when shouldExecute returned false, leaving the earlier output in
        // place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
