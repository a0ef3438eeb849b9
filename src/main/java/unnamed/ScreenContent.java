/*
 * Dispatches one so0 entry point, d, to one of eighteen branches (kinds 0 to 16 plus a default)
 * chosen by the kind byte. payload holds the object that branch casts and works on. Most branches
 * draw a card body: admission details, a patient chooser row, an issued document row, an area
 * tile, a payment mode summary, an account prompt, a signed-in profile, the sync status row and a
 * bed admission row. The rest forward a call to the payload, move a text selection, measure a
 * child or wrap a modifier. Drawing branches share one shape: a guard on composer.R, then nested
 * layout nodes, each set up by composer.c0 and a fixed run of setter calls and later matched by a
 * composer.p(true).
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import health.hms.data.Admission;
import health.hms.data.IssuedDocument;
import health.hms.data.Patient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Card bodies and layout callbacks; {@link #kind} selects which one {@link #d} runs.
 */
public final class ScreenContent implements so0 {
    /**
     * Set once at construction, and d switches on it. Kinds 0 to 16 each have their own case. Any
     * other value falls to the default branch, which treats payload as an AdmissionView. The kind
     * and the payload's type must match, or the cast at the top of the case throws
     * ClassCastException.
     */
    public final byte kind;
    /**
     * Stored as Object and cast inside d, so the caller fixes its type through the kind it pairs
     * it with. Drawing kinds read display fields from it. The other kinds call into it or read
     * measuring inputs from it.
     */
    public final Object payload;

