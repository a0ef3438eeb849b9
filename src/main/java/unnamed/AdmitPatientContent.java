/*
 * Draws an admit-patient dialog as a two-mode lambda. e(obj, obj2) takes a composer (np0) and an
 * integer of changed flags, then switches on mode. Mode 0 builds a rounded container through iu2.a
 * and gives it a mode-1 copy of this object holding the same state holders, so the frame and the
 * form read and write the same cn1 values. Mode 1 lays out a title and a column with a patient
 * row, a selectable bed list, diagnosis and doctor fields and an optional message, followed by a
 * row with a cancel button and an admit button. Handlers are cached in the composer and rebuilt
 * only when their checked inputs change.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import health.hms.data.Bed;
import health.hms.data.Patient;

import java.util.ArrayList;

public final class AdmitPatientContent implements ro0 {
    /**
     * Picks the body of e: 0 builds the outer container, and any other value builds the form
     * itself.
     */
    public final byte mode;

    /**
     * The form never reads this holder directly; it is only handed to the g02 handler attached to
     * the patient row and to the mode-1 copy.
     */
    public final cn1 patientState;

    public final cn1 patient;

    /**
     * Each entry becomes one clickable card, in list order; an empty list renders no cards.
     */
    public final ArrayList beds;

    /**
     * Holds the chosen Bed or null. Each card's cq1 handler receives this holder together with
     * that card's bed, and canAdmit stays false while it is null.
     */
    public final cn1 selectedBed;

    public final cn1 diagnosis;

    public final cn1 doctorName;

    /**
     * Text shown above the buttons; a null value leaves it out entirely.
     */
    public final cn1 message;

    public final co0 onCancel;

    public final j20 scope;

    public final fc2 hostState;

    public final co0 onAdmitted;

    @Override
    public final Object e(Object obj, Object obj2) {
        byte b = this.mode;
        t83 unit = t83.a;
        tj1 root = tj1.a;
        switch (b) {
            case 0: {
                np0 composer = (np0) obj;
                int changed = (Integer) obj2;
                // R receives bit 0 of changed and whether the two low bits differ from 2; when it
                // returns false the body is skipped and U is called instead.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The mode-1 copy is wrapped by si1.D under a fixed key and passed in as
                    // content, so the form is composed inside the rounded shape with 26 dp
                    // corners.
                    iu2.a(rn2.b(rn2.d(root, 0.94f), 0.9f), ShapeDefaults.roundedCornerShape(26.0f), w33.h, 0L, 0.0f, si1.D(-1349340232, new AdmitPatientContent(this.patientState, this.patient, this.beds, this.selectedBed, this.diagnosis, this.doctorName, this.message, this.onCancel, this.scope, this.hostState, this.onAdmitted, (byte) 1), composer), composer, 12583302, 120);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // These four fv values go, in the same order, to every layout node below: layout
                // policy, local map, composite key hash and modifier.
                fv setModifier = jy0.o;
                fv setCompositeKeyHash = jy0.r;
                fv setLocalMap = jy0.p;
                fv setLayoutPolicy = jy0.q;
                np0 composer2 = (np0) obj;
                int changed2 = (Integer) obj2;
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    wj1 padded = e40.m0(root, 20.0f);
                    zf arrangement = bk.d;
                    dj alignment = dg2.u;
                    // Every layout node in this body follows the same sequence: compute the
                    // policy, read the key hash and locals, build the modifier, call c0, then k
                    // when S is set or m0 otherwise, then apply the four values. A matching
                    // p(true) closes the node.
                    mt policy = kt.a(arrangement, alignment, composer2, 0);
                    int hash = Long.hashCode(composer2.T);
                    x02 locals = composer2.l();
                    wj1 modifier = th3.A(composer2, padded);
                    aw.d.getClass();
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k();
                    } else {
                        composer2.m0();
                    }
                    o70.M(setLayoutPolicy, composer2, policy);
                    o70.M(setLocalMap, composer2, locals);
                    pw1.s(hash, composer2, setCompositeKeyHash, composer2);
                    o70.M(setModifier, composer2, modifier);
                    long titleSize = x80.x(22);
                    a33.b("Admit a patient", null, w33.k, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262122);
                    o70.d(composer2, rn2.f(root, 14.0f));
                    // The inner column's modifier combines va1(1.0f, true) with e40.v0 of the
                    // composer. The title above it and the button row below it sit outside it, in
                    // the outer column.
                    wj1 scrolled = e40.B0(new va1(1.0f, true), e40.v0(composer2));
                    mt policy2 = kt.a(arrangement, alignment, composer2, 0);
                    int hash2 = Long.hashCode(composer2.T);
                    x02 locals2 = composer2.l();
                    wj1 modifier2 = th3.A(composer2, scrolled);
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k();
                    } else {
                        composer2.m0();
                    }
                    o70.M(setLayoutPolicy, composer2, policy2);
                    o70.M(setLocalMap, composer2, locals2);
                    pw1.s(hash2, composer2, setCompositeKeyHash, composer2);
                    o70.M(setModifier, composer2, modifier2);
                    g41.h("Patient", null, composer2, 6, 2);
                    o70.d(composer2, rn2.f(root, 8.0f));
                    // O returns the remembered slot value. When that value equals the gw.a
                    // sentinel, the g02 handler is created once and stored with j0, so later
                    // recompositions reuse it.
                    Object patientClick = composer2.O();
                    Object empty = gw.a;
                    if (patientClick == empty) {
                        patientClick = new g02(this.patientState, (byte) 26);
                        composer2.j0(patientClick);
                    }
                    cn1 patient = this.patient;
                    // The row shows content built by ze from the patient holder and runs the
                    // cached handler when clicked.
                    g41.i(bk.l(root, false, null, (co0) patientClick, 15), 0L, si1.D(-89085283, new ze(patient, (byte) 12), composer2), composer2, 384, 2);
                    o70.d(composer2, rn2.f(root, 18.0f));
                    g41.h("Bed", null, composer2, 6, 2);
                    o70.d(composer2, rn2.f(root, 8.0f));
                    mt policy3 = kt.a(new bg(8.0f, new xf((byte) 0)), alignment, composer2, 6);
                    int hash3 = Long.hashCode(composer2.T);
                    x02 locals3 = composer2.l();
                    wj1 modifier3 = th3.A(composer2, root);
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k();
                    } else {
                        composer2.m0();
                    }
                    o70.M(setLayoutPolicy, composer2, policy3);
                    o70.M(setLocalMap, composer2, locals3);
                    pw1.s(hash3, composer2, setCompositeKeyHash, composer2);
                    o70.M(setModifier, composer2, modifier3);
                    // Opens a group around the bed loop, which p(false) closes after the loop, so
                    // a changing number of cards stays inside one group.
                    composer2.Z(-1606047205);
                    ArrayList beds = this.beds;
                    int size = beds.size();
                    int index = 0;
                    cn1 selectedBed = this.selectedBed;
                    while (index < size) {
                        Bed bed = (Bed) beds.get(index);
                        index++;
                        // selectedBed is read on each pass. A card counts as selected when g41.l,
                        // given the chosen bed's id (null if no bed is chosen) and this bed's id,
                        // returns true.
                        Bed current = (Bed) selectedBed.getValue();
                        boolean selected = g41.l(current != null ? current.id : null, bed.id);
                        wj1 card = e40.O(f41.u(rn2.d(root, 1.0f), ShapeDefaults.roundedCornerShape(12.0f)), selected ? w33.a : w33.j, p72.C);
                        boolean bedChanged = composer2.f(bed);
                        Object bedClick = composer2.O();
                        // f(bed) reports whether this card's bed differs from the previous
                        // composition. In that case a new cq1 is stored, so a reused slot never
                        // holds a handler for a different bed.
                        if (bedChanged || bedClick == empty) {
                            bedClick = new cq1(bed, selectedBed, (byte) 13);
                            composer2.j0(bedClick);
                        }
                        // The click handler is applied to the whole card modifier, and the 14
                        // padding is added after it.
                        wj1 clickableCard = e40.m0(bk.l(card, false, null, (co0) bedClick, 15), 14.0f);
                        ej rowAlignment = dg2.s;
                        of2 rowPolicy = nf2.a(bk.c, rowAlignment, composer2, 48);
                        int hash4 = Long.hashCode(composer2.T);
                        x02 locals4 = composer2.l();
                        wj1 modifier4 = th3.A(composer2, clickableCard);
                        aw.d.getClass();
                        composer2.c0();
                        if (composer2.S) {
                            composer2.k();
                        } else {
                            composer2.m0();
                        }
                        o70.M(setLayoutPolicy, composer2, rowPolicy);
                        o70.M(setLocalMap, composer2, locals4);
                        pw1.s(hash4, composer2, setCompositeKeyHash, composer2);
                        o70.M(setModifier, composer2, modifier4);
                        // For example, name "12" and ward "General" give "Bed 12 · General".
                        String label = "Bed " + bed.name + " · " + bed.ward;
                        long labelSize = x80.x(15);
                        em0 labelStyle = em0.l;
                        long labelColor = selected ? vs.c : w33.k;
                        a33.b(label, new va1(1.0f, true), labelColor, labelSize, labelStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262056);
                        long dailyChargePaise = bed.dailyChargePaise;
                        // Charges are stored in paise and shown in whole rupees using integer
                        // division. For example, 150050 paise gives 1500, which is passed to km1.l
                        // with "₹" and "/day". A charge of zero or below shows "no bed charge"
                        // instead.
                        String chargeText = dailyChargePaise > 0L ? km1.l("₹", "/day", dailyChargePaise / 100L) : "no bed charge";
                        long chargeSize = x80.w(12.5d);
                        a33.b(chargeText, null, selected ? lf3.d(4290765784L) : w33.l, chargeSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                        // Closes this card's row, so each pass of the loop opens and closes
                        // exactly one row.
                        composer2.p(true);
                    }
                    // Closes the bed-loop group first, then the bed column opened before the loop.
                    composer2.p(false);
                    composer2.p(true);
                    o70.d(composer2, rn2.f(root, 18.0f));
                    cn1 diagnosis = this.diagnosis;
                    String diagnosisText = (String) diagnosis.getValue();
                    Object diagnosisChange = composer2.O();
                    if (diagnosisChange == empty) {
                        // The cached n92 handler receives the diagnosis holder and is passed to
                        // dd0.f as the field's change callback; the same holder feeds the admit
                        // check below.
                        diagnosisChange = new n92(diagnosis, (byte) 26);
                        composer2.j0(diagnosisChange);
                    }
                    dd0.f("Diagnosis on admission", diagnosisText, "e.g. Acute gastroenteritis", (no0) diagnosisChange, composer2, 3462, 0);
                    cn1 doctorName = this.doctorName;
                    // pw1.h receives the root modifier, 12.0f and the doctorName holder, and
                    // returns the text shown in the "Under" field.
                    String doctorText = (String) pw1.h(root, 12.0f, composer2, doctorName);
                    Object doctorChange = composer2.O();
                    if (doctorChange == empty) {
                        doctorChange = new n92(doctorName, (byte) 27);
                        composer2.j0(doctorChange);
                    }
                    dd0.f("Under", doctorText, "Doctor's name", (no0) doctorChange, composer2, 3462, 0);
                    cn1 message = this.message;
                    String messageText = (String) message.getValue();
                    // The two branches open groups with different keys, so switching between "no
                    // message" and "a message" replaces the group rather than reusing it.
                    if (messageText == null) {
                        composer2.Z(-1912876248);
                        composer2.p(false);
                    } else {
                        pw1.v(composer2, -1912876247, root, 12.0f, composer2);
                        long messageSize = x80.x(13);
                        a33.b(messageText, null, w33.o, messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24960, 0, 262122);
                        composer2.p(false);
                    }
                    // Closes the inner column.
                    composer2.p(true);
                    o70.d(composer2, rn2.f(root, 14.0f));
                    of2 buttonRowPolicy = nf2.a(new bg(10.0f, new xf((byte) 0)), dg2.r, composer2, 6);
                    int hash5 = Long.hashCode(composer2.T);
                    x02 locals5 = composer2.l();
                    wj1 modifier5 = th3.A(composer2, root);
                    aw.d.getClass();
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k();
                    } else {
                        composer2.m0();
                    }
                    o70.M(setLayoutPolicy, composer2, buttonRowPolicy);
                    o70.M(setLocalMap, composer2, locals5);
                    pw1.s(hash5, composer2, setCompositeKeyHash, composer2);
                    o70.M(setModifier, composer2, modifier5);
                    RoundedCornerShape cancelShape = ShapeDefaults.roundedCornerShape(14.0f);
                    if (!(1.0f > 0.0d)) {
                        r11.a("invalid weight; must be greater than zero");
                    }
                    // Both buttons get identical modifiers built the same way, so cancel and admit
                    // are sized alike within the row.
                    wj1 cancelModifier = rn2.f(new va1(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 52.0f);
                    av cancelContent = bk.t;
                    // Starts false and becomes true only when the check below passes; it is
                    // recomputed on every composition.
                    boolean canAdmit = false;
                    // onCancel is passed straight to the cancel button, without a cached wrapper.
                    n7.f(this.onCancel, cancelModifier, false, cancelShape, null, null, null, cancelContent, composer2, 805306368, 500);
                    // Admitting needs a patient, a bed and a non-blank diagnosis.
                    if ((Patient) patient.getValue() != null && (Bed) selectedBed.getValue() != null && !us2.t0((String) diagnosis.getValue())) {
                        canAdmit = true;
                    }
                    RoundedCornerShape admitShape = ShapeDefaults.roundedCornerShape(14.0f);
                    cy1 defaults = bm.a;
                    // The admit colors come from bm.a with w33.a, the same value used as the
                    // background of a selected bed card.
                    am admitColors = bm.a(w33.a, 0L, composer2, 14);
                    if (!(1.0f > 0.0d)) {
                        r11.a("invalid weight; must be greater than zero");
                    }
                    wj1 admitModifier = rn2.f(new va1(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 52.0f);
                    j20 scope = this.scope;
                    // h and f report whether each value changed since the last composition. The
                    // results are combined with | rather than ||, so every check runs and keeps
                    // its slot.
                    boolean scopeChanged = composer2.h(scope);
                    fc2 hostState = this.hostState;
                    boolean hostChanged = scopeChanged | composer2.h(hostState);
                    co0 onAdmitted = this.onAdmitted;
                    boolean anyChanged = hostChanged | composer2.f(onAdmitted);
                    Object admitClick = composer2.O();
                    if (anyChanged || admitClick == empty) {
                        // es0 receives scope, hostState, onAdmitted and the five state holders.
                        // Only scope, hostState and onAdmitted trigger a rebuild; the holders are
                        // the ones this object held when the handler was built.
                        admitClick = new es0(scope, patient, selectedBed, hostState, onAdmitted, diagnosis, doctorName, message);
                        composer2.j0(admitClick);
                    }
                    // canAdmit goes to n7.a together with the cached handler, so its value follows
                    // the patient, bed and diagnosis holders as read in this composition.
                    n7.a((co0) admitClick, admitModifier, canAdmit, admitShape, admitColors, null, null, null, bk.u, composer2, 805306368, 480);
                    // Closes the button row, then the outer column.
                    composer2.p(true);
                    composer2.p(true);
                    return unit;
                }
                // A skipped composition returns t83.a as well.
                composer2.U();
                return unit;
            }
        }
    }

    /**
     * Stores every argument by reference; the byte selects the mode, and the holders are shared
     * with any copy built from these fields.
     */
    public AdmitPatientContent(cn1 patientState, cn1 patient, ArrayList beds, cn1 selectedBed, cn1 diagnosis, cn1 doctorName, cn1 message, co0 onCancel, j20 scope, fc2 hostState, co0 onAdmitted, byte b) {
        this.mode = b;
        this.patientState = patientState;
        this.patient = patient;
        this.beds = beds;
        this.selectedBed = selectedBed;
        this.diagnosis = diagnosis;
        this.doctorName = doctorName;
        this.message = message;
        this.onCancel = onCancel;
        this.scope = scope;
        this.hostState = hostState;
        this.onAdmitted = onAdmitted;
    }
}
