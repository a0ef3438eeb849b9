/*
 * Draws the follow-up screen with Jetpack Compose. FollowUpsContent collects follow-ups from the
 * repository and filters them by the chosen range. It then lays out a header, range chips, an
 * optional date stepper, an empty-state message and a lazy list, while FollowUpRow draws one
 * clickable follow-up card. Both functions drive the composer directly, so every remembered value
 * is read in a fixed order and every opened group or node is closed before the restart scope is
 * taken. Selected range, selected day and a status value live in remembered state, and startOfDay
 * supplies the local-midnight timestamps that all day windows start from.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import unnamed.followups.FollowUpListContent;
import unnamed.followups.FollowUpRowBody;
import unnamed.followups.FollowKit.ComposerHolder;
import unnamed.followups.FollowKit.ComposableAction;
import unnamed.followups.FollowKit.ActionLambda;
import unnamed.followups.FollowKit.StringMatcher;
import unnamed.followups.FollowKit.ModifierSource;
import unnamed.followups.FollowKit.NullHolder;
import unnamed.followups.FollowKit.SharedUtils;
import unnamed.followups.FollowKit.ScopeUpdate;
import unnamed.followups.FollowKit.FollowUpRowRestart;
import unnamed.followups.FollowKit.Coroutines;
import unnamed.followups.FollowKit.ColorProducer;
import unnamed.followups.FollowKit.DevanagariFontHelper;
import unnamed.followups.FollowKit.HorizontalArrangement;
import unnamed.followups.FollowKit.IconResource;
import unnamed.followups.FollowKit.ActionKeys;
import unnamed.followups.FollowKit.Arrangement;
import unnamed.followups.FollowKit.AndroidCompositionLocals;
import unnamed.followups.FollowKit.SlotMarker;
import unnamed.followups.FollowKit.Composition;
import unnamed.followups.FollowKit.ScopeHandle;
import unnamed.followups.FollowKit.ValueState;
import unnamed.followups.FollowKit.FocusUtil;
import unnamed.followups.FollowKit.EmptyValues;
import unnamed.followups.FollowKit.ActionState;
import unnamed.followups.FollowKit.CoroutineUtils2;
import unnamed.followups.FollowKit.SettingsTask;
import unnamed.followups.FollowKit.ItemComparator;
import unnamed.followups.FollowKit.CoroutineErrors;
import unnamed.followups.FollowKit.ModifierExtensions;
import unnamed.followups.FollowKit.SizeModifiers;
import unnamed.followups.FollowKit.ColorSet;
import unnamed.followups.FollowKit.ColumnAlignment;
import unnamed.followups.FollowKit.ModifierStateHolder;
import unnamed.followups.FollowKit.ModifierUtil;
import unnamed.followups.FollowKit.LocalState;
import unnamed.followups.FollowKit.RememberUtil;
import unnamed.followups.FollowKit.StateSetter;
import unnamed.followups.FollowKit.Concat;
import unnamed.followups.FollowKit.ModifierState;
import unnamed.followups.FollowKit.RowPolicies;
import unnamed.followups.FollowKit.DimensionUtil;
import unnamed.followups.FollowKit.CallbackLambda;
import unnamed.followups.FollowKit.ButtonComposable;
import unnamed.followups.FollowKit.TextStyleWrapper;
import unnamed.followups.FollowKit.Preconditions;
import unnamed.followups.FollowKit.FontWeights;
import unnamed.followups.FollowKit.SpacedArrangement;
import unnamed.followups.FollowKit.EnumEntriesList;
import unnamed.followups.FollowKit.IndexedIterator;
import unnamed.followups.FollowKit.ColorConstants;
import unnamed.followups.FollowKit.DocumentScreensKt;
import unnamed.followups.FollowKit.ShapeDefaults;
import unnamed.followups.FollowKit.SelectionLambda;
import unnamed.followups.FollowKit.TextAlignValue;
import unnamed.followups.FollowKit.StateUpdateLambda;
import unnamed.followups.FollowKit.ButtonDefaults;
import unnamed.followups.FollowKit.LazyLists;
import unnamed.followups.FollowKit.FollowUpsRestart;
import unnamed.followups.FollowKit.ElementAccess;

public abstract class FollowUpScreens {
    public static final SimpleDateFormat LongDateFormat;

    static {
        // "d MMMM yyyy" prints the day without a leading zero, the full month name and a
        // four-digit year; Locale.ENGLISH keeps the names English whatever the device locale.
        LongDateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH);
    }

    public static final SimpleDateFormat ShortDateFormat;

    static {
        // Short form with abbreviated weekday, day number and abbreviated month, also with English
        // names.
        ShortDateFormat = new SimpleDateFormat("EEE d MMM", Locale.ENGLISH);
    }

    /** The two formats under the names AppointmentReminderSender reads. */
    public static final SimpleDateFormat SHORT_DATE_FORMAT = ShortDateFormat;
    public static final SimpleDateFormat LONG_DATE_FORMAT = LongDateFormat;

    /**
     * Draws one follow-up card: a clickable container that calls onOpenChat on tap, with a body
     * built from the item, its sent flag and the mark-sent and result actions. changed carries the
     * caller's change flags, which this function extends with its own checks for each argument.
     */
    public static final void FollowUpRow(FollowUpItem item, boolean sent, ComposableAction onOpenChat, ComposableAction onMarkSent, ComposableAction onResult, ComposerHolder composer, int changed) {
        composer.startRestartGroup(224554490);
        // Each argument has its own three-bit slot, where the higher value means changed and the
        // lower means unchanged; for example item adds 4 or 2 and sent adds 32 or 16.
        int dirty = changed
                | (composer.changed(item) ? 4 : 2)
                | (composer.changed(sent) ? 32 : 16)
                | (composer.changedInstance(onOpenChat) ? 256 : 128)
                | (composer.changedInstance(onMarkSent) ? 2048 : 1024)
                | (composer.changedInstance(onResult) ? 16384 : 8192);
        // 0x2492 is the sum of the five unchanged flags 2, 16, 128, 1024 and 8192, so the second
        // argument is false only when every argument reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            // 0x380 masks the onOpenChat slot, and the result equals 0x100 when that slot holds
            // the changed flag 256; only then is the remembered click lambda rebuilt.
            boolean clickChanged = (dirty & 0x380) == 0x100;
            // Remembered values are stored by position, so this read must happen on every pass in
            // the same order; Composition.EMPTY marks a slot that was never written.
            Object obj = composer.rememberedValue();
            if (clickChanged || obj == Composition.EMPTY) {
                obj = new ActionLambda(onOpenChat, (byte) 2);
                composer.updateRememberedValue(obj);
            }
            ComposableAction onClick = (ComposableAction) obj;
            FollowUpRowBody body = new FollowUpRowBody(item, sent, onMarkSent, onResult);
            StringMatcher.container(ModifierSource.clickable(NullHolder.INSTANCE, false, null, onClick, 15), 0L, SharedUtils.rememberLambda(1917450529, body, composer), composer, 0x180, 2);
        } else {
            // Nothing changed, so the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be invalidated. Its block gets
        // a FollowUpRowRestart built from the same arguments and the caller's original changed
        // flags, not dirty.
        ScopeUpdate scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new FollowUpRowRestart(item, sent, onOpenChat, onMarkSent, onResult, changed);
        }
    }

    /**
     * Builds the full follow-up screen for the given repository and callbacks; changed holds the
     * caller's change flags for those two arguments.
     */
    public static final void FollowUpsContent(HmsRepository repository, AuthCallbacks callbacks, ComposerHolder composer, int changed) {
        // These shared layout constants are read before the restart group opens and are reused by
        // every node below.
        Shape rectangle = Coroutines.RECTANGLE_SHAPE;
        ColorProducer setModifier = DevanagariFontHelper.FV_TYPE_15;
        ColorProducer setCompositeKey = DevanagariFontHelper.FV_TYPE_18;
        ColorProducer setLocals = DevanagariFontHelper.FV_TYPE_16;
        ColorProducer setPolicy = DevanagariFontHelper.FV_TYPE_17;
        HorizontalArrangement arrangement = ModifierSource.rowArrangement;
        IconResource alignment = ActionKeys.centerVertically;
        Arrangement alignment2 = ModifierSource.columnArrangement;
        composer.startRestartGroup(2134936818);
        int dirty = changed
                | (composer.changedInstance(repository) ? 4 : 2)
                | (composer.changedInstance(callbacks) ? 32 : 16);
        // 18 is 2 plus 16, the unchanged flags of repository and callbacks, so the check fails
        // only when both are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            Object scopeValue = composer.rememberedValue();
            SlotMarker empty = Composition.EMPTY;
            // Created on the first pass only and reused afterwards, so list actions launched later
            // all get the same scope.
            if (scopeValue == empty) {
                scopeValue = Coroutines.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            ScopeHandle scope = (ScopeHandle) scopeValue;
            // Follow-ups arrive as state collected from repository.followUpsFlow, starting from
            // EmptyValues.LIST until the flow emits.
            ValueState valueState = FocusUtil.collectAsState(repository.followUpsFlow, EmptyValues.LIST, composer);
            Object statusValue = composer.rememberedValue();
            // statusState starts as null, and the startup effect and the list content both receive
            // this same instance.
            if (statusValue == empty) {
                statusValue = CoroutineUtils2.stateOf(null);
                composer.updateRememberedValue(statusValue);
            }
            ActionState statusState = (ActionState) statusValue;
            Object rangeValue = composer.rememberedValue();
            if (rangeValue == empty) {
                // The screen opens on the TODAY range.
                rangeValue = CoroutineUtils2.stateOf(FollowUpRange.TODAY);
                composer.updateRememberedValue(rangeValue);
            }
            ValueState rangeState = (ActionState) rangeValue;
            Object dayValue = composer.rememberedValue();
            if (dayValue == empty) {
                // The selected day is the local midnight at the first composition, and it keeps
                // that value until something writes it, even as today moves on.
                dayValue = CoroutineUtils2.stateOf(startOfDay(System.currentTimeMillis()));
                composer.updateRememberedValue(dayValue);
            }
            ActionState selectedDay = (ActionState) dayValue;
            boolean repositoryChanged = composer.changedInstance(repository);
            Object effect = composer.rememberedValue();
            // The effect task is rebuilt only for a new repository instance and is then passed to
            // launchedEffect together with Unit.INSTANCE.
            if (repositoryChanged || effect == empty) {
                effect = new SettingsTask(repository, statusState, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            Coroutines.launchedEffect((ComposableFunction) effect, composer, Unit.INSTANCE);
            // Unlike selectedDay, today is recomputed on every pass, so the day windows follow the
            // clock across midnight at the next recomposition.
            long today = startOfDay(System.currentTimeMillis());
            List items = (List) valueState.getValue();
            FollowUpRange filter = (FollowUpRange) rangeState.getValue();
            long longValue = ((Number) selectedDay.getValue()).longValue();
            boolean itemsChanged = composer.changed(items);
            // The non-short-circuit | runs every changed call on every pass, so each one keeps
            // using its own slot; with ||, a true result would skip the rest and shift later
            // slots.
            boolean filterChanged = composer.changed(filter.ordinal()) | itemsChanged;
            boolean inputsChanged = composer.changed(longValue) | filterChanged | composer.changed(today);
            Object filtered = composer.rememberedValue();
            // The filtered list is rebuilt only when the item list, range, selected day or today
            // differs from the last pass; otherwise the cached list is reused.
            if (inputsChanged || filtered == empty) {
                // Open follow-ups are those not sent yet; the last range lists the sent ones instead.
                Iterable all = (List) valueState.getValue();
                ArrayList open = new ArrayList<>();
                for (Object element : all) {
                    if (((FollowUpItem) element).lastSentAt == null) {
                        open.add(element);
                    }
                }
                // Branches by range ordinal. Ordinal 0 keeps open items due today, 1 those due
                // before today, 2 those due from tomorrow on and 3 those within the selected day.
                // Ordinal 4 switches to sent items sorted by ItemComparator.
                int ordinal = ((FollowUpRange) rangeState.getValue()).ordinal();
                if (ordinal == 0) {
                    ArrayList result = new ArrayList<>();
                    for (Object element : open) {
                        long eligibleAt = ((FollowUpItem) element).eligibleAt;
                        // 86400000 ms is 24 hours. With today at midnight T, an item due at T+3h
                        // falls in, while one due exactly at T+24h goes to ordinal 2 instead.
                        if (eligibleAt >= today && eligibleAt < today + 86400000L) {
                            result.add(element);
                        }
                    }
                    filtered = result;
                } else if (ordinal == 1) {
                    ArrayList result = new ArrayList<>();
                    for (Object element : open) {
                        // The test is strictly before today's midnight, so anything due earlier
                        // today still counts as today, not as overdue.
                        if (((FollowUpItem) element).eligibleAt < today) {
                            result.add(element);
                        }
                    }
                    filtered = result;
                } else if (ordinal == 2) {
                    ArrayList result = new ArrayList<>();
                    for (Object element : open) {
                        if (((FollowUpItem) element).eligibleAt >= today + 86400000L) {
                            result.add(element);
                        }
                    }
                    filtered = result;
                } else if (ordinal == 3) {
                    ArrayList result = new ArrayList<>();
                    for (Object element : open) {
                        FollowUpItem followUp = (FollowUpItem) element;
                        // Same half-open 24-hour window as ordinal 0, but anchored at selectedDay
                        // instead of today.
                        if (followUp.eligibleAt >= ((Number) selectedDay.getValue()).longValue()
                                && followUp.eligibleAt < ((Number) selectedDay.getValue()).longValue() + 86400000L) {
                            result.add(element);
                        }
                    }
                    filtered = result;
                } else if (ordinal == 4) {
                    // Reads the full list again, not the open list, because sent items were
                    // filtered out of that one.
                    Iterable source = (List) valueState.getValue();
                    ArrayList done = new ArrayList<>();
                    for (Object element : source) {
                        if (((FollowUpItem) element).lastSentAt != null) {
                            done.add(element);
                        }
                    }
                    filtered = ElementAccess.sortedWith(done, new ItemComparator((byte) 12));
                } else {
                    CoroutineErrors.noWhenBranchMatched();
                    return;
                }
                // Stores the new result in the same slot so the next pass can reuse it.
                composer.updateRememberedValue(filtered);
            }
            List shown = (List) filtered;
            List countBy = (List) valueState.getValue();
            int overdueCount;
            // Counts unsent items due before today across the whole list, whatever range is
            // selected, so the header badge matches what ordinal 1 would list.
            if (countBy != null && countBy.isEmpty()) {
                overdueCount = 0;
            } else {
                Iterator iterator = countBy.iterator();
                overdueCount = 0;
                while (iterator.hasNext()) {
                    FollowUpItem followUp = (FollowUpItem) iterator.next();
                    // && short-circuits, so the count only rises for items that pass both checks;
                    // a negative result after ++ means the count wrapped past Integer.MAX_VALUE.
                    if (followUp.lastSentAt == null && followUp.eligibleAt < today && ++overdueCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // Root column that fills the screen over the background colour and holds the header,
            // chips, empty state and list.
            Modifier rootModifier = ModifierExtensions.background(SizeModifiers.FILL_MAX_SIZE, ColorSet.BACKGROUND, rectangle);
            ColumnAlignment start = ActionKeys.start;
            ModifierStateHolder policy = ModifierUtil.columnMeasurePolicy(alignment2, start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalState composition = composer.currentLocalMap();
            Modifier materialized = RememberUtil.materialize(composer, rootModifier);
            // Every layout node follows the same steps. It starts a reusable node and creates it
            // on the first pass or reuses it later. It then pushes the measure policy, local map,
            // compound key hash and modifier, and a later end(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateSetter.set(setPolicy, composer, policy);
            StateSetter.set(setLocals, composer, composition);
            Concat.setCompositeHash(hash, composer, setCompositeKey, composer);
            StateSetter.set(setModifier, composer, materialized);
            NullHolder modifier = NullHolder.INSTANCE;
            // Header column padded with paddingSymmetric(22, 0), closed by the end(true) that
            // follows the spacer under the chips.
            Modifier headerPadding = ModifierExtensions.paddingSymmetric(modifier, 22f, 0f, 2);
            ModifierStateHolder policy2 = ModifierUtil.columnMeasurePolicy(alignment2, start, composer, 0);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            LocalState composition2 = composer.currentLocalMap();
            Modifier materialized2 = RememberUtil.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateSetter.set(setPolicy, composer, policy2);
            StateSetter.set(setLocals, composer, composition2);
            Concat.setCompositeHash(hash2, composer, setCompositeKey, composer);
            StateSetter.set(setModifier, composer, materialized2);
            // Title row padded with paddingEach(0, 56, 0, 8) that holds the back arrow, the title
            // and the overdue badge; the end(true) after the badge closes it.
            Modifier titlePadding = ModifierExtensions.paddingEach(modifier, 0f, 56f, 0f, 8f, 5);
            ModifierState policy3 = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 48);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            LocalState composition3 = composer.currentLocalMap();
            Modifier materialized3 = RememberUtil.materialize(composer, titlePadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateSetter.set(setPolicy, composer, policy3);
            StateSetter.set(setLocals, composer, composition3);
            Concat.setCompositeHash(hash3, composer, setCompositeKey, composer);
            StateSetter.set(setModifier, composer, materialized3);
            long titleSize = DimensionUtil.sp(30);
            long primaryText = ColorSet.TEXT_PRIMARY;
            boolean callbacksChanged = composer.changedInstance(callbacks);
            Object onBack = composer.rememberedValue();
            // The back action is rebuilt only when callbacks is a new instance.
            if (callbacksChanged || onBack == empty) {
                onBack = new CallbackLambda(callbacks, (byte) 11);
                composer.updateRememberedValue(onBack);
            }
            ButtonComposable.text("‹", ModifierSource.clickable(modifier, false, null, (ComposableAction) onBack, 15), primaryText, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            long headingSize = Concat.spacerThenSp(modifier, 12f, composer, 28);
            // With a constant weight of 1.0F this check never fails and the clamp below keeps
            // 1.0F, so the title gets weight 1 in the row.
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            ButtonComposable.text("Follow-ups", new TextStyleWrapper(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), primaryText, headingSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            // The two branches open replace groups with different keys, so the composer can tell a
            // shown badge from an absent one; the empty group keeps the group structure the same
            // either way.
            if (overdueCount > 0) {
                composer.startReplaceGroup(2004159019);
                // For example, three overdue items give "3 overdue".
                String overdueLabel = overdueCount + " overdue";
                long overdueSize = DimensionUtil.sp(13);
                FontWeights weight = FontWeights.EMPHASIS;
                ButtonComposable.text(overdueLabel, null, ColorSet.WARNING, overdueSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2004289312);
                composer.end(false);
            }
            composer.end(true);
            long hintSize = DimensionUtil.sp(13.5);
            ButtonComposable.text("One tap sends a WhatsApp reminder with your hospital's name and the date. Tick them off as you go.", null, ColorSet.TEXT_SECONDARY, hintSize, null, 0L, null, DimensionUtil.sp(20), 0, false, 0, 0, null, composer, 24960, 48, 260074);
            StateSetter.spacer(composer, SizeModifiers.height(modifier, 14f));
            // Chip row with a spaced arrangement of 6, aligned to the top.
            ModifierState policy4 = RowPolicies.rowMeasurePolicy(new SpacedArrangement(6f, new CoroutineErrors((byte) 0)), ActionKeys.top, composer, 6);
            int hash4 = Long.hashCode(composer.compoundKeyHash);
            LocalState composition4 = composer.currentLocalMap();
            Modifier materialized4 = RememberUtil.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateSetter.set(setPolicy, composer, policy4);
            StateSetter.set(setLocals, composer, composition4);
            Concat.setCompositeHash(hash4, composer, setCompositeKey, composer);
            StateSetter.set(setModifier, composer, materialized4);
            // Adds one chip for each FollowUpRange entry, in entries order. Each chip reads one
            // remembered slot, so that order must stay fixed between passes.
            composer.startReplaceGroup(1967452010);
            EnumEntriesList entries = FollowUpRange.entries;
            IndexedIterator rangeIterator = new IndexedIterator(entries, (byte) 0);
            while (rangeIterator.hasNext()) {
                FollowUpRange range = (FollowUpRange) rangeIterator.next();
                boolean selected = (FollowUpRange) rangeState.getValue() == range;
                String label = range.label;
                long chipSize = DimensionUtil.sp(12);
                FontWeights weight = FontWeights.EMPHASIS;
                // The selected chip gets the highlight text colour and the selected background;
                // the others get the secondary text colour and the plain chip background.
                long chipText = selected ? ColorConstants.HIGHLIGHT : ColorSet.TEXT_SECONDARY;
                if (!(1.0F > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                Modifier chip = ModifierExtensions.background(DocumentScreensKt.withSurfaceShape(new TextStyleWrapper(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), ShapeDefaults.roundedCornerShape(10f)),
                        selected ? ColorSet.CHIP_SELECTED : ColorSet.CHIP, rectangle);
                boolean rangeChanged = composer.changed(range.ordinal());
                Object onSelect = composer.rememberedValue();
                // The select action is rebuilt only when the range ordinal differs from the one
                // remembered in this slot.
                if (rangeChanged || onSelect == empty) {
                    onSelect = new SelectionLambda(range, rangeState, (byte) 18);
                    composer.updateRememberedValue(onSelect);
                }
                // The test tag is "range-" plus the enum name, for example "range-TODAY".
                Modifier chipModifier = ModifierSource.testTag(ModifierExtensions.paddingSymmetric(ModifierSource.clickable(chip, false, null, (ComposableAction) onSelect, 15), 0f, 10f, 1), "range-" + range.name());
                ButtonComposable.text(label, chipModifier, chipText, chipSize, weight, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261032);
            }
            // end(false) closes the replace group around the loop, then end(true) closes the chip
            // row.
            composer.end(false);
            composer.end(true);
            // Only the DATE range shows the stepper row; the else branch opens and closes an empty
            // group with its own key to keep the structure balanced.
            if ((FollowUpRange) rangeState.getValue() == FollowUpRange.DATE) {
                Concat.startGroupWithSpacer(composer, -1808637598, modifier, 10f, composer);
                ModifierState policy5 = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 48);
                int hash5 = Long.hashCode(composer.compoundKeyHash);
                LocalState composition5 = composer.currentLocalMap();
                Modifier materialized5 = RememberUtil.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                StateSetter.set(setPolicy, composer, policy5);
                StateSetter.set(setLocals, composer, composition5);
                Concat.setCompositeHash(hash5, composer, setCompositeKey, composer);
                StateSetter.set(setModifier, composer, materialized5);
                long linkSize = DimensionUtil.sp(13);
                FontWeights weight = FontWeights.EMPHASIS;
                long linkColor = ColorSet.LINK;
                Object onEarlier = composer.rememberedValue();
                // No key is needed, because the action only captures selectedDay, which is itself
                // remembered once and never replaced.
                if (onEarlier == empty) {
                    onEarlier = new StateUpdateLambda(selectedDay, (byte) 14);
                    composer.updateRememberedValue(onEarlier);
                }
                ButtonComposable.text("‹ earlier", ModifierSource.clickable(modifier, false, null, (ComposableAction) onEarlier, 15), linkColor, linkSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                Date date = new Date(((Number) selectedDay.getValue()).longValue());
                // The label shows the selected day through LongDateFormat in the default time
                // zone.
                String strFormat = LongDateFormat.format(date);
                long dateSize = DimensionUtil.sp(14);
                long dateColor = ColorSet.TEXT_PRIMARY;
                ButtonComposable.text(strFormat, new TextStyleWrapper(1f, true), dateColor, dateSize, weight, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261032);
                long laterSize = DimensionUtil.sp(13);
                Object onLater = composer.rememberedValue();
                if (onLater == empty) {
                    onLater = new StateUpdateLambda(selectedDay, (byte) 15);
                    composer.updateRememberedValue(onLater);
                }
                ButtonComposable.text("later ›", ModifierSource.clickable(modifier, false, null, (ComposableAction) onLater, 15), linkColor, laterSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                // end(true) closes the stepper row, and end(false) closes the group opened with
                // the spacer.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1807936068);
                composer.end(false);
            }
            StateSetter.spacer(composer, SizeModifiers.height(modifier, 14f));
            // Closes the header column.
            composer.end(true);
            // An empty filtered list shows a message chosen by range ordinal and a hint, centred
            // in a full-width column padded with paddingEach(0, 50, 0, 0).
            if (shown.isEmpty()) {
                composer.startReplaceGroup(-1383689356);
                Modifier emptyPadding = ModifierExtensions.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1f), 0f, 50f, 0f, 0f, 13);
                ModifierStateHolder policy6 = ModifierUtil.columnMeasurePolicy(alignment2, ActionKeys.centerHorizontally, composer, 48);
                int hash6 = Long.hashCode(composer.compoundKeyHash);
                LocalState composition6 = composer.currentLocalMap();
                Modifier materialized6 = RememberUtil.materialize(composer, emptyPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                StateSetter.set(setPolicy, composer, policy6);
                StateSetter.set(setLocals, composer, composition6);
                Concat.setCompositeHash(hash6, composer, setCompositeKey, composer);
                StateSetter.set(setModifier, composer, materialized6);
                int ordinal = ((FollowUpRange) rangeState.getValue()).ordinal();
                String strX;
                switch (ordinal) {
                    case 0:
                        strX = "Nobody due today";
                        break;
                    case 1:
                        strX = "Nothing overdue";
                        break;
                    case 2:
                        strX = "Nothing coming up";
                        break;
                    case 3:
                        strX = "Nobody due that day";
                        break;
                    case 4:
                        strX = "Nothing ticked off yet";
                        break;
                    default:
                        CoroutineErrors.noWhenBranchMatched();
                        return;
                }
                long emptySize = DimensionUtil.sp(19);
                ButtonComposable.text(strX, null, ColorSet.TEXT_PRIMARY, emptySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                StateSetter.spacer(composer, SizeModifiers.height(modifier, 8f));
                long emptyHintSize = DimensionUtil.sp(13.5);
                ButtonComposable.text("Set a follow-up date when issuing a prescription.", null, ColorSet.TEXT_SECONDARY, emptyHintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                // Closes the empty-state column, then its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1382934010);
                composer.end(false);
            }
            ButtonDefaults listPadding = ModifierExtensions.contentPadding(2, 22f);
            SpacedArrangement listSpacing = new SpacedArrangement(10f, new CoroutineErrors((byte) 0));
            // statusState is not among the keys because its instance is remembered once and never
            // replaced; | again keeps every changed call running.
            boolean contentChanged = composer.changedInstance(shown) | composer.changed(today) | composer.changedInstance(callbacks)
                    | composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(repository);
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                listContent = new FollowUpListContent(shown, today, callbacks, context, scope, repository, statusState);
                composer.updateRememberedValue(listContent);
            }
            LazyLists.lazyColumn(24960, 491, null, listSpacing, null, null, (DbTask) listContent, composer, null, null, listPadding, false);
            // Closes the root column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Stores a restart block built from the same repository, callbacks and changed flags.
            scopeUpdateScope.block = new FollowUpsRestart(repository, callbacks, changed, (byte) 5);
        }
    }

    /**
     * Returns the local midnight of the day that contains epochMs, using the default time zone of
     * Calendar.getInstance; for example 15:42:10.500 local maps to 00:00:00.000 of that same day.
     * HOUR_OF_DAY is cleared rather than HOUR, so afternoon times drop to midnight, not noon.
     */
    public static final long startOfDay(long epochMs) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epochMs);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
