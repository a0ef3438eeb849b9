/*
 * Composable content lambda with two layouts chosen by kind. Kind 0 draws a padded column with a
 * title and an optional subtitle, each computed by a DbTask from the stored header value. Any
 * other kind (the staff constructor sets 1) draws a staff card: name and mobile beside owner and
 * no-access badges, a row of role and password chips, and for non-owners an action row. That row's
 * remembered RoleChangeAction callbacks receive the member and a MutableState. Each node follows
 * one start, create-or-reuse, set, end sequence, and each startReplaceGroup is closed on every
 * branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import health.hms.sync.StaffMember;

import java.util.Iterator;
import java.util.List;

public final class StaffMemberCard implements kotlin.jvm.functions.Function3 {
    public final byte kind;
    public final Object subject;
    public final Object firstArg; // ActionState or DbTask depending on kind
    public final Object secondArg;

    /**
     * Staff card: onChangeRoles goes to firstArg and onDisable to secondArg. The default case
     * reads these back as the targets of the change-roles and remove-access buttons.
     */
    public StaffMemberCard(StaffMember staff, MutableState onChangeRoles, MutableState onDisable) {
        this.kind = 1;
        this.subject = staff;
        this.firstArg = onChangeRoles;
        this.secondArg = onDisable;
    }

    /**
     * Header column: secondary goes to firstArg and header to secondArg. Both tasks are later
     * called with the header.
     */
    public StaffMemberCard(DbTask primary, Object header, DbTask secondary) {
        this.kind = 0;
        this.subject = primary;
        this.secondArg = header;
        this.firstArg = secondary;
    }

    @Override
    public final Object invoke(Object composerScope, Object composer, Object flags) {
        final byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object obs1 = this.secondArg;
        Object obs2 = this.firstArg;
        Object obs3 = this.subject;
        // Modifier.Companion is the empty modifier that every chain in this method starts from.
        Modifier nullHolder = Modifier.Companion;

        switch (kind) {
            case 0:
                ActionScope actionScope = (ActionScope) composerScope;
                Composer composerHolder = (Composer) composer;
                int flag = ((Number) flags).intValue();
                actionScope.getClass();
                // Bit 0 of the flags, and whether the 0x11 bits differ from 16, go to
                // shouldExecute; flags of 16 pass false and 17 pass true. When it returns false
                // the group is skipped and the earlier output stays.
                if (ComposeKit.shouldExecute(composerHolder, flag & 1, (flag & 0x11) != 16)) {
                    // The header column is padded by 14 before its modifier is resolved against
                    // the composer.
                    Modifier mod1 = PaddingModifiers.padding(nullHolder, 14.0f);
                    DbTask primaryTask = (DbTask) obs3;
                    DbTask secondaryTask = (DbTask) obs2;
                    MeasurePolicy stateHolder = ActionKeysKt.columnPolicy(ModifierSource.COLUMN_ARRANGEMENT, ActionKeys.COLUMN_ALIGNMENT, composerHolder, 0);
                    int key = composerHolder.getCompoundKeyHash();
                    CompositionLocalMap lState = composerHolder.getCurrentCompositionLocalMap();
                    Modifier mod2 = ModifierUtil.resolve(composerHolder, mod1);
                    UiNodes.FACTORY.getClass();
                    composerHolder.startNode();

                    // A first composition inserts a new UI node; a recomposition reuses the
                    // existing one. The setters below then update its policy, locals, key hash and
                    // modifier.
                    if (composerHolder.getInserting()) {
                        composerHolder.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerHolder.useNode();
                    }

                    StateSetter.set(NodeSetters.STATE, composerHolder, stateHolder);
                    StateSetter.set(NodeSetters.LOCALS, composerHolder, lState);
                    StateSetter.set(NodeSetters.KEY_HASH, composerHolder, key);
                    StateSetter.commitKey(composerHolder);
                    StateSetter.set(NodeSetters.MODIFIER, composerHolder, mod2);

                    // The primary task maps the header to the title. Its result is cast to String,
                    // so it must return one.
                    String title = (String) primaryTask.invoke(obs1);
                    long primaryColor = ColorSet.TEXT_PRIMARY;
                    long fontSize = DimensionUtil.sp(16);
                    ButtonColors btnStyle = ButtonColors.EMPHASIS;
                    ButtonComposable.text(title, null, primaryColor, fontSize, btnStyle, 0L, null, 0L, 0, false, 0, 0, null, composerHolder, 1597824, 0, 262058);

                    String subtitle = (String) secondaryTask.invoke(obs1);
                    // A blank subtitle counts as absent. The two branches use different group keys
                    // so the composer can tell a card with a subtitle from one without.
                    if (subtitle == null || StringChecks.isBlank(subtitle)) {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        composerHolder.startReplaceGroup(996964582);
                        composerHolder.endReplaceGroup();
                    } else {
                        composerHolder.startReplaceGroup(996964583);
                        long secondaryColor = ColorSet.TEXT_SECONDARY;
                        long fontSize2 = DimensionUtil.sp(13);
                        ButtonComposable.text(subtitle, null, secondaryColor, fontSize2, null, 0L, null, 0L, 0, false, 0, 0, null, composerHolder, 24960, 0, 262122);
                        composerHolder.endReplaceGroup();
                    }

                    composerHolder.endNode();
                } else {
                    composerHolder.skipToGroupEnd();
                }

                return result;

            default:
                SetComposerLambda modifierSetter = NodeSetters.MODIFIER;
                SetComposerLambda keySetter = NodeSetters.KEY_HASH;
                SetComposerLambda localsSetter = NodeSetters.LOCALS;
                SetComposerLambda stateSetter = NodeSetters.STATE;
                ActionScope scope = (ActionScope) composerScope;
                Composer comp = (Composer) composer;
                int changed = ((Number) flags).intValue();
                Alignment.Vertical rowAlign = ActionKeys.ROW_ALIGNMENT;
                StaffMember staff = (StaffMember) obs3;
                scope.getClass();
                // Same skip test as kind 0; the member's fields are only read when the group runs.
                if (ComposeKit.shouldExecute(comp, changed & 1, (changed & 0x11) != 16)) {
                    Alignment.Vertical colAlign = ActionKeys.HEADER_ROW_ALIGNMENT;
                    // Outer row: the name column, owner badge and no-access chip sit side by side
                    // in it.
                    MeasurePolicy mState1 = ModifierFactory.rowPolicy(ModifierSource.ROW_ARRANGEMENT, colAlign, comp, 48);
                    int hKey1 = comp.getCompoundKeyHash();
                    CompositionLocalMap lState1 = comp.getCurrentCompositionLocalMap();
                    Modifier mod1 = ModifierUtil.resolve(comp, nullHolder);
                    UiNodes.FACTORY.getClass();
                    comp.startNode();
                    if (comp.getInserting()) {
                        comp.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        comp.useNode();
                    }
                    StateSetter.set(stateSetter, comp, mState1);
                    StateSetter.set(localsSetter, comp, lState1);
                    Concat.setKeyHash(hKey1, comp, keySetter, comp);
                    Modifier m = Concat.weighted(comp, mod1, modifierSetter, 1.0f, true);
                    MeasurePolicy stateHolder = ActionKeysKt.columnPolicy(ModifierSource.COLUMN_ARRANGEMENT, ActionKeys.COLUMN_ALIGNMENT, comp, 0);
                    int innerKey = comp.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = comp.getCurrentCompositionLocalMap();
                    Modifier innerMod = ModifierUtil.resolve(comp, m);
                    comp.startNode();
                    // Inner column nested in the outer row. The row's node stays open until the
                    // badges are emitted after this column's endNode.
                    if (comp.getInserting()) {
                        comp.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        comp.useNode();
                    }
                    StateSetter.set(stateSetter, comp, stateHolder);
                    StateSetter.set(localsSetter, comp, innerLocals);
                    Concat.setKeyHash(innerKey, comp, keySetter, comp);
                    StateSetter.set(modifierSetter, comp, innerMod);
                    String name = staff.fullName;
                    String status = staff.status;
                    long primaryColor = ColorSet.TEXT_PRIMARY;
                    long nameSize = DimensionUtil.sp(18);
                    boolean isOwner = staff.isOwner;
                    ButtonComposable.text(name, null, primaryColor, nameSize, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 24960, 0, 262122);
                    Modifier spacing = SpacerSizes.height(nullHolder, 3.0f);
                    StateSetter.spacer(comp, spacing);
                    String phone = staff.mobile;
                    long secondaryColor = ColorSet.TEXT_SECONDARY;
                    long phoneSize = DimensionUtil.sp(13);
                    ButtonComposable.text(phone, null, secondaryColor, phoneSize, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 24960, 0, 262122);
                    comp.endNode();
                    // Owners get a badge. The empty group on the other branch keeps the group
                    // structure consistent between both cases.
                    if (isOwner) {
                        comp.startReplaceGroup(475833149);
                        StaffAccessScreen.ownerBadge(ColorSet.BADGE_BACKGROUND, ColorSet.BADGE_CONTENT, comp, 438);
                    } else {
                        comp.startReplaceGroup(1865956485);
                    }
                    comp.endReplaceGroup();
                    // Only the exact status "disabled" shows the No access chip.
                    if (Equality.areEqual(status, "disabled")) {
                        comp.startReplaceGroup(475836250);
                        long badgeBg = 4294370014L;
                        long badgeFg = 0L;
                        StaffAccessScreen.chip("No access", badgeBg, badgeFg, comp, 54);
                    } else {
                        comp.startReplaceGroup(1866049733);
                    }
                    comp.endReplaceGroup();
                    // Ends the outer row that holds the name column and badges.
                    comp.endNode();
                    Modifier bigSpacer = SpacerSizes.height(nullHolder, 9.0f);
                    StateSetter.spacer(comp, bigSpacer);
                    // Chip row spaced by 6. The role chips sit inside their own replace group.
                    androidx.compose.foundation.layout.Arrangement.Horizontal padA1 = AliasesSettingsKt.spaced(6.0f);
                    MeasurePolicy mState2 = ModifierFactory.rowPolicy(padA1, rowAlign, comp, 6);
                    int hKey2 = comp.getCompoundKeyHash();
                    CompositionLocalMap lState2 = comp.getCurrentCompositionLocalMap();
                    Modifier mod2 = ModifierUtil.resolve(comp, nullHolder);
                    comp.startNode();
                    if (comp.getInserting()) {
                        comp.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        comp.useNode();
                    }
                    StateSetter.set(stateSetter, comp, mState2);
                    StateSetter.set(localsSetter, comp, lState2);
                    Concat.setKeyHash(hKey2, comp, keySetter, comp);
                    StateSetter.set(modifierSetter, comp, mod2);
                    comp.startReplaceGroup(1899549809);

                    List<String> roles = (List<String>) staff.roles;
                    // Each role name is looked up in ROLE_LABELS by the pair's first value and
                    // shown with its second, and the first match wins. A role with no entry, or
                    // with a null label, is shown under its raw name. An empty role list adds no
                    // chips.
                    for (String roleName : roles) {
                        List labelList = StaffAccessScreen.ROLE_LABELS;
                        Iterator iter = labelList.iterator();
                        Object found = null;
                        while (iter.hasNext()) {
                            LabelPair lp = (LabelPair) iter.next();
                            if (Equality.areEqual((Object) lp.first, (Object) roleName)) {
                                found = lp;
                                break;
                            }
                        }
                        LabelPair lp = (LabelPair) found;
                        String display = lp != null ? (String) lp.second : null;
                        if (display == null) {
                            display = roleName;
                        }
                        // Every role chip uses the same literal colour pair.
                        long chipBg = 4293782243L;
                        long chipFg = 0L;
                        StaffAccessScreen.chip(display, chipBg, chipFg, comp, 48);
                    }

                    comp.endReplaceGroup();

                    // Members who must change their password get an extra chip after the roles.
                    boolean needsPwReset = staff.mustChangePassword;
                    if (needsPwReset) {
                        comp.startReplaceGroup(1899558155);
                        long pwBg = 4294175960L;
                        long pwFg = 0L;
                        StaffAccessScreen.chip("Must set password", pwBg, pwFg, comp, 54);
                    } else {
                        comp.startReplaceGroup(-1243203780);
                    }

                    comp.endReplaceGroup();
                    comp.endNode();

                    // Owners get no action row at all, so this card offers them neither a role
                    // change nor removal.
                    if (isOwner) {
                        comp.startReplaceGroup(-1936725151);
                        comp.endReplaceGroup();
                    } else {
                        comp.startReplaceGroup(-1937571792);
                        Modifier divider = SpacerSizes.height(nullHolder, 12.0f);
                        StateSetter.spacer(comp, divider);

                        androidx.compose.foundation.layout.Arrangement.Horizontal padA2 = AliasesSettingsKt.spaced(18.0f);
                        MutableState onChangeRoles = (MutableState) obs2;
                        MutableState onDisable = (MutableState) obs1;
                        MeasurePolicy mState3 = ModifierFactory.rowPolicy(padA2, rowAlign, comp, 6);
                        int hKey3 = comp.getCompoundKeyHash();
                        CompositionLocalMap lState3 = comp.getCurrentCompositionLocalMap();
                        Modifier mod3 = ModifierUtil.resolve(comp, nullHolder);
                        UiNodes.FACTORY.getClass();
                        comp.startNode();
                        if (comp.getInserting()) {
                            comp.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            comp.useNode();
                        }
                        StateSetter.set(stateSetter, comp, mState3);
                        StateSetter.set(localsSetter, comp, lState3);
                        Concat.setKeyHash(hKey3, comp, keySetter, comp);
                        StateSetter.set(modifierSetter, comp, mod3);

                        long btnFontSize = DimensionUtil.spDecimal(13.5);
                        ButtonColors bStyle = ButtonColors.EMPHASIS;
                        long bgColor = ColorSet.ACCENT;
                        // The click callback is remembered, and rebuilt only when staff changes or
                        // the slot still holds Composer's empty marker. Recompositions with the
                        // same member reuse the same callback object.
                        boolean trigger = comp.changed(staff);
                        Object existing1 = comp.rememberedValue();
                        Object marker = Composer.Companion.getEmpty();
                        if (trigger || existing1 == marker) {
                            existing1 = new RoleChangeAction(staff, onChangeRoles, (byte) 0);
                            comp.updateRememberedValue(existing1);
                        }
                        ButtonComposable.text("Change roles", ModifierSource.clickable(nullHolder, false, null, (kotlin.jvm.functions.Function0) existing1, 15), bgColor, btnFontSize, bStyle, 0L, null, 0L, 0, false, 0, 0, null, comp, 1597830, 0, 262056);

                        // Remove access appears only for status "active". Any status other than
                        // "active" or "disabled" shows neither this button nor the No access chip.
                        if (Equality.areEqual(status, "active")) {
                            comp.startReplaceGroup(-304585415);
                            long dangerSize = DimensionUtil.spDecimal(13.5);
                            long dangerColor = ColorSet.DANGER;
                            boolean trigger2 = comp.changed(staff);
                            Object existing2 = comp.rememberedValue();
                            if (trigger2 || existing2 == marker) {
                                // Kind 1 of RoleChangeAction with onDisable, so the two buttons
                                // differ in both kind and target state.
                                existing2 = new RoleChangeAction(staff, onDisable, (byte) 1);
                                comp.updateRememberedValue(existing2);
                            }
                            ButtonComposable.text("Remove access", ModifierSource.clickable(nullHolder, false, null, (kotlin.jvm.functions.Function0) existing2, 15), dangerColor, dangerSize, bStyle, 0L, null, 0L, 0, false, 0, 0, null, comp, 1597830, 0, 262056);
                            comp.endReplaceGroup();
                        } else {
                            comp.startReplaceGroup(-304321760);
                            comp.endReplaceGroup();
                        }

                        // Closes the action row node, then the non-owner replace group opened at
                        // the top of this branch.
                        comp.endNode();
                        comp.endReplaceGroup();
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                return result;
        }
    }
}
