/*
 * Compose content for editing a patient, chosen by kind. Kind 0 draws a rounded dialog surface
 * whose body is a new PatientEditContent with the same fields and kind 1. Any other kind lays out
 * a column with a title, fields for name, age with a unit picker, gender, mobile, allergies and
 * known case, then a row of two buttons and an optional third. Each field reads its cn1 state and
 * writes back through a StateSetter kept in the composer. Submitting builds a PatientFormAction
 * from all seven states plus onSubmit and patient.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import health.hms.data.Patient;

import java.util.List;

public final class PatientEditContent implements ro0 {
    /**
     * 0 renders the dialog wrapper; every other value renders the form itself.
     */
    public final byte kind;
    /**
     * This is only tested for null, to decide whether the extra button appears. Its click goes
     * through optionalActionState instead.
     */
    public final co0 optionalAction;
    public final cn1 nameState;
    public final cn1 ageState;
    public final cn1 ageUnitState;
    public final cn1 genderState;
    public final cn1 mobileState;
    public final cn1 allergiesState;
    public final cn1 knownCaseState;
    /**
     * Handed to the outlined card, the first button in the bottom row.
     */
    public final co0 secondaryAction;
    /**
     * Passed together with patient into PatientFormAction; a new action is built whenever either
     * of them changes.
     */
    public final no0 onSubmit;
    public final Patient patient;
    public final cn1 optionalActionState;

    public PatientEditContent(co0 optionalAction, cn1 nameState, cn1 ageState, cn1 ageUnitState, cn1 genderState, cn1 mobileState, cn1 allergiesState, cn1 knownCaseState, co0 secondaryAction, no0 onSubmit, Patient patient, cn1 optionalActionState, byte kind) {
        this.kind = kind;
        this.optionalAction = optionalAction;
        this.nameState = nameState;
        this.ageState = ageState;
        this.ageUnitState = ageUnitState;
        this.genderState = genderState;
        this.mobileState = mobileState;
        this.allergiesState = allergiesState;
        this.knownCaseState = knownCaseState;
        this.secondaryAction = secondaryAction;
        this.onSubmit = onSubmit;
        this.patient = patient;
        this.optionalActionState = optionalActionState;
    }

    /**
     * obj is the composer and obj2 an int of change flags. Both kinds return t83.a, whether they
     * composed or skipped.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                np0 composerHolder = (np0) obj;
                int changed = ((Integer) obj2).intValue();
                tj1 nullHolder = tj1.a;
                t83 unit = t83.a;
                // R gets bit 0 and whether the low two bits differ from 2. For example, changed =
                // 2 gives false and changed = 3 gives true. When R returns false, U is called in
                // place of drawing.
                if (composerHolder.R(changed & 1, (changed & 3) != 2)) {
                    // The dialog surface hosts the same content rendered with kind 1.
                    iu2.a(rn2.b(rn2.d(nullHolder, 0.94f), 0.9f), gf2.a(26.0f), ColorSet.dialogSurface, 0L, 0.0f, si1.D(-1827856430, new PatientEditContent(this.optionalAction, this.nameState, this.ageState, this.ageUnitState, this.genderState, this.mobileState, this.allergiesState, this.knownCaseState, this.secondaryAction, this.onSubmit, this.patient, this.optionalActionState, (byte) 1), composerHolder), composerHolder, 12583302, 120);
                } else {
                    composerHolder.U();
                }
                return unit;
            default:
                np0 composerHolder2 = (np0) obj;
                int changed2 = ((Integer) obj2).intValue();
                tj1 nullHolder2 = tj1.a;
                t83 unit2 = t83.a;
                if (composerHolder2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    wj1 columnModifier = e40.B0(e40.m0(nullHolder2, 20.0f), e40.v0(composerHolder2));
                    no0 submitCallback = this.onSubmit;
                    Patient patient = this.patient;
                    mt columnPolicy = kt.a(bk.d, dg2.u, composerHolder2, 0);
                    // The composer's T field, hashed to an int, becomes this node's key and is
                    // written below under hashKey.
                    int columnKey = Long.hashCode(composerHolder2.T);
                    x02 columnLocals = composerHolder2.l();
                    wj1 columnContentModifier = th3.A(composerHolder2, columnModifier);
                    // Every layout node here follows the same order. First c0, then k when S is
                    // set or m0 otherwise, then the policy, locals, key and modifier are written
                    // with o70.M under jy0's keys. The rows, box and columns below repeat this and
                    // share the keys fetched here.
                    composerHolder2.c0();
                    if (composerHolder2.S) {
                        composerHolder2.k();
                    } else {
                        composerHolder2.m0();
                    }
                    fv policyKey = jy0.q;
                    o70.M(policyKey, composerHolder2, columnPolicy);
                    fv localsKey = jy0.p;
                    o70.M(localsKey, composerHolder2, columnLocals);
                    fv hashKey = jy0.r;
                    o70.M(hashKey, composerHolder2, Integer.valueOf(columnKey));
                    // For this first node the key goes through o70.M and then o70.H. Later nodes
                    // pass it to pw1.s instead.
                    o70.H(composerHolder2);
                    fv modifierKey = jy0.o;
                    o70.M(modifierKey, composerHolder2, columnContentModifier);
                    a33.b("Edit patient", null, ColorSet.titleText, x80.x(22), null, 0L, null, 0L, 0, false, 0, 0, null, composerHolder2, 24966, 0, 262122);
                    cn1 nameState = this.nameState;
                    // pw1.h receives the spacing 16 and the name state; its result, cast to
                    // String, is the text shown in the field.
                    String name = (String) pw1.h(nullHolder2, 16.0f, composerHolder2, nameState);
                    // O returns the stored slot value, and the gw.a marker means nothing is stored
                    // yet. Only in that case is a StateSetter created and saved with j0, so an
                    // existing one is not replaced on later passes.
                    Object nameUpdater = composerHolder2.O();
                    Object emptyMarker = gw.a;
                    if (nameUpdater == emptyMarker) {
                        // The fields use StateSetter codes 9 to 15 in field order: name, age,
                        // unit, gender, mobile, allergies, known case. Each pairs with its own
                        // cn1.
                        nameUpdater = new StateSetter(nameState, (byte) 9);
                        composerHolder2.j0(nameUpdater);
                    }
                    // The null third argument means no hint, unlike the allergies and known-case
                    // fields, which pass one.
                    FormFields.LabeledTextField("Full name", name, null, (no0) nameUpdater, composerHolder2, 3078, 4);
                    o70.d(composerHolder2, rn2.f(nullHolder2, 12.0f));
                    // The row holding the age box and the unit column, built from bg spacing 10
                    // and dg2.r.
                    of2 ageRowPolicy = nf2.a(new bg(10.0f, new xf((byte) 0)), dg2.r, composerHolder2, 6);
                    int ageRowKey = Long.hashCode(composerHolder2.T);
                    x02 ageRowLocals = composerHolder2.l();
                    wj1 ageRowModifier = th3.A(composerHolder2, nullHolder2);
                    composerHolder2.c0();
                    if (composerHolder2.S) {
                        composerHolder2.k();
                    } else {
                        composerHolder2.m0();
                    }
                    o70.M(policyKey, composerHolder2, ageRowPolicy);
                    o70.M(localsKey, composerHolder2, ageRowLocals);
                    pw1.s(ageRowKey, composerHolder2, hashKey, composerHolder2);
                    o70.M(modifierKey, composerHolder2, ageRowModifier);
                    pf2 rowScope = pf2.a;
                    // The age box gets factor 1.0 from pf2.a and the unit column gets 1.6, both
                    // within the same rowScope.
                    wj1 ageBoxWeight = pf2.a(rowScope, nullHolder2, 1.0f);
                    zi1 ageBoxPolicy = kk.c(dg2.i, false);
                    int ageBoxKey = Long.hashCode(composerHolder2.T);
                    x02 ageBoxLocals = composerHolder2.l();
                    wj1 ageBoxModifier = th3.A(composerHolder2, ageBoxWeight);
                    composerHolder2.c0();
                    if (composerHolder2.S) {
                        composerHolder2.k();
                    } else {
                        composerHolder2.m0();
                    }
                    o70.M(policyKey, composerHolder2, ageBoxPolicy);
                    o70.M(localsKey, composerHolder2, ageBoxLocals);
                    pw1.s(ageBoxKey, composerHolder2, hashKey, composerHolder2);
                    o70.M(modifierKey, composerHolder2, ageBoxModifier);
                    cn1 ageState = this.ageState;
                    String age = (String) ageState.getValue();
                    Object ageUpdater = composerHolder2.O();
                    if (ageUpdater == emptyMarker) {
                        ageUpdater = new StateSetter(ageState, (byte) 10);
                        composerHolder2.j0(ageUpdater);
                    }
                    FormFields.LabeledTextField("Age", age, null, (no0) ageUpdater, composerHolder2, 3078, 4);
                    // Closes the age box opened above; the unit column then opens as its sibling
                    // in the same row.
                    composerHolder2.p(true);
                    wj1 unitColumnWeight = pf2.a(rowScope, nullHolder2, 1.6f);
                    mt unitColumnPolicy = kt.a(bk.d, dg2.u, composerHolder2, 0);
                    int unitColumnKey = Long.hashCode(composerHolder2.T);
                    x02 unitColumnLocals = composerHolder2.l();
                    wj1 unitColumnModifier = th3.A(composerHolder2, unitColumnWeight);
                    composerHolder2.c0();
                    if (composerHolder2.S) {
                        composerHolder2.k();
                    } else {
                        composerHolder2.m0();
                    }
                    o70.M(policyKey, composerHolder2, unitColumnPolicy);
                    o70.M(localsKey, composerHolder2, unitColumnLocals);
                    pw1.s(unitColumnKey, composerHolder2, hashKey, composerHolder2);
                    o70.M(modifierKey, composerHolder2, unitColumnModifier);
                    g41.h("Unit", null, composerHolder2, 6, 2);
                    o70.d(composerHolder2, rn2.f(nullHolder2, 6.0f));
                    // The fixed unit choices, listed in this order.
                    List ageUnits = ps.D(new String[]{"YEARS", "MONTHS", "DAYS"});
                    cn1 ageUnitState = this.ageUnitState;
                    String ageUnit = (String) ageUnitState.getValue();
                    Object ageUnitUpdater = composerHolder2.O();
                    if (ageUnitUpdater == emptyMarker) {
                        ageUnitUpdater = new StateSetter(ageUnitState, (byte) 11);
                        composerHolder2.j0(ageUnitUpdater);
                    }
                    FormFields.OptionSelector(ageUnits, ageUnit, (no0) ageUnitUpdater, composerHolder2, 390);
                    // Two closes are needed here: the first ends the unit column and the second
                    // ends the age and unit row.
                    composerHolder2.p(true);
                    composerHolder2.p(true);
                    o70.d(composerHolder2, rn2.f(nullHolder2, 12.0f));
                    g41.h("Gender", null, composerHolder2, 6, 2);
                    o70.d(composerHolder2, rn2.f(nullHolder2, 6.0f));
                    // The gender choices, held as short codes except OTHER.
                    List genders = ps.D(new String[]{"M", "F", "OTHER"});
                    cn1 genderState = this.genderState;
                    String gender = (String) genderState.getValue();
                    Object genderUpdater = composerHolder2.O();
                    if (genderUpdater == emptyMarker) {
                        genderUpdater = new StateSetter(genderState, (byte) 12);
                        composerHolder2.j0(genderUpdater);
                    }
                    FormFields.OptionSelector(genders, gender, (no0) genderUpdater, composerHolder2, 390);
                    cn1 mobileState = this.mobileState;
                    // The mobile, allergies and known-case fields repeat the name pattern with a
                    // spacing of 12 before each.
                    String mobile = (String) pw1.h(nullHolder2, 12.0f, composerHolder2, mobileState);
                    Object mobileUpdater = composerHolder2.O();
                    if (mobileUpdater == emptyMarker) {
                        mobileUpdater = new StateSetter(mobileState, (byte) 13);
                        composerHolder2.j0(mobileUpdater);
                    }
                    FormFields.LabeledTextField("Mobile", mobile, null, (no0) mobileUpdater, composerHolder2, 3078, 4);
                    cn1 allergiesState = this.allergiesState;
                    String allergies = (String) pw1.h(nullHolder2, 12.0f, composerHolder2, allergiesState);
                    Object allergiesUpdater = composerHolder2.O();
                    if (allergiesUpdater == emptyMarker) {
                        allergiesUpdater = new StateSetter(allergiesState, (byte) 14);
                        composerHolder2.j0(allergiesUpdater);
                    }
                    // Only this field and the known-case one pass a hint string, and both use
                    // different int arguments from the plain fields.
                    FormFields.LabeledTextField("Allergies", allergies, "e.g. Penicillin", (no0) allergiesUpdater, composerHolder2, 3462, 0);
                    cn1 knownCaseState = this.knownCaseState;
                    String knownCase = (String) pw1.h(nullHolder2, 12.0f, composerHolder2, knownCaseState);
                    Object knownCaseUpdater = composerHolder2.O();
                    if (knownCaseUpdater == emptyMarker) {
                        knownCaseUpdater = new StateSetter(knownCaseState, (byte) 15);
                        composerHolder2.j0(knownCaseUpdater);
                    }
                    FormFields.LabeledTextField("Known case of", knownCase, "e.g. Diabetic, Hypertensive", (no0) knownCaseUpdater, composerHolder2, 3462, 0);
                    // A gap of 22 separates the last field from the button row.
                    o70.d(composerHolder2, rn2.f(nullHolder2, 22.0f));
                    of2 buttonRowPolicy = nf2.a(new bg(10.0f, new xf((byte) 0)), dg2.r, composerHolder2, 6);
                    int buttonRowKey = Long.hashCode(composerHolder2.T);
                    x02 buttonRowLocals = composerHolder2.l();
                    wj1 buttonRowModifier = th3.A(composerHolder2, nullHolder2);
                    composerHolder2.c0();
                    if (composerHolder2.S) {
                        composerHolder2.k();
                    } else {
                        composerHolder2.m0();
                    }
                    o70.M(policyKey, composerHolder2, buttonRowPolicy);
                    o70.M(localsKey, composerHolder2, buttonRowLocals);
                    pw1.s(buttonRowKey, composerHolder2, hashKey, composerHolder2);
                    o70.M(modifierKey, composerHolder2, buttonRowModifier);
                    // Both buttons in this row use pf2.a factor 1.0 and rn2.f 50 with a 14 corner
                    // radius. This one runs secondaryAction directly.
                    UiHelpers.OutlinedContentCard(this.secondaryAction, rn2.f(pf2.a(rowScope, nullHolder2, 1.0f), 50.0f), false, gf2.a(14.0f), null, null, null, UiHelpers.outlinedCardContent, composerHolder2, 805306368, 500);
                    // Submitting is only enabled once a name has been entered.
                    boolean canSubmit = !us2.t0((String) nameState.getValue());
                    RoundedCornerShape submitShape = gf2.a(14.0f);
                    cy1 buttonDefaults = bm.a;
                    am submitColors = bm.a(ColorSet.primary, 0L, composerHolder2, 14);
                    wj1 submitModifier = rn2.f(pf2.a(rowScope, nullHolder2, 1.0f), 50.0f);
                    // The single | is used, not ||, so f runs for both values on every pass.
                    // Neither check is skipped when the first one reports a change.
                    boolean inputsChanged = composerHolder2.f(submitCallback) | composerHolder2.f(patient);
                    Object submitAction = composerHolder2.O();
                    // The action is rebuilt when onSubmit or patient changes or when the slot is
                    // empty. The cn1 holders are not part of this check.
                    if (inputsChanged || submitAction == emptyMarker) {
                        // PatientFormAction with code 2 receives onSubmit, patient and all seven
                        // field states.
                        submitAction = new PatientFormAction(submitCallback, patient, nameState, ageState, ageUnitState, genderState, mobileState, allergiesState, knownCaseState, (byte) 2);
                        composerHolder2.j0(submitAction);
                    }
                    // canSubmit fills the enabled argument. The colors come from bm.a with
                    // ColorSet.primary.
                    UiHelpers.ContentCard((co0) submitAction, submitModifier, canSubmit, submitShape, submitColors, null, null, null, UiHelpers.contentCardContent, composerHolder2, 805306368, 480);
                    // Closes the button row.
                    composerHolder2.p(true);
                    // The extra button is only shown when an optional action was supplied.
                    if (this.optionalAction != null) {
                        // Each branch opens its own Z group with a different key and closes it
                        // with p(false), so both outcomes leave the group nesting balanced.
                        composerHolder2.Z(2007861518);
                        o70.d(composerHolder2, rn2.f(nullHolder2, 8.0f));
                        Object optionalClick = composerHolder2.O();
                        if (optionalClick == emptyMarker) {
                            // The click action with code 28 works on optionalActionState and is
                            // created only while the slot is empty.
                            optionalClick = new StateClickAction(this.optionalActionState, (byte) 28);
                            composerHolder2.j0(optionalClick);
                        }
                        UiHelpers.ElevatedContentCard((co0) optionalClick, rn2.d(nullHolder2, 1.0f), false, null, null, null, UiHelpers.elevatedCardContent, composerHolder2, 805306422, 508);
                        composerHolder2.p(false);
                    } else {
                        composerHolder2.Z(2008119066);
                        composerHolder2.p(false);
                    }
                    // Closes the outer column opened at the start of this branch.
                    composerHolder2.p(true);
                } else {
                    // On a skipped pass nothing is drawn and U is called.
                    composerHolder2.U();
                }
                return unit2;
        }
    }
}