    /**
     * General constructor for any kind with any payload. Nothing checks that they fit together, so
     * a mismatch only shows when d runs.
     */
    public ScreenContent(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    /**
     * Fixes kind to 9 and stores h as the payload, so d later runs the branch that works on that
     * sn1 instance.
     */
    public ScreenContent(sn1 h, rn1 owner) {
        this.kind = (byte) 9;
        this.payload = h;
    }

    /** Row with a status dot, the sync headline, its detail line and a spinner while syncing. */
    private final Object renderSyncStatus(Object first, Object second, Object third) {
        // Backs kind 14. The pr2 payload's getValue yields the current SyncSnapshot and is read
        // afresh at each use below. second is the composer and third the changed flags; first is
        // not read.
        pr2 syncState = (pr2) this.payload;
        np0 composer = (np0) second;
        int changed = (Integer) third;
        // The body runs only when composer.R returns true. It gets the low bit of changed and
        // whether changed & 0x11 differs from 16. For example, changed 16 gives 0x10 and passes
        // false, and changed 17 gives 0x11 and passes true. When R returns false the branch calls
        // composer.U instead and draws nothing.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            ej verticalAlignment = dg2.s;
            // Row policy from nf2.a with bk.c and the alignment dg2.s. This row holds the status
            // dot, the text column and the optional spinner.
            of2 rowPolicy = nf2.a(bk.c, verticalAlignment, composer, 48);
            // Every node below is set up the same way. Read the key hash from composer.T and the
            // local map from composer.l, and build the modifier with th3.A. Call composer.c0, then
            // composer.k or composer.m0 depending on composer.S. Then pass the policy, local map,
            // key hash and modifier through the jy0 setters. Keep that order when adding a node.
            // The later composer.p(true) calls match these set-ups innermost first.
            int keyHash = Long.hashCode(composer.T);
            x02 localMap = composer.l();
            tj1 modifierRoot = tj1.a;
            wj1 rowModifier = th3.A(composer, modifierRoot);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.m0();
            }
            fv setMeasurePolicy = jy0.q;
            o70.M(setMeasurePolicy, composer, rowPolicy);
            fv setLocalMap = jy0.p;
            o70.M(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            fv setKeyHash = jy0.r;
            o70.M(setKeyHash, composer, keyHashValue);
            // o70.H runs between the key hash and the modifier setters only in each branch's
            // outermost node. Nested nodes pass their key hash through Concat.setKeyHash instead.
            o70.H(composer);
            fv setModifier = jy0.o;
            o70.M(setModifier, composer, rowModifier);
            // The dot is modifierRoot with 9.0F through rn2.i, combined by f41.u with gf2.a. Its
            // colour is added by e40.O once the phase is known.
            wj1 dotModifier = f41.u(rn2.i(modifierRoot, 9.0F), gf2.a);
            String lastSynced = null;
            long bg;
            // Colour follows the ordinal of the current SyncPhase, not the constant's name: 0
            // success, 1 accent, 2 secondary text, 3 danger. Reordering the enum constants changes
            // which phase gets which colour.
            switch (((SyncSnapshot) syncState.getValue()).phase.ordinal()) {
                case 0:
                    bg = ColorSet.success;
                    break;
                case 1:
                    bg = ColorSet.accent;
                    break;
                case 2:
                    bg = ColorSet.textSecondary;
                    break;
                case 3:
                    bg = ColorSet.danger;
                    break;
                default:
                    xf.o();
                    return null;
            }
            kk.a(e40.O(dotModifier, bg, p72.C), composer, 0);
            o70.d(composer, rn2.m(modifierRoot, 10.0F));
            // The text column is built on va1(1.0F, true), unlike the dot and spinner, which use
            // modifierRoot directly.
            va1 weight = new va1(1.0F, true);
            mt columnPolicy = kt.a(bk.d, dg2.u, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            x02 columnLocalMap = composer.l();
            wj1 columnModifier = th3.A(composer, weight);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.m0();
            }
            o70.M(setMeasurePolicy, composer, columnPolicy);
            o70.M(setLocalMap, composer, columnLocalMap);
            Concat.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            o70.M(setModifier, composer, columnModifier);
            SyncPhase currentPhase = ((SyncSnapshot) syncState.getValue()).phase;
            SyncPhase syncing = SyncPhase.Syncing;
            String headline;
            // Headline precedence, first match wins. Syncing gives the ellipsis text and Failing
            // gives the server message. Offline with pending items gives the offline count, and
            // plain Offline gives Offline. Any other phase with pending items gives the count
            // alone; otherwise it is Up to date. For example, Offline with pendingCount 3 calls
            // StringUtils.wrapCount with the prefix, 3 and the waiting suffix. Failing with
            // pendingCount 3 still shows only the server message.
            if (currentPhase == syncing) {
                headline = "Syncing\u2026";
            } else if (((SyncSnapshot) syncState.getValue()).phase == SyncPhase.Failing) {
                headline = "Cannot reach the server";
            } else {
                SyncPhase phaseNow = ((SyncSnapshot) syncState.getValue()).phase;
                SyncPhase offline = SyncPhase.Offline;
                headline = phaseNow == offline && ((SyncSnapshot) syncState.getValue()).pendingCount > 0
                        ? StringUtils.wrapCount("Offline \u2014 ", ((SyncSnapshot) syncState.getValue()).pendingCount, " waiting")
                        : ((SyncSnapshot) syncState.getValue()).phase == offline ? "Offline"
                        : ((SyncSnapshot) syncState.getValue()).pendingCount > 0
                                ? StringUtils.countWithSuffix(((SyncSnapshot) syncState.getValue()).pendingCount, " waiting")
                                : "Up to date";
            }
            // The trailing integers passed to a33.b go with the argument pattern. Calls here
            // passing em0.l use 1597824 and 262058, and calls passing null use 24960 and 262122.
            // When a call's arguments change, copy the integers from a call with the same pattern.
            long headlineSize = x80.w(15.5);
            em0 emphasis = em0.l;
            a33.b(headline, null, ColorSet.textPrimary, headlineSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            o70.d(composer, rn2.f(modifierRoot, 3.0F));
            // Detail line fallback: a non-null notice wins. Otherwise, if lastSyncedAt is set, it
            // shows Last synced plus that time through SyncStatusCard.lastSyncedFormat; otherwise
            // the fixed sentence. lastSynced starts null above, so a null lastSyncedAt leaves it
            // null and selects the sentence.
            String detail = ((SyncSnapshot) syncState.getValue()).notice;
            if (detail == null) {
                Number syncedAt = ((SyncSnapshot) syncState.getValue()).lastSyncedAt;
                if (syncedAt != null) {
                    // lastSyncedAt is a Number, so longValue is taken before building the Date
                    // from epoch milliseconds.
                    long syncedAtMillis = syncedAt.longValue();
                    lastSynced = StringUtils.concat("Last synced ", SyncStatusCard.lastSyncedFormat.format(new Date(syncedAtMillis)));
                }
                if (lastSynced == null) {
                    detail = "Everything you record is sent on its own.";
                } else {
                    detail = lastSynced;
                }
            }
            long detailSize = x80.w(12.5);
            a33.b(detail, null, ColorSet.textSecondary, detailSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Matches the text column's composer.c0, so the spinner check that follows works at
            // row level.
            composer.p(true);
            // The spinner, v62.a on 16.0F through rn2.i, appears only while the phase is Syncing.
            // Each branch calls composer.Z with its own constant and then composer.p(false), so
            // both paths make the same pair of calls. A new branch should keep that shape.
            if (((SyncSnapshot) syncState.getValue()).phase == syncing) {
                composer.Z(604523987);
                v62.a(rn2.i(modifierRoot, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.p(false);
            } else {
                composer.Z(604634502);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        // Returns t83.a whether or not the body ran.
        return t83.a;
    }

    /**
     * Single entry for every kind. Drawing kinds take the np0 composer in second and the Integer
     * changed flags in third. Kind 3 takes Integer start, Integer end and a Boolean. Kinds 11 and
     * 15 take a measure scope, a measurable and constraints, and kind 16 takes a modifier and the
     * composer. The result is t83.a except for kind 3 (a Boolean), kinds 11 and 15 (the result of
     * e0) and kind 16 (the wrapped modifier).
     */
    @Override
    public final Object d(Object first, Object second, Object third) {
        // gw.a is the sentinel that the caching code in kinds 12, 13 and 16 compares composer.O
        // results against. A match means a new object is built and stored with composer.j0.
        Object composition = gw.a;
        tj1 modifierRoot = tj1.a;
        t83 unit = t83.a;
        Object payload = this.payload;
        switch (this.kind) {
            // Kind 0, admission details. In order: the diagnosis label, the diagnosis text, an
            // optional doctor line, and the admitted time in muted text.
            case 0: {
                Admission admission = (Admission) payload;
                np0 composer = (np0) second;
                int changed = (Integer) third;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    HashUtil.sectionLabel("Diagnosis on admission", null, composer, 6, 2);
                    o70.d(composer, rn2.f(modifierRoot, 6.0F));
                    String diagnosis = admission.diagnosis;
                    String doctor = admission.doctorName;
                    long diagnosisSize = x80.w(15.5);
                    a33.b(diagnosis, null, ColorSet.textPrimary, diagnosisSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // The doctor line is added only when us2.t0(doctor) is false.
                    // Concat.startGroupWithHeight gets the group constant, the modifier root and
                    // the 6.0F gap. The else path makes its own composer.Z and composer.p(false)
                    // pair, so both paths stay alike.
                    if (!us2.t0(doctor)) {
                        Concat.startGroupWithHeight(composer, 909104239, modifierRoot, 6.0F, composer);
                        String underText = "Under ".concat(doctor);
                        long underSize = x80.x(13);
                        a33.b(underText, null, ColorSet.textSecondary, underSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.Z(909262804);
                        composer.p(false);
                    }
                    o70.d(composer, rn2.f(modifierRoot, 6.0F));
                    String text = StringUtils.concat("Admitted ", AuthScreenKt.timestampFormat.format(new Date(admission.admittedAt)));
                    long textSize = x80.w(12.5);
                    a33.b(text, null, ColorSet.textMuted, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                // Kind 1 forwards first, cast to Throwable, to the vw0 payload's invoke. second
                // and third are ignored.
                vw0 onExit = (vw0) payload;
                onExit.invoke((Throwable) first);
                return unit;
            }
            // Kind 2 wraps another so0 in a column built from e40.m0(modifierRoot, 16.0F). It
            // calls the inner object's d with nt.a, the same composer and 6. That object may
            // itself be a ScreenContent of any drawing kind.
            case 2: {
                so0 content = (so0) payload;
                np0 composer = (np0) second;
                int changed = (Integer) third;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    wj1 modifier = e40.m0(modifierRoot, 16.0F);
                    mt columnPolicy = kt.a(bk.d, dg2.u, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    x02 localMap = composer.l();
                    wj1 paddedModifier = th3.A(composer, modifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    o70.M(jy0.q, composer, columnPolicy);
                    o70.M(jy0.p, composer, localMap);
                    Integer keyHashValue = keyHash;
                    o70.M(jy0.r, composer, keyHashValue);
                    o70.H(composer);
                    o70.M(jy0.o, composer, paddedModifier);
                    // Must stay between the column's set-up calls and its composer.p(true), where
                    // every other branch draws its children.
                    content.d(nt.a, composer, 6);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                // Moves the text selection to [start, end]; returns whether it changed.
                w10 manager = (w10) payload;
                // first and second are the requested start and end offsets. third says whether
                // they are already in original-text terms. When third is false, each offset first
                // goes through manager.B.n, start before end.
                int start = (Integer) first;
                int end = (Integer) second;
                boolean isOriginal = (Boolean) third;
                if (!isOriginal) {
                    start = manager.B.n(start);
                }
                if (!isOriginal) {
                    end = manager.B.n(end);
                }
                boolean isChanged;
                // While manager.z is false, nothing changes and false is returned.
                if (manager.z) {
                    long selection = manager.x.b;
                    // The current selection is packed in manager.x.b, with start in the high 32
                    // bits and end in the low 32 bits. For example, (4 << 32) | 9 is start 4, end
                    // 9. A request for 4 and 9 then returns false without touching any state.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        qr0 selectionMode = qr0.None;
                        // Both ends must lie in 0..length of manager.x.a.h. With text of length 5,
                        // a request for 2 and 6 fails: the field state gets u(false) and qr0.None,
                        // and false is returned. A request for 2 and 5 passes, since the end may
                        // equal the length.
                        if (min >= 0 && Math.max(start, end) <= manager.x.a.h.length()) {
                            // A mapped range with start != end calls manager.C.e(true). An
                            // original-terms range or a collapsed one instead gets u(false) and
                            // qr0.None, as on the failure path.
                            if (!isOriginal && start != end) {
                                manager.C.e(true);
                            } else {
                                g23 fieldState = manager.C;
                                fieldState.u(false);
                                fieldState.r(selectionMode);
                            }
                            // Sends a new q23, built from the current text manager.x.a and
                            // c80.f(start, end), to manager.y.v, then returns true. This branch
                            // does not assign manager.x itself.
                            manager.y.v.invoke(new q23(manager.x.a, c80.f(start, end), null));
                            isChanged = true;
                        } else {
                            g23 fieldState = manager.C;
                            fieldState.u(false);
                            fieldState.r(selectionMode);
                            isChanged = false;
                        }
                    } else {
                        isChanged = false;
                    }
                } else {
                    isChanged = false;
                }
                return isChanged;
            }
            // Kind 4, a patient chooser row padded by e40.m0 with 16.0F. The payload may be null.
            case 4: {
                Patient patient = (Patient) payload;
                np0 composer = (np0) second;
                int changed = (Integer) third;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    wj1 modifier = e40.m0(modifierRoot, 16.0F);
                    ej verticalAlignment = dg2.s;
                    of2 rowPolicy = nf2.a(bk.c, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    x02 localMap = composer.l();
                    wj1 paddedModifier = th3.A(composer, modifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    o70.M(jy0.q, composer, rowPolicy);
                    o70.M(jy0.p, composer, localMap);
                    Integer keyHashValue = keyHash;
                    o70.M(jy0.r, composer, keyHashValue);
                    o70.H(composer);
                    o70.M(jy0.o, composer, paddedModifier);
                    String name;
                    // A null patient or a null fullName shows the placeholder. The colour checks
                    // only the patient, so a patient whose fullName is null shows the placeholder
                    // in primary rather than muted text.
                    if (patient == null || (name = patient.fullName) == null) {
                        name = "Choose a patient";
                    }
                    long nameSize = x80.x(16);
                    long nameColor = patient == null ? ColorSet.textMuted : ColorSet.textPrimary;
                    // The name is built on va1(1.0F, true). The arrow text after it has no
                    // modifier and comes last in the row.
                    a33.b(name, new va1(1.0F, true), nameColor, nameSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262120);
                    long arrowSize = x80.x(16);
                    a33.b("\u25be", null, ColorSet.textSecondary, arrowSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                // Kind 5, an issued document row. A left column shows the patient name and
                // document number. A second column, built with dg2.w, shows the type, an optional
                // amount and the issue date.
                IssuedDocument doc = (IssuedDocument) payload;
                np0 composer = (np0) second;
                int changed = (Integer) third;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ej verticalAlignment = dg2.s;
                    of2 rowPolicy = nf2.a(bk.c, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    x02 localMap = composer.l();
                    wj1 rowModifier = th3.A(composer, modifierRoot);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    fv setMeasurePolicy = jy0.q;
                    o70.M(setMeasurePolicy, composer, rowPolicy);
                    fv setLocalMap = jy0.p;
                    o70.M(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    fv setKeyHash = jy0.r;
                    o70.M(setKeyHash, composer, keyHashValue);
                    o70.H(composer);
                    fv setModifier = jy0.o;
                    // Concat.setModifierWithWeight takes the row modifier, setModifier, 1.0F and
                    // true. Its va1 result becomes the left column's modifier.
                    va1 weight = Concat.setModifierWithWeight(composer, rowModifier, setModifier, 1.0F, true);
                    zf top = bk.d;
                    mt columnPolicy = kt.a(top, dg2.u, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    x02 columnLocalMap = composer.l();
                    wj1 columnModifier = th3.A(composer, weight);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    o70.M(setMeasurePolicy, composer, columnPolicy);
                    o70.M(setLocalMap, composer, columnLocalMap);
                    Concat.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    o70.M(setModifier, composer, columnModifier);
                    // The title is the document's patientName. documentNumber is the smaller muted
                    // line beneath it.
                    String title = doc.patientName;
                    String type = doc.documentKind;
                    long titleSize = x80.w(15.5);
                    em0 emphasis = em0.l;
                    long bg2 = ColorSet.textPrimary;
                    a33.b(title, null, bg2, titleSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    String subtitle = doc.documentNumber;
                    long subtitleSize = x80.x(12);
                    long muted = ColorSet.textMuted;
                    a33.b(subtitle, null, muted, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // Matches the left column's composer.c0, so the second column becomes its
                    // sibling inside the row.
                    composer.p(true);
                    mt endColumnPolicy = kt.a(top, dg2.w, composer, 48);
                    int endKeyHash = Long.hashCode(composer.T);
                    x02 endLocalMap = composer.l();
                    wj1 endModifier = th3.A(composer, modifierRoot);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    o70.M(setMeasurePolicy, composer, endColumnPolicy);
                    o70.M(setLocalMap, composer, endLocalMap);
                    Concat.setKeyHash(endKeyHash, composer, setKeyHash, composer);
                    o70.M(setModifier, composer, endModifier);
                    // Only a documentKind that HashUtil.areEqual matches to RECEIPT gets the
                    // Receipt label and receiptAccent. Any other kind shows Certificate with
                    // certificateAccent. The test is made twice, once for text and once for
                    // colour, so both must change together.
                    String typeLabel = HashUtil.areEqual(type, "RECEIPT") ? "Receipt" : "Certificate";
                    long typeSize = x80.w(12.5);
                    a33.b(typeLabel, null, HashUtil.areEqual(type, "RECEIPT") ? ColorSet.receiptAccent : ColorSet.certificateAccent, typeSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597440, 0, 262058);
                    // The amount line is skipped when amountPaise is null. Otherwise the value is
                    // divided by 100 with integer division and passed with the currency sign to
                    // Concat.prefixLong. So 12345 shows 123 and 99 shows 0; the remainder never
                    // appears.
                    Number number = doc.amountPaise;
                    if (number == null) {
                        composer.Z(-32238195);
                        composer.p(false);
                    } else {
                        composer.Z(-32238194);
                        a33.b(Concat.prefixLong("\u20b9", number.longValue() / 100L), null, bg2, x80.x(14), emphasis, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 1597824, 0, 262058);
                        composer.p(false);
                    }
                    // A new English-locale formatter with pattern d MMM yyyy is built on every
                    // pass. It gives an unpadded day, an abbreviated month name and a four-digit
                    // year, in SimpleDateFormat's default time zone.
                    String text2 = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(new Date(doc.issuedAt));
                    a33.b(text2, null, muted, x80.w(11.5), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // These two calls match the second column and then the row, innermost first.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                // Kind 6 reads c from the a42 in second and passes it with dg2.X to holder.h.c.
                // first and third are ignored.
                og1 holder = (og1) payload;
                a42 targetItem = (a42) second;
                long target = targetItem.c;
                holder.h.c(target, dg2.X);
                return unit;
            }
            case 7: {
                // Kind 7, an area tile: a column holding a badge with one character of the label,
                // then the label itself.
                AreaTile area = (AreaTile) payload;
                String label = area.label;
                np0 composer = (np0) second;
                int changed = (Integer) third;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // The tile column starts from rn2.d(modifierRoot, 1.0F) and e40.o0 with 0.0F,
                    // 15.0F and 1. No click handler is attached in this branch.
                    wj1 clickable = e40.o0(rn2.d(modifierRoot, 1.0F), 0.0F, 15.0F, 1);
                    dj horizontalAlignment = dg2.v;
                    mt columnPolicy = kt.a(bk.d, horizontalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    x02 localMap = composer.l();
                    wj1 paddedModifier = th3.A(composer, clickable);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    fv setMeasurePolicy = jy0.q;
                    o70.M(setMeasurePolicy, composer, columnPolicy);
                    fv setLocalMap = jy0.p;
                    o70.M(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    fv setKeyHash = jy0.r;
                    o70.M(setKeyHash, composer, keyHashValue);
                    o70.H(composer);
                    fv setModifier = jy0.o;
                    o70.M(setModifier, composer, paddedModifier);
                    // The badge is 42.0F through rn2.i, combined by f41.u with a
                    // RoundedCornerShape of 14.0F, with area.background added by e40.O. The box
                    // inside it uses kk.c with dg2.m.
                    wj1 badgeModifier = e40.O(f41.u(rn2.i(modifierRoot, 42.0F), gf2.a(14.0F)), area.background, p72.C);
                    zi1 boxPolicy = kk.c(dg2.m, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    x02 boxLocalMap = composer.l();
                    wj1 boxModifier = th3.A(composer, badgeModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    o70.M(setMeasurePolicy, composer, boxPolicy);
                    o70.M(setLocalMap, composer, boxLocalMap);
                    Concat.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    o70.M(setModifier, composer, boxModifier);
                    // The badge text is String.valueOf of us2.n0(label), drawn in area.foreground.
                    // Badge and label both come from the same AreaTile, so they stay in step.
                    String initial = String.valueOf(us2.n0(label));
                    long initialSize = x80.x(18);
                    em0 emphasis = em0.l;
                    a33.b(initial, null, area.foreground, initialSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.p(true);
                    o70.d(composer, rn2.f(modifierRoot, 9.0F));
                    long labelSize = x80.w(12.5);
                    em0 labelWeight = em0.k;
                    a33.b(label, null, ColorSet.textPrimary, labelSize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 8: {
                // Kind 8, one payment mode's summary: mode label and payment count on the left,
                // total on the right.
                PaymentModeSummary series = (PaymentModeSummary) payload;
                np0 composer = (np0) second;
                int changed = (Integer) third;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ej verticalAlignment = dg2.s;
                    of2 rowPolicy = nf2.a(bk.c, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    x02 localMap = composer.l();
                    wj1 rowModifier = th3.A(composer, modifierRoot);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    fv setMeasurePolicy = jy0.q;
                    o70.M(setMeasurePolicy, composer, rowPolicy);
                    fv setLocalMap = jy0.p;
                    o70.M(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    fv setKeyHash = jy0.r;
                    o70.M(setKeyHash, composer, keyHashValue);
                    o70.H(composer);
                    fv setModifier = jy0.o;
                    va1 weight = Concat.setModifierWithWeight(composer, rowModifier, setModifier, 1.0F, true);
                    mt columnPolicy = kt.a(bk.d, dg2.u, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    x02 columnLocalMap = composer.l();
                    wj1 columnModifier = th3.A(composer, weight);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    o70.M(setMeasurePolicy, composer, columnPolicy);
                    o70.M(setLocalMap, composer, columnLocalMap);
                    Concat.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    o70.M(setModifier, composer, columnModifier);
                    String modeLabel = PaymentModes.label(series.mode);
                    long modeSize = x80.x(15);
                    em0 emphasis = em0.l;
                    long bg4 = ColorSet.textPrimary;
                    a33.b(modeLabel, null, bg4, modeSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    int count = series.count;
                    // Plural by exact count: 1 gives 1 payment, 0 gives 0 payments and 3 gives 3
                    // payments.
                    String countText = count + " payment" + (count == 1 ? "" : "s");
                    long countSize = x80.x(12);
                    a33.b(countText, null, ColorSet.textMuted, countSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // Matches the left column's composer.c0, so the total that follows is the
                    // row's last child.
                    composer.p(true);
                    // The total goes through UiHelpers.formatAmount at size 18. Unlike kind 5,
                    // this branch does no division itself.
                    a33.b(UiHelpers.formatAmount(series.total), null, bg4, x80.x(18), emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                            262058);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 9: {
                // Kind 9 first calls sn1.o.set(h, null), then h.b(null), in that order. None of
                // d's arguments are read.
                sn1 h = (sn1) payload;
                sn1.o.set(h, null);
                h.b(null);
                return unit;
            }
            case 10: {
                // Kind 10 calls d on the dl2 payload and ignores all three arguments.
                dl2 handle = (dl2) payload;
                handle.d();
                return unit;
            }
            case 11: {
                // Kind 11 measures the ui1 in second with the constraints value from third. It
                // then reports the placeable's g and h as width and height, with one alignment
                // line, ko2.f.
                mo2 layoutState = (mo2) payload;
                bj1 measure = (bj1) first;
                h22 placeable = ((ui1) second).e(((oy) third).a);
                // The condition is la0.b applied to NaN and NaN. When it holds, the offset is half
                // the placeable's g if layoutState.k is Vertical, otherwise half its h. This uses
                // integer division, so a g of 41 gives 20. Otherwise measure.P(Float.NaN) supplies
                // the offset.
                int alignmentLineOffset = la0.b(Float.NaN, Float.NaN)
                        ? layoutState.k == ww1.Vertical ? placeable.g / 2 : placeable.h / 2
                        : measure.P(Float.NaN);
                int width = placeable.g;
                int height = placeable.h;
                Map map = Collections.singletonMap(ko2.f, alignmentLineOffset);
                // Placement is handed to a PlaceLambda of kind 9 holding the placeable.
                return measure.e0(width, height, map, new PlaceLambda(placeable, (byte) 9));
            }
            case 12: {
                // Kind 12, an account prompt: heading, explanation text and an outlined button.
                AuthCallbacks callbacks = (AuthCallbacks) payload;
                np0 composer = (np0) second;
                int changed = (Integer) third;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    long titleSize = x80.x(15);
                    em0 emphasis = em0.l;
                    a33.b("No account yet?", null, ColorSet.textPrimary, titleSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                            262058);
                    // Concat.heightSpacerThenSp, given 5.0F and 13, supplies bodySize for the
                    // explanation text.
                    long bodySize = Concat.heightSpacerThenSp(modifierRoot, 5.0F, composer, 13);
                    a33.b("Create one to add staff, use a second phone, and keep your records if this one is lost. Everything already recorded here is kept and sent up.",
                            null, ColorSet.textSecondary, bodySize, null, 0L, null, x80.x(20), 0, false, 0, 0, null, composer, 24960, 48, 260074);
                    o70.d(composer, rn2.f(modifierRoot, 12.0F));
                    RoundedCornerShape shape = gf2.a(14.0F);
                    wj1 buttonModifier = rn2.f(rn2.d(modifierRoot, 1.0F), 48.0F);
                    // The click callback is cached. A new CallbackLambda of kind 6 is built and
                    // stored with composer.j0 only when composer.h(callbacks) is true or
                    // composer.O gives the gw.a sentinel. Otherwise the stored one is reused.
                    boolean callbacksChanged = composer.h(callbacks);
                    Object onClick = composer.O();
                    if (callbacksChanged || onClick == composition) {
                        onClick = new CallbackLambda(callbacks, (byte) 6);
                        composer.j0(onClick);
                    }
                    // The button gets the 14.0F RoundedCornerShape, a modifier with 48.0F through
                    // rn2.f, and ListUtils.createAccountLabel as its content.
                    UiHelpers.OutlinedContentCard((co0) onClick, buttonModifier, false, shape, null, null, null, ListUtils.createAccountLabel, composer, 805306416, 500);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 13: {
                // Kind 13, a signed-in profile: name, optional contact line and a roles line.
                SyncStateRecord state = (SyncStateRecord) payload;
                np0 composer = (np0) second;
                int changed = (Integer) third;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    String displayName = state.displayName;
                    // A null displayName shows Signed in. Below, a null contact skips its line,
                    // and the two paths use the adjacent composer.Z constants 626901119 and
                    // 626901120.
                    String title = displayName == null ? "Signed in" : displayName;
                    long titleSize = x80.x(16);
                    em0 emphasis = em0.l;
                    a33.b(title, null, ColorSet.textPrimary, titleSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    String contact = state.contact;
                    if (contact == null) {
                        composer.Z(626901119);
                        composer.p(false);
                    } else {
                        Concat.startGroupWithHeight(composer, 626901120, modifierRoot, 3.0F, composer);
                        long contactSize = x80.x(13);
                        a33.b(contact, null, ColorSet.textSecondary, contactSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        composer.p(false);
                    }
                    // roles is split on commas by us2.B0, and each part for which us2.t0 returns
                    // true is dropped. When nothing remains, both the roles line and its 8.0F gap
                    // are skipped.
                    Iterable parts = us2.B0(state.roles, new String[]{","});
                    ArrayList<Object> named = new ArrayList<>();
                    for (Object part : parts) {
                        if (!us2.t0((String) part)) {
                            named.add(part);
                        }
                    }
                    if (!named.isEmpty()) {
                        composer.Z(627174044);
                        o70.d(composer, rn2.f(modifierRoot, 8.0F));
                        // The LabelLambda transform takes no input, so it is built only when the
                        // slot holds the gw.a sentinel and is reused afterwards.
                        Object transform = composer.O();
                        if (transform == composition) {
                            transform = new LabelLambda((byte) 0);
                            composer.j0(transform);
                        }
                        String profile = os.c0(named, " \u00b7 ", null, null, (no0) transform, 30);
                        long profileSize = x80.w(12.5);
                        a33.b(profile, null, ColorSet.textSecondary, profileSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.Z(627442163);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            // Kind 14 is the sync status row, kept in its own method.
            case 14:
                return renderSyncStatus(first, second, third);
            case 15: {
                // Kind 15 measures the ui1 in second under adjusted constraints. It then reports
                // the placeable's g and h, with xe0.g as the alignment map.
                co0 spacingSource = (co0) payload;
                bj1 measureScope = (bj1) first;
                ui1 measurable = (ui1) second;
                oy constraints = (oy) third;
                // The spacing is read fresh from spacingSource.b() on every measure, as la0.g. If
                // la0.b reports it equal to NaN, 0 is used; otherwise measureScope.P converts it.
                // py.f combines that with the incoming constraints to give minWidth. oy.a then
                // places minWidth in its fourth position.
                float spacing = ((la0) spacingSource.b()).g;
                long constraintsValue = constraints.a;
                int minWidth = py.f(!la0.b(spacing, Float.NaN) ? measureScope.P(spacing) : 0, constraintsValue);
                h22 placeable = measurable.e(oy.a(constraints.a, 0, 0, minWidth, 0, 11));
                int width = placeable.g;
                int height = placeable.h;
                // Placement is handed to a PlaceLambda of kind 10.
                PlaceLambda placement = new PlaceLambda(placeable, (byte) 10);
                return measureScope.e0(width, height, xe0.g, placement);
            }
            case 16: {
                // Kind 16 returns first, the modifier, combined by th3.q with an nl built from two
                // cached lambdas. composer.Z at the start and composer.p(false) at the end bracket
                // the branch on its single path.
                g23 fieldState = (g23) payload;
                wj1 modifier = (wj1) first;
                np0 composer = (np0) second;
                composer.Z(1980580247);
                // density is read from the composer through zw.h each time this branch runs.
                a70 density = (a70) composer.j(zw.h);
                Object sizeSlot = composer.O();
                // sizeState is created once, from na0.A(new q31(0L)), and kept for as long as the
                // slot holds it. Both lambdas below receive this same object.
                if (sizeSlot == composition) {
                    sizeSlot = na0.A(new q31(0L));
                    composer.j0(sizeSlot);
                }
                cn1 sizeState = (cn1) sizeSlot;
                // The StateLambda is rebuilt when composer.h(fieldState) is true, and the
                // DensityLambda when composer.f(density) is true. Each is also built the first
                // time, when its slot holds the gw.a sentinel.
                boolean stateChanged = composer.h(fieldState);
                Object sourceSlot = composer.O();
                if (stateChanged || sourceSlot == composition) {
                    sourceSlot = new StateLambda(fieldState, sizeState, (byte) 12);
                    composer.j0(sourceSlot);
                }
                co0 source = (co0) sourceSlot;
                boolean densityChanged = composer.f(density);
                Object sizeUpdateSlot = composer.O();
                if (densityChanged || sizeUpdateSlot == composition) {
                    sizeUpdateSlot = new DensityLambda(density, sizeState, (byte) 0);
                    composer.j0(sizeUpdateSlot);
                }
                no0 onSizeChanged = (no0) sizeUpdateSlot;
                // This wrapped modifier, not t83.a, is this kind's result.
                wj1 result = th3.q(modifier, new nl(source, onSizeChanged));
                composer.p(false);
                return result;
            }
            default: {
                // Default kind, a bed admission row. It holds a badge with the bed label, a column
                // with name and details, and a second column with the day count and since date.
                // The diagnosis follows when present.
                AdmissionView view = (AdmissionView) payload;
                np0 composer = (np0) second;
                int changed = (Integer) third;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ej verticalAlignment = dg2.s;
                    of2 rowPolicy = nf2.a(bk.c, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    x02 localMap = composer.l();
                    wj1 rowModifier = th3.A(composer, modifierRoot);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    fv setMeasurePolicy = jy0.q;
                    o70.M(setMeasurePolicy, composer, rowPolicy);
                    fv setLocalMap = jy0.p;
                    o70.M(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    fv setKeyHash = jy0.r;
                    o70.M(setKeyHash, composer, keyHashValue);
                    o70.H(composer);
                    fv setModifier = jy0.o;
                    o70.M(setModifier, composer, rowModifier);
                    // The badge is 44.0F with a 14.0F RoundedCornerShape and
                    // ColorSet.avatarBackground. The bed label inside uses avatarForeground.
                    wj1 badgeModifier = e40.O(f41.u(rn2.i(modifierRoot, 44.0F), gf2.a(14.0F)), ColorSet.avatarBackground, p72.C);
                    zi1 boxPolicy = kk.c(dg2.m, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    x02 boxLocalMap = composer.l();
                    wj1 boxModifier = th3.A(composer, badgeModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    o70.M(setMeasurePolicy, composer, boxPolicy);
                    o70.M(setLocalMap, composer, boxLocalMap);
                    Concat.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    o70.M(setModifier, composer, boxModifier);
                    String bedLabel = view.bedLabel;
                    Admission admission = view.admission;
                    long at = admission.admittedAt;
                    long bedSize = x80.x(15);
                    em0 emphasis = em0.l;
                    a33.b(bedLabel, null, ColorSet.avatarForeground, bedSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.p(true);
                    o70.d(composer, rn2.m(modifierRoot, 13.0F));
                    va1 weight = new va1(1.0F, true);
                    zf top = bk.d;
                    mt columnPolicy = kt.a(top, dg2.u, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    x02 columnLocalMap = composer.l();
                    wj1 columnModifier = th3.A(composer, weight);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    o70.M(setMeasurePolicy, composer, columnPolicy);
                    o70.M(setLocalMap, composer, columnLocalMap);
                    Concat.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    o70.M(setModifier, composer, columnModifier);
                    String patientName = view.patientName;
                    long nameSize = x80.w(16.5);
                    long primary = ColorSet.textPrimary;
                    a33.b(patientName, null, primary, nameSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    int age = view.age;
                    // The sex text is String.valueOf of us2.n0(view.sex), lowercased with
                    // Locale.ROOT so the device language cannot change it. It is joined to age
                    // with no space, and ward and doctor follow after middle dot separators. For
                    // example, age 42 with a sex text of m reads 42m.
                    String sexInitial = String.valueOf(us2.n0(view.sex)).toLowerCase(Locale.ROOT);
                    String details = age + sexInitial + " \u00b7 " + view.wardName + " \u00b7 " + view.doctorName;
                    long detailsSize = x80.w(12.5);
                    long secondary = ColorSet.textSecondary;
                    a33.b(details, null, secondary, detailsSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.p(true);
                    mt endColumnPolicy = kt.a(top, dg2.w, composer, 48);
                    int endKeyHash = Long.hashCode(composer.T);
                    x02 endLocalMap = composer.l();
                    wj1 endModifier = th3.A(composer, modifierRoot);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    o70.M(setMeasurePolicy, composer, endColumnPolicy);
                    o70.M(setLocalMap, composer, endLocalMap);
                    Concat.setKeyHash(endKeyHash, composer, setKeyHash, composer);
                    o70.M(setModifier, composer, endModifier);
                    // Whole days since admission, counted from day 1.
                    int days = (int) ((System.currentTimeMillis() - at) / 86400000L);
                    // An admittedAt in the future makes days negative. Clamping it to 0 keeps the
                    // label from going below Day 1.
                    int dayNumber = (days < 0 ? 0 : days) + 1;
                    // Day 1 is a literal; larger numbers go through Concat.prefixInt with the Day
                    // prefix.
                    a33.b(dayNumber == 1 ? "Day 1" : Concat.prefixInt(dayNumber, "Day "), null, primary, x80.x(13), emphasis, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 1597824, 0, 262058);
                    // The since date formats the same admittedAt with BedScreens.DAY_MONTH_FORMAT.
                    String since = StringUtils.concat("since ", BedScreens.DAY_MONTH_FORMAT.format(new Date(at)));
                    long sinceSize = x80.w(11.5);
                    a33.b(since, null, ColorSet.textMuted, sinceSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // These two calls match the second column and then the row. The diagnosis line
                    // that follows comes after both.
                    composer.p(true);
                    composer.p(true);
                    // The diagnosis line appears only when us2.t0(admission.diagnosis) is false,
                    // with a 9.0F gap from Concat.startGroupWithHeight. Both paths keep the
                    // composer.Z then composer.p(false) pairing.
                    if (!us2.t0(admission.diagnosis)) {
                        Concat.startGroupWithHeight(composer, -1579753969, modifierRoot, 9.0F, composer);
                        a33.b(admission.diagnosis, null, secondary, x80.x(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                                262122);
                        composer.p(false);
                    } else {
                        composer.Z(-1579642493);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
