/*
 * Screens for managing hospital beds and admitting patients, drawn through a UiComposer.
 * showWardOverview works out the free beds from the beds and admissions flows and opens
 * showPatientPicker to admit into one. showBedsOverview lists beds and opens showBedCard to add or
 * edit one, or a confirm dialog to delete one, and showAdmission draws one admission card. Each
 * function opens a restart group, builds change bits for its arguments, then runs or skips its
 * body and leaves a restart block holding its arguments. Remembered state boxes decide which
 * dialogs are shown, and every startReusableNode is closed later by an endGroup(true) in reverse
 * order.
 */
package unnamed;

import health.hms.data.Bed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public abstract class BedScreens {

    /**
     * The pattern "d MMM" with Locale.ENGLISH gives the day without a leading zero, followed by
     * the three-letter English month name.
     */
    public static final SimpleDateFormat DAY_MONTH_FORMAT = new SimpleDateFormat("d MMM", Locale.ENGLISH);

    /**
     * The sheet for admitting a patient to one of the free beds. Patients are searched with the
     * current query text.
     */
    public static final void showPatientPicker(final HmsRepository repository, final ArrayList freeBeds, final BedListener onDismiss, final BedListener onDone, final UiComposer composer, final int i) {
        // The matching endRestartGroup at the bottom runs on both the executing and the skipping
        // path, so the group is always closed.
        composer.startRestartGroup(1931108010);
        // repository adds 4 when changed or 2 when the same, and freeBeds adds 32 or 16. onDismiss
        // and onDone get no check here, so their bits come only from i, and the ward screen passes
        // 0xd80 for them.
        int i2 = i | (composer.changedInstance(repository) ? 4 : 2) | (composer.changedInstance(freeBeds) ? 32 : 16);
        // The second argument is false only when the masked bits equal 1170, which is 2 + 16 + 128
        // + 1024. For example, with the ward screen's 0xd80 (which gives 128 and 1024 under the
        // mask), an unchanged repository and an unchanged freeBeds, the check yields exactly 1170.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            // Each rememberedValue call takes the next slot with no key, so the slots below must
            // keep this order. A slot holding Slots.EMPTY means this is the first run, and only
            // then is the value created and stored.
            Object it = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            if (it == empty) {
                it = Effects.rememberScope(composer);
                composer.updateRememberedValue(it);
            }
            // The scope from Effects.rememberScope is created once and handed to
            // AdmitPatientContent on every run.
            j20 scope = (j20) it;
            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                it2 = States.mutableOf("");
                composer.updateRememberedValue(it2);
            }
            // query starts as the empty string and is read twice per run: once for the
            // searchPatients call and once as the search dialog's text.
            StateBox query = (StateBox) it2;
            Object it3 = composer.rememberedValue();
            if (it3 == empty) {
                it3 = States.mutableOf(null);
                composer.updateRememberedValue(it3);
            }
            // chosen starts as null. Apart from the sheet content, only the search dialog's pick
            // callback receives it.
            StateBox chosen = (StateBox) it3;
            Object it4 = composer.rememberedValue();
            if (it4 == empty) {
                it4 = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(it4);
            }
            // picking starts false and decides whether the search dialog is composed below.
            StateBox picking = (StateBox) it4;
            Object it5 = composer.rememberedValue();
            if (it5 == empty) {
                // This value is seeded from freeBeds only while the slot is empty, so a later
                // change to freeBeds does not change the selected bed.
                it5 = States.mutableOf(CollectionOps.firstOrNull(freeBeds));
                composer.updateRememberedValue(it5);
            }
            StateBox bedChoices = (StateBox) it5;
            Object it6 = composer.rememberedValue();
            if (it6 == empty) {
                it6 = States.mutableOf("");
                composer.updateRememberedValue(it6);
            }
            // persADharNumber and attendingDocSelected are read only by AdmitPatientContent, while
            // admitReasonInput also goes to the RepositoryEffect below.
            StateBox persADharNumber = (StateBox) it6;
            Object it7 = composer.rememberedValue();
            if (it7 == empty) {
                it7 = States.mutableOf("");
                composer.updateRememberedValue(it7);
            }
            StateBox admitReasonInput = (StateBox) it7;
            Object it8 = composer.rememberedValue();
            if (it8 == empty) {
                it8 = States.mutableOf(null);
                composer.updateRememberedValue(it8);
            }
            StateBox attendingDocSelected = (StateBox) it8;
            // searchPatients is called again on every run with the current query, so each run
            // collects whatever flow it returns for the latest text.
            ReadState results = FlowStates.collectAsState(repository.searchPatients((String) query.getValue()), EmptyContext.INSTANCE, composer);
            boolean repositoryChanged = composer.changedInstance(repository);
            Object it9 = composer.rememberedValue();
            // The effect body is rebuilt whenever the repository is a different instance from the
            // last run, and is otherwise reused from its slot.
            if (repositoryChanged || it9 == empty) {
                it9 = new RepositoryEffect(repository, admitReasonInput, null, (byte) 7);
                composer.updateRememberedValue(it9);
            }
            // The key is the constant UnitValue.INSTANCE, so between runs only the body object can
            // change, never the key.
            Effects.launchedEffect((EffectBody) it9, composer, UnitValue.INSTANCE);
            // The sheet content is remembered under the fixed key 1469732851. It receives every
            // state above, both listeners, the scope and the repository.
            Sheets.bottomSheet(onDismiss, new SheetConfig(3),
                    ComposableLambdas.remember(1469732851, new AdmitPatientContent(picking, chosen, freeBeds, bedChoices, persADharNumber, admitReasonInput, attendingDocSelected, onDismiss, scope, repository, onDone, (byte) 0),
                            composer), composer, 438);
            // Each branch opens a replace group with its own key, so the dialog's slots live in a
            // group separate from the empty branch.
            if ((Boolean) picking.getValue()) {
                composer.startReplaceGroup(-1442708576);
                String text = (String) query.getValue();
                Object it10 = composer.rememberedValue();
                if (it10 == empty) {
                    // onQueryChange is built once over query, the same state whose value is passed
                    // to searchPatients above.
                    it10 = new StateWriter(query, (byte) 23);
                    composer.updateRememberedValue(it10);
                }
                ValueCallback onQueryChange = (ValueCallback) it10;
                List found = (List) results.getValue();
                Object it11 = composer.rememberedValue();
                if (it11 == empty) {
                    // itemLabel and itemDetail capture nothing, so they are built once and never
                    // replaced.
                    it11 = new FixedCallback((byte) 15);
                    composer.updateRememberedValue(it11);
                }
                ValueCallback itemLabel = (ValueCallback) it11;
                Object it12 = composer.rememberedValue();
                if (it12 == empty) {
                    it12 = new FixedCallback((byte) 16);
                    composer.updateRememberedValue(it12);
                }
                ValueCallback itemDetail = (ValueCallback) it12;
                Object it13 = composer.rememberedValue();
                if (it13 == empty) {
                    // The pick callback is built over chosen, query and picking. The dismiss
                    // callback in the next slot is built over query and picking only.
                    it13 = new ThreeStateAction(chosen, query, picking, (byte) 3);
                    composer.updateRememberedValue(it13);
                }
                ValueCallback onPick = (ValueCallback) it13;
                Object it14 = composer.rememberedValue();
                if (it14 == empty) {
                    it14 = new TwoStateAction(query, picking, (byte) 6);
                    composer.updateRememberedValue(it14);
                }
                Pickers.searchDialog("Which patient?", text, onQueryChange, found, itemLabel, itemDetail, onPick, null, null, null, (BedListener) it14, composer, 1794438, 896);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1442285736);
                composer.endGroup(false);
            }
        } else {
            // On the skip path no state is read or created, and the whole group is jumped over.
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a SheetRestart holding the same five arguments, so this
        // call can be repeated with them later.
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new SheetRestart(repository, freeBeds, onDismiss, onDone, i, (byte) 9);
        }
    }

    /**
     * Draws one admission as a clickable card. AdmissionRowContent fills the card, and clicks go
     * through a ClickRelay built over onClick.
     */
    public static final void showAdmission(final AdmissionView admission, final BedListener onClick, final UiComposer composer, final int i) {
        composer.startRestartGroup(159731992);
        int i2 = (composer.changed(admission) ? 4 : 2) | i | (composer.changedInstance(onClick) ? 32 : 16);
        // The second argument is false when admission and onClick are both unchanged and bit 0 is
        // clear: 2 + 16 = 18 under mask 0x13.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            // This is true when onClick's three bits read exactly 32, the changedInstance result,
            // and a changed onClick then gets a new relay.
            boolean clickChanged = (i2 & 0x70) == 32;
            Object it = composer.rememberedValue();
            if (clickChanged || it == Slots.EMPTY) {
                it = new ClickRelay(onClick, (byte) 6);
                composer.updateRememberedValue(it);
            }
            BedListener click = (BedListener) it;
            Surfaces.card(UiParts.clickable(BaseModifier.INSTANCE, false, null, click, 15), 0L, ComposableLambdas.remember(1810577471, new AdmissionRowContent(admission, (byte) 17), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new RowRestart((byte) 5, i, admission, onClick);
        }
    }

    /** The dialog for adding or editing one bed: its name, its ward and what it costs per day. */
    public static final void showBedCard(final Bed bed, final boolean isNew, final BedListener onDismiss, final ValueCallback onSave, final UiComposer composer, final int i) {
        composer.startRestartGroup(-1044192557);
        // onDismiss gets no change check here, so its bits come only from i. showBedsOverview
        // passes 384, which sets bit 7 (128) under the mask.
        int i2 = i | (composer.changed(bed) ? 4 : 2) | (composer.changedFlag(isNew) ? 32 : 16) | (composer.changedInstance(onSave) ? 2048 : 1024);
        // With bed and isNew unchanged, onSave the same instance and 384 from the caller, the
        // masked value is 2 + 16 + 128 + 1024 = 1170, and the second argument is false.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            // The three text states are seeded from bed only while their slots are empty, that is,
            // when this dialog first enters composition. Later runs do not copy bed into them
            // again.
            Object it = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            if (it == empty) {
                it = States.mutableOf(bed.name);
                composer.updateRememberedValue(it);
            }
            StateBox nameText = (StateBox) it;
            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                it2 = States.mutableOf(bed.ward);
                composer.updateRememberedValue(it2);
            }
            StateBox wardText = (StateBox) it2;
            Object it3 = composer.rememberedValue();
            if (it3 == empty) {
                // The charge is kept in paise and edited in whole rupees.
                it3 = States.mutableOf(String.valueOf(bed.dailyChargePaise / 100L));
                composer.updateRememberedValue(it3);
            }
            StateBox chargeText = (StateBox) it3;
            // onSave is reached only through ConfirmButton, which also gets the original bed and
            // all three text states. The title gets isNew and bed, and the form fields get the
            // three states.
            UiParts.alertDialog(onDismiss, ComposableLambdas.remember(-264247013, new ConfirmButton(onSave, bed, nameText, wardText, chargeText, (byte) 4), composer), null,
                    ComposableLambdas.remember(-145805539, new DismissButton(onDismiss, (byte) 5), composer), null, ComposableLambdas.remember(-27364065, new BedDialogTitle(isNew, bed), composer),
                    ComposableLambdas.remember(31856672, new BedFormFields(nameText, wardText, chargeText), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            // DialogRestart keeps all four arguments and i so the dialog can be re-run with them.
            restart.updateBlock = new DialogRestart(bed, isNew, onDismiss, onSave, i, (byte) 1);
        }
    }

    /** The beds the hospital has, each with what it costs per day. */
    public static final void showBedsOverview(final HmsRepository repository, final AuthCallbacks authProvider, final UiComposer composer, final int i) {
        // Only repository and authProvider are checked, through changedInstance. The second
        // argument is false when both are unchanged and bit 0 is clear, which means the mask 0x13
        // gives 18.
        composer.startRestartGroup(794567168);
        int i2 = i | (composer.changedInstance(repository) ? 4 : 2) | (composer.changedInstance(authProvider) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Object it = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            if (it == empty) {
                it = Effects.rememberScope(composer);
                composer.updateRememberedValue(it);
            }
            // The scope is created once and later reaches both the save task and the delete
            // confirm button.
            CoroutineScope scope = (CoroutineScope) it;
            // beds holds the latest list from repository.bedsFlow. It drives the header count, the
            // list's item callback and the last argument of a new Bed.
            StateBox beds = FlowStates.collectAsState(repository.bedsFlow, EmptyContext.INSTANCE, composer);
            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                it2 = States.mutableOf(null);
                composer.updateRememberedValue(it2);
            }
            // editing holds the bed being edited or null, and adding is true while a new bed is
            // being entered. deleting holds the bed whose delete dialog is shown, and error holds
            // a String message or null.
            StateBox editing = (StateBox) it2;
            Object it3 = composer.rememberedValue();
            if (it3 == empty) {
                it3 = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(it3);
            }
            StateBox adding = (StateBox) it3;
            Object it4 = composer.rememberedValue();
            if (it4 == empty) {
                it4 = States.mutableOf(null);
                composer.updateRememberedValue(it4);
            }
            StateBox deleting = (StateBox) it4;
            Object it5 = composer.rememberedValue();
            if (it5 == empty) {
                it5 = States.mutableOf(null);
                composer.updateRememberedValue(it5);
            }
            StateBox error = (StateBox) it5;
            // Screen box
            FillModifier fill = Sizes.FILL;
            // This is the full-size screen box on the SCREEN colour. Its node stays open until the
            // endGroup(true) after the add button.
            UiModifier screen = Modifiers.background(fill, Palette.SCREEN, Effects.RECTANGLE);
            BoxPolicy boxPolicy = Boxes.policy(Align.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, screen);
            // The node is created on first insertion and reused afterwards. Either way, policy,
            // locals, key hash and modifier are then set on it in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, boxLocals);
            Integer keyHash = boxKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, keyHash);
            NodeUpdates.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, boxModifier);
            // Content column
            UiModifier columnPadding = Modifiers.paddingXY(fill, 22.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = Columns.policy(UiParts.TOP, Align.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, columnPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            Snippets.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, columnModifier);
            // Header row
            BaseModifier base = BaseModifier.INSTANCE;
            // This header row is closed by the endGroup(true) right after the count text.
            UiModifier headerPadding = Modifiers.paddingSides(base, 0.0F, 56.0F, 0.0F, 8.0F, 5);
            VerticalAlignment centerVertical = Align.CENTER_VERTICAL;
            RowPolicy rowPolicy = Rows.policy(UiParts.START, centerVertical, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            Snippets.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, rowModifier);
            long backSize = TextUnits.sp(30);
            long ink = Palette.INK;
            boolean navChanged = composer.changedInstance(authProvider);
            Object it6 = composer.rememberedValue();
            // BackAction is rebuilt whenever authProvider is a different instance, so the back
            // arrow acts on the current one.
            if (navChanged || it6 == empty) {
                it6 = new BackAction(authProvider, (byte) 11);
                composer.updateRememberedValue(it6);
            }
            Texts.text("\u2039", UiParts.clickable(base, false, null, (BedListener) it6, 15), ink, backSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262120);
            long titleSize = Snippets.widthGapThenSp(base, 12.0F, composer, 28);
            Texts.text("Beds", new WeightModifier(1.0F, true), ink, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            // The count is the full size of the beds list, so four beds show "4".
            String count = String.valueOf(((List) beds.getValue()).size());
            long countSize = TextUnits.sp(14);
            Texts.text(count, null, Palette.SUBTLE, countSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            composer.endGroup(true);
            long hintSize = TextUnits.spOf(13.5);
            Texts.text("The beds you admit patients to, and what each costs per day.", null, Palette.MUTED, hintSize, null, 0L, null,
                    TextUnits.sp(20), 0, false, 0, 0, null, composer, 24966, 48, 260074);
            // The value heightGapThenValue returns for error is the message. When it is null, only
            // an empty replace group is recorded, which keeps the two branches' slots apart.
            String message = (String) Snippets.heightGapThenValue(base, 16.0F, composer, error);
            if (message == null) {
                composer.startReplaceGroup(1064585802);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1064585803);
                long messageSize = TextUnits.spOf(13.5);
                Texts.text(message, null, Palette.ERROR, messageSize, null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 24960, 48, 260074);
                NodeUpdates.spacer(composer, Sizes.height(base, 12.0F));
                composer.endGroup(false);
            }
            // Items are spaced 10 apart. The item callback is built over beds, editing and
            // deleting, and is rebuilt when beds changes.
            Errors spacingLambda = new Errors((byte) 0);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, spacingLambda);
            boolean bedsChanged = composer.changed(beds);
            Object it7 = composer.rememberedValue();
            if (bedsChanged || it7 == empty) {
                it7 = new ThreeStateAction(beds, editing, deleting, (byte) 4);
                composer.updateRememberedValue(it7);
            }
            Pickers.lazyColumn(24576, 495, null, spacing, null, null, (ValueCallback) it7, composer, null, null, null, false);
            composer.endGroup(true);
            long fabColor = Palette.FAB;
            long fabContent = Tints.FAB_CONTENT;
            // The add button sits at the bottom end with 22 of padding. It is inside the box but
            // outside the column.
            UiModifier fabPosition = Modifiers.paddingSides(ComposableLambdas.align(Align.BOTTOM_END), 0.0F, 0.0F, 22.0F, 22.0F, 3);
            SlotContent icon = UiParts.addBedIcon;
            SlotContent label = UiParts.addBedLabel;
            Object it8 = composer.rememberedValue();
            if (it8 == empty) {
                // The button's handler is built once over adding.
                it8 = new StateToggle(adding, (byte) 28);
                composer.updateRememberedValue(it8);
            }
            Fabs.extendedFab(icon, label, (BedListener) it8, fabPosition, false, null, fabColor, fabContent, null, composer, 14156214, 816);
            // isNew stays true unless an existing bed is being edited.
            boolean isNew = true;
            // This closes the screen box, so both dialogs below are composed after it, outside the
            // box node.
            composer.endGroup(true);
            // The bed dialog is shown while adding is true or while editing holds a bed.
            if (!(Boolean) adding.getValue() && (Bed) editing.getValue() == null) {
                composer.startReplaceGroup(1389099490);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1388752569);
                Bed current = (Bed) editing.getValue();
                Bed bed;
                // With nothing being edited, a blank Bed is made with ward "General", charge 0 and
                // "active". Its last argument is the current bed count, for example 3 when three
                // beds exist.
                if (current == null) {
                    int size = ((List) beds.getValue()).size();
                    String id = Snippets.newId();
                    bed = new Bed(id, "", "General", 0L, "active", size);
                } else {
                    bed = current;
                }
                if (current != null) {
                    isNew = false;
                }
                Object it9 = composer.rememberedValue();
                if (it9 == empty) {
                    // Dismissing is built over both adding and editing, because either one can
                    // open this dialog according to the condition above.
                    it9 = new TwoStateAction(adding, editing, (byte) 7);
                    composer.updateRememberedValue(it9);
                }
                BedListener onDismiss = (BedListener) it9;
                // The save task is rebuilt when scope or repository is a different instance, and
                // it also carries adding and editing.
                boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(repository);
                Object it10 = composer.rememberedValue();
                if (saveChanged || it10 == empty) {
                    it10 = new ScopeTask(scope, repository, adding, editing, (byte) 8);
                    composer.updateRememberedValue(it10);
                }
                // Passing 384 sets onDismiss's bits, since showBedCard does no change check for
                // it. The other three arguments get their own checks there.
                showBedCard(bed, isNew, onDismiss, (ValueCallback) it10, composer, 384);
                composer.endGroup(false);
            }
            // The delete confirmation is tested separately from the bed dialog, so both can be
            // composed in the same run.
            Bed toDelete = (Bed) deleting.getValue();
            if (toDelete == null) {
                composer.startReplaceGroup(1389145059);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1389145060);
                Object it11 = composer.rememberedValue();
                if (it11 == empty) {
                    it11 = new StateToggle(deleting, (byte) 22);
                    composer.updateRememberedValue(it11);
                }
                // error is passed only to this confirm button, together with scope, repository,
                // the bed to delete and deleting.
                UiParts.alertDialog((BedListener) it11, ComposableLambdas.remember(-1460232340, new ConfirmButton(scope, repository, toDelete, error, deleting, (byte) 3), composer), null,
                        ComposableLambdas.remember(-1033677842, new CancelButton(deleting, (byte) 10), composer), null,
                        ComposableLambdas.remember(-607123344, new DeleteTitle(toDelete, (byte) 0), composer), UiParts.deleteBedText, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ScreenRestart(repository, authProvider, i, (byte) 23);
        }
    }

    /**
     * The ward screen collects beds and admissions, works out the free beds, and shows the counts
     * and a list. It opens showPatientPicker while picking is true, and skips under the same 0x13
     * and 18 rule as the beds screen.
     */
    public static final void showWardOverview(final HmsRepository repository, final AuthCallbacks authProvider, final UiComposer composer, final int i) {
        composer.startRestartGroup(-1037345302);
        int i2 = i | (composer.changedInstance(repository) ? 4 : 2) | (composer.changedInstance(authProvider) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Object it = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            if (it == empty) {
                it = Effects.rememberScope(composer);
                composer.updateRememberedValue(it);
            }
            CoroutineScope scope = (CoroutineScope) it;
            Flow bedsFlow = repository.bedsFlow;
            EmptyContext context = EmptyContext.INSTANCE;
            ReadState beds = FlowStates.collectAsState(bedsFlow, context, composer);
            // active holds the admissions list, and each entry's admission.bedId marks a bed as
            // taken.
            StateBox active = FlowStates.collectAsState(repository.admissionsFlow, context, composer);
            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                it2 = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(it2);
            }
            StateBox picking = (StateBox) it2;
            boolean repositoryChanged = composer.changedInstance(repository);
            Object it3 = composer.rememberedValue();
            if (repositoryChanged || it3 == empty) {
                // The job is rebuilt when the repository is a different instance, and it is
                // launched under the constant UnitValue.INSTANCE key.
                it3 = new RepositoryJob(repository, null, (byte) 16);
                composer.updateRememberedValue(it3);
            }
            Effects.launchedEffect((EffectBody) it3, composer, UnitValue.INSTANCE);
            Iterable admissions = (List) active.getValue();
            // The starting capacity comes from IterableOps.sizeOrDefault with 10 as its fallback.
            // The ids are then turned into a set for lookup.
            ArrayList occupied = new ArrayList<>(IterableOps.sizeOrDefault(admissions, 10));
            for (AdmissionView admission : (Iterable<AdmissionView>) admissions) {
                occupied.add(admission.admission.bedId);
            }
            Set occupiedIds = CollectionOps.toSet(occupied);
            Iterable allBeds = (List) beds.getValue();
            // A bed is free when no admission names its id. For example, beds A, B and C with one
            // admission on B give free = [A, C]. This list is rebuilt on every run.
            ArrayList free = new ArrayList<>();
            for (Object item : allBeds) {
                if (!occupiedIds.contains(((Bed) item).id)) {
                    free.add(item);
                }
            }
            // Screen box
            FillModifier fill = Sizes.FILL;
            UiModifier screen = Modifiers.background(fill, Palette.SCREEN, Effects.RECTANGLE);
            BoxPolicy boxPolicy = Boxes.policy(Align.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, screen);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, boxLocals);
            Integer keyHash = boxKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, keyHash);
            NodeUpdates.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, boxModifier);
            // Content column
            UiModifier columnPadding = Modifiers.paddingXY(fill, 22.0F, 0.0F, 2);
            VerticalArrangement top = UiParts.TOP;
            ColumnPolicy columnPolicy = Columns.policy(top, Align.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, columnPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            Snippets.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, columnModifier);
            // Header row
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier headerPadding = Modifiers.paddingSides(base, 0.0F, 56.0F, 0.0F, 8.0F, 5);
            VerticalAlignment centerVertical = Align.CENTER_VERTICAL;
            RowPolicy rowPolicy = Rows.policy(UiParts.START, centerVertical, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            Snippets.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, rowModifier);
            long backSize = TextUnits.sp(30);
            long ink = Palette.INK;
            boolean navChanged = composer.changedInstance(authProvider);
            Object it4 = composer.rememberedValue();
            if (navChanged || it4 == empty) {
                it4 = new BackAction(authProvider, (byte) 10);
                composer.updateRememberedValue(it4);
            }
            Texts.text("\u2039", UiParts.clickable(base, false, null, (BedListener) it4, 15), ink, backSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262120);
            long titleSize = Snippets.widthGapThenSp(base, 12.0F, composer, 28);
            Texts.text("Ward", new WeightModifier(1.0F, true), ink, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            // The header reads admissions over beds, for example "1/3". The admission count is the
            // raw list size, not a count of matched beds.
            String count = ((List) active.getValue()).size() + "/" + ((List) beds.getValue()).size();
            long countSize = TextUnits.sp(14);
            Texts.text(count, null, Palette.SUBTLE, countSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            composer.endGroup(true);
            // With no beds at all, the line points to Settings instead. Otherwise the example
            // above reads "2 free of 3.".
            String summary = ((List) beds.getValue()).isEmpty() ? "Add your beds first, in Settings \u2192 Beds."
                    : free.size() + " free of " + ((List) beds.getValue()).size() + ".";
            long summarySize = TextUnits.spOf(13.5);
            long muted = Palette.MUTED;
            Texts.text(summary, null, muted, summarySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // The empty notice needs an empty admissions list and at least one bed. With no beds,
            // the summary line above already carries the message.
            if (((List) Snippets.heightGapThenValue(base, 16.0F, composer, active)).isEmpty() && !((List) beds.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1585216713);
                UiModifier emptyPadding = Modifiers.paddingSides(Sizes.fillWidth(base, 1.0F), 0.0F, 40.0F, 0.0F, 0.0F, 13);
                ColumnPolicy emptyPolicy = Columns.policy(top, Align.CENTER_HORIZONTAL, composer, 48);
                int emptyKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap emptyLocals = composer.currentLocals();
                UiModifier emptyModifier = ModifierMaterializer.materialize(composer, emptyPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, emptyPolicy);
                NodeUpdates.set(setLocals, composer, emptyLocals);
                Snippets.setKeyHash(emptyKeyHash, composer, setKeyHash, composer);
                NodeUpdates.set(setModifier, composer, emptyModifier);
                Texts.text("Nobody admitted", null, ink, TextUnits.sp(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                        262122);
                Texts.text("Every bed is free.", null, muted, Snippets.heightGapThenSp(base, 8.0F, composer, 14), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24966, 0, 262122);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1584850572);
                composer.endGroup(false);
            }
            SpacedArrangement spacing = new SpacedArrangement(11.0F, new Errors((byte) 0));
            // The callback is rebuilt when active, scope, authProvider or free differs from the
            // last run. The list items are built from the free beds and the admissions together.
            boolean listChanged = composer.changed(active) | composer.changedInstance(scope) | composer.changedInstance(authProvider) | composer.changedInstance(free);
            Object it5 = composer.rememberedValue();
            if (listChanged || it5 == empty) {
                it5 = new ScopeTask(free, active, scope, authProvider, (byte) 9);
                composer.updateRememberedValue(it5);
            }
            Pickers.lazyColumn(24576, 495, null, spacing, null, null, (ValueCallback) it5, composer, null, null, null, false);
            composer.endGroup(true);
            // The admit button appears only when at least one bed is free, and it carries the test
            // tag "admit".
            if (!free.isEmpty()) {
                composer.startReplaceGroup(-278111140);
                long fabColor = Palette.FAB;
                long fabContent = Tints.FAB_CONTENT;
                UiModifier fabPosition = UiParts.testTag(Modifiers.paddingSides(ComposableLambdas.align(Align.BOTTOM_END), 0.0F, 0.0F, 22.0F, 22.0F, 3), "admit");
                SlotContent icon = UiParts.admitIcon;
                SlotContent label = UiParts.admitLabel;
                Object it6 = composer.rememberedValue();
                if (it6 == empty) {
                    it6 = new StateToggle(picking, (byte) 24);
                    composer.updateRememberedValue(it6);
                }
                Fabs.extendedFab(icon, label, (BedListener) it6, fabPosition, false, null, fabColor, fabContent, null, composer, 14156214, 816);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-277668770);
                composer.endGroup(false);
            }
            // This closes the screen box, so the picker below is composed outside it.
            composer.endGroup(true);
            if ((Boolean) picking.getValue()) {
                composer.startReplaceGroup(-1260316642);
                Object it7 = composer.rememberedValue();
                if (it7 == empty) {
                    // onDismiss and onDone are separate StateToggle objects over picking, tagged
                    // 25 and 27, each kept in its own slot.
                    it7 = new StateToggle(picking, (byte) 25);
                    composer.updateRememberedValue(it7);
                }
                BedListener onDismiss = (BedListener) it7;
                Object it8 = composer.rememberedValue();
                if (it8 == empty) {
                    it8 = new StateToggle(picking, (byte) 27);
                    composer.updateRememberedValue(it8);
                }
                // i2 & 0xe passes on this call's repository bits, and 0xd80 = 384 + 3072 marks
                // onDismiss and onDone. freeBeds' bits are left clear, so showPatientPicker's own
                // changedInstance check decides them.
                showPatientPicker(repository, free, onDismiss, (BedListener) it8, composer, i2 & 0xe | 0xd80);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1260137896);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ScreenRestart(repository, authProvider, i, (byte) 24);
        }
    }

}
