/*
 * Draws one queue entry inside an AnimatedVisibility scope as Compose UI, choosing by kind between
 * a compact waiting row (token badge, "Next patient" label, name, meta, chevron) and a fuller
 * serving card (token box, name and meta, vital signs, alert and note captions). d casts its three
 * arguments to the scope, the np0 composer and the changed mask, and passes them with item to one
 * of two static methods. Both methods return t83.a and emit every layout node with the same steps,
 * so any added node must keep that order and be closed with p(true).
 */
package unnamed;

import health.hms.data.QueueEntry;

import androidx.compose.animation.AnimatedVisibilityScope;

import java.util.ArrayList;
import java.util.Locale;

public final class PatientCardRenderer implements so0 {
    public final byte kind; // 0 = waiting entry, otherwise serving card
    public final QueueEntryView item;

    /**
     * The byte argument comes second here but only selects the branch in d; any value other than 0
     * gives the serving card.
     */
    public PatientCardRenderer(QueueEntryView queueEntryView, byte b) {
        this.kind = b;
        this.item = queueEntryView;
    }

    @Override
    public final Object d(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0: { // waiting entry
                return RenderWaitingEntry((AnimatedVisibilityScope) arg0, (np0) arg1, (Integer) arg2, item);
            }
            default: { // serving card
                return RenderServingFull((AnimatedVisibilityScope) arg0, (np0) arg1, (Integer) arg2, item);
            }
        }
    }

    /**
     * Emits a row holding a token badge box, a spacer, a weighted column with the label, name and
     * meta lines, and a "›" text; the row is closed only by the final p(true).
     */
    private static t83 RenderWaitingEntry(AnimatedVisibilityScope $this$AnimatedVisibility, np0 $composer, int changed, QueueEntryView item) {
        tj1 modifier = tj1.a;
        $this$AnimatedVisibility.getClass();
        // R receives changed & 1 and whether changed & 0x11 differs from 16; when it returns false
        // nothing is emitted and only U() runs.
        if ($composer.R(changed & 1, (changed & 0x11) != 16)) {
            ej verticalAlignment = dg2.s;
            of2 rowMp = nf2.a(bk.c, verticalAlignment, $composer, 48);
            // Every node follows this sequence: take the compound hash from T and the map from
            // l(), build the modifier with th3.A, call c0, then k() when S is set or m0()
            // otherwise, and finally apply policy, map, hash and modifier through o70.M with the
            // jy0 keys.
            int hash = Long.hashCode($composer.T);
            x02 compMap = $composer.l();
            wj1 rowModifier = th3.A($composer, modifier);
            aw.d.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            fv setPolicy = jy0.q;
            o70.M(setPolicy, $composer, rowMp);
            fv setMap = jy0.p;
            o70.M(setMap, $composer, compMap);
            Integer hashValue = hash;
            fv setHash = jy0.r;
            o70.M(setHash, $composer, hashValue);
            // Only the outermost node calls o70.H here; the nested nodes use pw1.s for their hash
            // step instead.
            o70.H($composer);
            fv setModifier = jy0.o;
            o70.M(setModifier, $composer, rowModifier);

            // Box { badge token }
            wj1 BadgeModifier = e40.O(f41.u(rn2.i(modifier, 46.0F), gf2.a(15.0F)), ColorSet.badgeBackground, p72.C);
            zi1 boxMp = kk.c(dg2.m, false);
            int boxHash = Long.hashCode($composer.T);
            x02 boxMap = $composer.l();
            wj1 boxModifier = th3.A($composer, BadgeModifier);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(setPolicy, $composer, boxMp);
            o70.M(setMap, $composer, boxMap);
            pw1.s(boxHash, $composer, setHash, $composer);
            o70.M(setModifier, $composer, boxModifier);
            em0 bold = em0.l;
            // The badge content is just the token text; the p(true) right after closes the badge
            // box before the spacer.
            a33.b(String.valueOf(item.entry.token), null, ColorSet.badgeText, x80.x(20), bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
            $composer.p(true);
            o70.d($composer, rn2.m(modifier, 13.0F));

            // Column { label, name, meta }
            va1 weightModifier = new va1(1.0F, true);
            mt nameCol = kt.a(bk.d, dg2.u, $composer, 0);
            int nameHash = Long.hashCode($composer.T);
            x02 nameMap = $composer.l();
            wj1 nameModifier = th3.A($composer, weightModifier);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(setPolicy, $composer, nameCol);
            o70.M(setMap, $composer, nameMap);
            pw1.s(nameHash, $composer, setHash, $composer);
            o70.M(setModifier, $composer, nameModifier);
            QueueWidgets.SectionHeader("Next patient", null, $composer, 6, 2);
            o70.d($composer, rn2.f(modifier, 3.0F));
            a33.b(item.name, null, ColorSet.textPrimary, x80.x(17), bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
            // The meta line joins age, the lowercased result of us2.n0(gender) and then " · " and
            // the detail; Locale.ROOT keeps the device language from changing the lowercase
            // letters.
            String meta = item.age + String.valueOf(us2.n0(item.gender)).toLowerCase(Locale.ROOT) + " · " + item.detail;
            a33.b(meta, null, ColorSet.textSecondary, x80.x(13), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            // Closes the column; the p(true) after the chevron then closes the row.
            $composer.p(true);
            a33.b("›", null, ColorSet.textHint, x80.x(26), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262122);
            $composer.p(true);
        } else {
            $composer.U();
        }
        return t83.a;
    }

    /**
     * Emits a row padded with e40.m0(…, 16.0F) holding an accent token box, a spacer and a
     * weighted column; the column stacks a name row, an optional vital strip and an optional notes
     * row.
     */
    private static t83 RenderServingFull(AnimatedVisibilityScope $this$AnimatedVisibility, np0 $composer, int changed, QueueEntryView item) {
        tj1 modifier = tj1.a;
        $this$AnimatedVisibility.getClass();
        // Same skip test as the waiting row: when R returns false only U() runs.
        if ($composer.R(changed & 1, (changed & 0x11) != 16)) {
            wj1 ServingCardModifier = e40.m0(modifier, 16.0F);
            yf start = bk.c;
            ej top = dg2.r;
            of2 rowMp = nf2.a(start, top, $composer, 0);
            int hash = Long.hashCode($composer.T);
            x02 compMap = $composer.l();
            wj1 rowModifier = th3.A($composer, ServingCardModifier);
            aw.d.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            fv setPolicy = jy0.q;
            o70.M(setPolicy, $composer, rowMp);
            fv setMap = jy0.p;
            o70.M(setMap, $composer, compMap);
            Integer hashValue = hash;
            fv setHash = jy0.r;
            o70.M(setHash, $composer, hashValue);
            o70.H($composer);
            fv setModifier = jy0.o;
            o70.M(setModifier, $composer, rowModifier);

            // Box { token }
            wj1 tokenMod = e40.O(f41.u(rn2.i(modifier, 44.0F), gf2.a(15.0F)), ColorSet.accent, p72.C);
            zi1 boxMp = kk.c(dg2.m, false);
            int boxHash = Long.hashCode($composer.T);
            x02 boxMap = $composer.l();
            wj1 boxModifier = th3.A($composer, tokenMod);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(setPolicy, $composer, boxMp);
            o70.M(setMap, $composer, boxMap);
            pw1.s(boxHash, $composer, setHash, $composer);
            o70.M(setModifier, $composer, boxModifier);

            QueueEntry row = item.entry;
            em0 bold = em0.l;
            a33.b(String.valueOf(row.token), null, vs.c, x80.x(19), bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
            $composer.p(true);
            o70.d($composer, rn2.m(modifier, 13.0F));
            if (!(1.0F > 0.0)) {
                r11.a("invalid weight; must be greater than zero");
            }
            va1 weightModifier = new va1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);

            // Column { name row, vitals, notes }
            mt vitalsCol = kt.a(bk.d, dg2.u, $composer, 0);
            int colHash = Long.hashCode($composer.T);
            x02 colMap = $composer.l();
            wj1 colModifier = th3.A($composer, weightModifier);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(setPolicy, $composer, vitalsCol);
            o70.M(setMap, $composer, colMap);
            pw1.s(colHash, $composer, setHash, $composer);
            o70.M(setModifier, $composer, colModifier);

            // Row: name
            of2 nameRow = nf2.a(start, dg2.s, $composer, 48);
            int nameHash = Long.hashCode($composer.T);
            x02 nameMap = $composer.l();
            wj1 nameModifier = th3.A($composer, modifier);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(setPolicy, $composer, nameRow);
            o70.M(setMap, $composer, nameMap);
            pw1.s(nameHash, $composer, setHash, $composer);
            o70.M(setModifier, $composer, nameModifier);

            String displayName = item.name;
            long nameColor = ColorSet.textPrimary;
            if (!(1.0F > 0.0)) {
                r11.a("invalid weight; must be greater than zero");
            }
            // The name gets its own va1 modifier, while the meta text beside it gets none.
            a33.b(displayName, new va1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), nameColor, x80.x(17), bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262056);
            String meta = item.age + String.valueOf(us2.n0(item.gender)).toLowerCase(Locale.ROOT) + " · " + item.detail;
            a33.b(meta, null, ColorSet.textSecondary, x80.w(12.5), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            $composer.p(true);

            // Vital strip
            Number bp = row.bpSystolic;
            String bpText = bp != null ? bp.intValue() + "/" + row.bpDiastolic : null;
            Number temp = row.temperatureF;
            String tempText = temp != null ? temp.doubleValue() + "°F" : null;
            Number spo2 = row.spo2;
            String spo2Text = spo2 != null ? km1.f(spo2.intValue(), "%") : null;
            Number bodyWeight = row.weightKg;
            // rg.R0 gets all four strings, nulls included, and the strip is drawn only if the list
            // it returns is non-empty.
            ArrayList parts = rg.R0(new String[]{bpText, tempText, spo2Text, bodyWeight != null ? bodyWeight.doubleValue() + "kg" : null});
            // Both branches open a group (pw1.v or Z) and close it with p(false), so the composer
            // sees the same nesting whichever way the vitals turn out.
            if (!parts.isEmpty()) {
                pw1.v($composer, 1582702044, modifier, 7.0F, $composer);
                // os.c0 receives the parts and a string of three spaces; the result is drawn bold
                // in the name colour.
                a33.b(os.c0(parts, "   ", null, null, null, 62), null, nameColor, x80.x(15), bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
                $composer.p(false);
            } else {
                $composer.Z(1582900971);
                $composer.p(false);
            }

            // Notes row
            String cond1 = item.alert;
            String note1 = (cond1 == null || us2.t0(cond1)) ? null : cond1;
            String cond2 = item.note;
            String note2 = (cond2 == null || us2.t0(cond2)) ? null : cond2;
            // With neither note present, only an empty Z group is opened and closed, so no spacer
            // or notes row is emitted.
            if (note1 == null && note2 == null) {
                $composer.Z(1583423755);
                $composer.p(false);
            } else {
                $composer.Z(1583118157);
                wj1 notesSpacer = rn2.f(modifier, 10.0F);
                o70.d($composer, notesSpacer);

                // The notes row uses a bg arrangement built from 6.0F instead of the start
                // arrangement used by the other rows.
                bg notesArrangement = new bg(6.0F, new xf((byte) 0));
                of2 notesRow = nf2.a(notesArrangement, top, $composer, 6);
                int notesHash = Long.hashCode($composer.T);
                x02 notesMap = $composer.l();
                wj1 notesModifier = th3.A($composer, modifier);
                $composer.c0();
                if ($composer.S) {
                    $composer.k();
                } else {
                    $composer.m0();
                }
                o70.M(setPolicy, $composer, notesRow);
                o70.M(setMap, $composer, notesMap);
                pw1.s(notesHash, $composer, setHash, $composer);
                o70.M(setModifier, $composer, notesModifier);

                // Each caption sits in its own Z group, with one key when absent and another when
                // present, and p(false) closes it in both cases.
                if (note1 == null) {
                    $composer.Z(-1631403468);
                } else {
                    $composer.Z(-1631403467);
                    // The alert is prefixed with "! " and drawn in the alert colours; the note
                    // follows in the note colours.
                    QueueWidgets.CaptionText("! ".concat(note1), ColorSet.alertText, ColorSet.alertBackground, null, $composer, 432);
                }
                $composer.p(false);

                if (note2 == null) {
                    $composer.Z(-1631326340);
                } else {
                    $composer.Z(-1631326339);
                    QueueWidgets.CaptionText(note2, ColorSet.noteText, ColorSet.noteBackground, null, $composer, 432);
                }
                $composer.p(false);
                // Closes the notes row, then the Z group opened for the notes.
                $composer.p(true);
                $composer.p(false);
            }
            // Closes the column, then the outer row.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.U();
        }
        return t83.a;
    }
}
