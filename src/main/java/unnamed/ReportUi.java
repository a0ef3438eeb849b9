/*
 * Builds a reports screen from static functions. Each takes a composer (np0) and a $changed mask
 * and follows one shape: fold change checks on some arguments into $dirty, ask R whether to run
 * the body, open nested nodes with c0 and close them with p(true), then give the scope from t() an
 * object holding the call's arguments. ReportScreen keeps the selected period, the summary and a
 * loading flag in three holders stored on the composer. It passes them with the view model to a
 * vu1 that goes to p72.e along with the selected period, then draws the summary through StatRow
 * cards, lc2 blocks and optional item sections. formatRupees and dateFormat turn summary numbers
 * into text.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.followups.FollowKit.cn1;
import unnamed.followups.FollowKit.co0;
import unnamed.followups.lc2;
import unnamed.followups.vu1;
import unnamed.followups.ReportKit.np0;
import unnamed.followups.ReportKit.wj1;
import unnamed.followups.ReportKit.x02;
import unnamed.followups.ReportKit.mt;
import unnamed.followups.ReportKit.of2;
import unnamed.followups.ReportKit.fv;
import unnamed.followups.ReportKit.m82;
import unnamed.followups.ReportKit.k53;
import unnamed.followups.ReportKit.gw;
import unnamed.followups.ReportKit.ej;
import unnamed.followups.ReportKit.dj;
import unnamed.followups.ReportKit.zf;
import unnamed.followups.ReportKit.tj1;
import unnamed.followups.ReportKit.zi1;
import unnamed.followups.ReportKit.kk;
import unnamed.followups.ReportKit.vu0;
import unnamed.followups.ReportKit.em0;
import unnamed.followups.ReportKit.ag0;
import unnamed.followups.ReportKit.y;
import unnamed.followups.ReportKit.pf2;
import unnamed.followups.ReportKit.va1;
import unnamed.followups.ReportKit.e40;
import unnamed.followups.ReportKit.f41;
import unnamed.followups.ReportKit.gf2;
import unnamed.followups.ReportKit.p72;
import unnamed.followups.ReportKit.kt;
import unnamed.followups.ReportKit.nf2;
import unnamed.followups.ReportKit.bk;
import unnamed.followups.ReportKit.dg2;
import unnamed.followups.ReportKit.th3;
import unnamed.followups.ReportKit.aw;
import unnamed.followups.ReportKit.o70;
import unnamed.followups.ReportKit.jy0;
import unnamed.followups.ReportKit.a33;
import unnamed.followups.ReportKit.x80;
import unnamed.followups.ReportKit.rn2;
import unnamed.followups.ReportKit.z90;
import unnamed.followups.ReportKit.mc2;
import unnamed.followups.ReportKit.nc2;
import unnamed.followups.ReportKit.pw1;
import unnamed.followups.ReportKit.ps;
import unnamed.followups.ReportKit.cq1;
import unnamed.followups.ReportKit.yz2;
import unnamed.followups.ReportKit.u3;
import unnamed.followups.ReportKit.v62;
import unnamed.followups.ReportKit.bg;
import unnamed.followups.ReportKit.xf;
import unnamed.followups.ReportKit.g41;
import unnamed.followups.ReportKit.si1;
import unnamed.followups.ReportKit.cf;
import unnamed.followups.ReportKit.kc2;
import unnamed.followups.ReportKit.na0;
import unnamed.followups.ReportKit.ro0;
import unnamed.followups.ReportKit.ColorSet;
import unnamed.followups.ReportKit.vs;

public abstract class ReportUi {

    /**
     * Uses English month abbreviations and a day with no leading zero, whatever the device locale.
     * SimpleDateFormat formats in the default time zone, and this one instance serves every
     * ReportScreen call.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);

    /** Rounded card with a large value over a small label. */
    public static final void StatRow(String label, String value, long surfaceColor, long contentColor, wj1 modifier, np0 $composer, int $changed) {
        // Each function here opens with a0 and its own key; in this one, the single c0 below is
        // closed by the p(true) at the end of the running branch.
        $composer.a0(-479940495);
        // Only value and modifier are checked here. f(value) ORs 32 when true and 16 when false,
        // and f(modifier) ORs 16384 or 8192. The other arguments contribute only what $changed
        // already holds.
        int $dirty = $changed | ($composer.f(value) ? 32 : 16) | ($composer.f(modifier) ? 16384 : 8192);
        // The second argument is false only when the bits kept by 0x2493 equal 9362. With the
        // callers' $changed of 3462 and both f calls false, $dirty is 3462 | 16 | 8192 = 11670,
        // which masks to 9362, so the argument is false. If f(value) is true, it ORs 32 instead,
        // bit 4 stays clear, the masked value is 9346, and the argument is true.
        if ($composer.R($dirty & 1, ($dirty & 0x2493) != 9362)) {
            wj1 cardModifier = e40.m0(e40.O(f41.u(modifier, gf2.a(16.0F)), surfaceColor, p72.C), 16.0F);
            mt columnPolicy = kt.a(bk.d, dg2.u, $composer, 0);
            // Long.hashCode folds the 64-bit T into an int as (int) (T ^ (T >>> 32)), and the
            // result is set on the new node through jy0.r.
            int compositeKeyHash = Long.hashCode($composer.T);
            x02 localMap = $composer.l();
            wj1 materialized = th3.A($composer, cardModifier);
            aw.d.getClass();
            $composer.c0();
            // The S flag picks between k() and m0() before the node's values are set through the
            // four jy0 setters.
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(jy0.q, $composer, columnPolicy);
            o70.M(jy0.p, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            o70.M(jy0.r, $composer, keyHash);
            o70.H($composer);
            o70.M(jy0.o, $composer, materialized);
            // The expression ($dirty >> 3 & 0xe) moves bits 4 to 6 down to bits 1 to 3, so value's
            // flag 32 becomes 4 and 16 becomes 2 in the mask given with the value text. The label
            // text below gets the fixed mask 24966 because label is never checked.
            a33.b(value, null, contentColor, x80.x(24), em0.l, 0L, null, 0L, 0, false, 0, 0, null, $composer, $dirty >> 3 & 0xe | 0x186180, 0,
                    262058);
            o70.d($composer, rn2.f(tj1.a, 2.0F));
            a33.b(label, null, contentColor, x80.w(12.5), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262122);
            $composer.p(true);
        } else {
            // When R returns false, U() is the only call on this branch and no text is emitted.
            $composer.U();
        }
        m82 scope = $composer.t();
        if (scope != null) {
            // The scope's d field gets a z90 holding all six arguments and the incoming $changed,
            // not $dirty. When t() returns null, nothing is stored.
            scope.d = new z90(label, value, surfaceColor, contentColor, modifier, $changed, (byte) 2);
        }
    }

    /** Full-width row with a weighted label on the left and a bold value on the right. */
    public static final void LabelValueRow(String label, String value, np0 $composer, int $changed) {
        $composer.a0(863176376);
        // Only value is checked, through f: true ORs 32 and false ORs 16.
        int $dirty = $changed | ($composer.f(value) ? 32 : 16);
        // The mask 0x13 keeps bits 0, 1 and 4. With $changed 0 and f(value) false, $dirty is 16,
        // which is not 18, so the second argument is true. With $changed 2 it would be 18, and the
        // argument would be false.
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            wj1 rowModifier = e40.o0(rn2.d(tj1.a, 1.0F), 0.0F, 11.0F, 1);
            of2 rowPolicy = nf2.a(bk.c, dg2.r, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            x02 localMap = $composer.l();
            wj1 materialized = th3.A($composer, rowModifier);
            aw.d.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(jy0.q, $composer, rowPolicy);
            o70.M(jy0.p, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            o70.M(jy0.r, $composer, keyHash);
            o70.H($composer);
            o70.M(jy0.o, $composer, materialized);
            long labelSize = x80.w(14.5);
            long labelColor = ColorSet.textSecondary;
            // Of the two texts, only the label receives the va1(1.0F, true) modifier. The label
            // uses the secondary text colour, while the value uses the primary colour in bold.
            a33.b(label, new va1(1.0F, true), labelColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262120);
            long valueSize = x80.w(14.5);
            em0 bold = em0.l;
            // As in StatRow, the value's flag bits 4 to 6 are shifted to bits 1 to 3 of this mask.
            a33.b(value, null, ColorSet.textPrimary, valueSize, bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, $dirty >> 3 & 0xe | 0x186180, 0, 262058);
            $composer.p(true);
        } else {
            $composer.U();
        }
        m82 scope = $composer.t();
        if (scope != null) {
            // mc2 keeps label, value and the incoming $changed with tag byte 0.
            scope.d = new mc2(label, value, $changed, (byte) 0);
        }
    }

    /** Numbered rows of item names, each with its count in a badge. */
    public static final void ItemList(List items, long rowSurface, long textColor, np0 $composer, int $changed) {
        // The four jy0 setters are read once and reused for the column and for the row, number
        // badge and count badge nodes opened for each item.
        fv setModifier = jy0.o;
        fv setCompositeKeyHash = jy0.r;
        fv setCompositionLocalMap = jy0.p;
        fv setMeasurePolicy = jy0.q;
        $composer.a0(-617328851);
        // items is checked with h, not f: true ORs 4 and false ORs 2.
        int $dirty = $changed | ($composer.h(items) ? 4 : 2);
        // The mask 0x93 keeps bits 0, 1, 4 and 7. With $changed 0 and h false, $dirty is 2, which
        // masks to 2 rather than 146, so the second argument is true.
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            mt columnPolicy = kt.a(bk.d, dg2.u, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            x02 localMap = $composer.l();
            tj1 companion = tj1.a;
            wj1 columnMaterialized = th3.A($composer, companion);
            aw.d.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(setMeasurePolicy, $composer, columnPolicy);
            o70.M(setCompositionLocalMap, $composer, localMap);
            pw1.s(compositeKeyHash, $composer, setCompositeKeyHash, $composer);
            o70.M(setModifier, $composer, columnMaterialized);
            // This Z group wraps the whole loop. It is closed by the p(false) after the loop,
            // before the p(true) that closes the column.
            $composer.Z(-2096598474);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // position is the 1-based number shown in the badge. index can only be negative
                // after int overflow past Integer.MAX_VALUE items; then ps.K() runs and throw null
                // ends the call with a NullPointerException.
                int position = index + 1;
                if (index < 0) {
                    ps.K();
                    throw null;
                }
                // Every element must be a CountedItem; any other element type throws
                // ClassCastException at this cast.
                CountedItem item = (CountedItem) next;
                // For each item, one row node holds three children in order: the number badge, the
                // name text and the count badge.
                wj1 rowModifier = e40.o0(rn2.d(companion, 1.0F), 0.0F, 7.0F, 1);
                ej itemAlignment = dg2.s;
                of2 rowPolicy = nf2.a(bk.c, itemAlignment, $composer, 48);
                int rowKeyHash = Long.hashCode($composer.T);
                x02 rowLocalMap = $composer.l();
                wj1 rowMaterialized = th3.A($composer, rowModifier);
                aw.d.getClass();
                $composer.c0();
                if ($composer.S) {
                    $composer.k();
                } else {
                    $composer.m0();
                }
                o70.M(setMeasurePolicy, $composer, rowPolicy);
                o70.M(setCompositionLocalMap, $composer, rowLocalMap);
                pw1.s(rowKeyHash, $composer, setCompositeKeyHash, $composer);
                o70.M(setModifier, $composer, rowMaterialized);
                wj1 numberShape = f41.u(rn2.i(companion, 26.0F), gf2.a(13.0F));
                vu0 backgroundShape = p72.C;
                wj1 numberModifier = e40.O(numberShape, rowSurface, backgroundShape);
                zi1 numberPolicy = kk.c(dg2.m, false);
                int numberKeyHash = Long.hashCode($composer.T);
                x02 numberLocalMap = $composer.l();
                wj1 numberMaterialized = th3.A($composer, numberModifier);
                $composer.c0();
                if ($composer.S) {
                    $composer.k();
                } else {
                    $composer.m0();
                }
                o70.M(setMeasurePolicy, $composer, numberPolicy);
                o70.M(setCompositionLocalMap, $composer, numberLocalMap);
                pw1.s(numberKeyHash, $composer, setCompositeKeyHash, $composer);
                o70.M(setModifier, $composer, numberMaterialized);
                // An empty list skips the loop, leaving the Z group and the column with no rows.
                String number = String.valueOf(position);
                long numberSize = x80.x(12);
                em0 bold = em0.l;
                a33.b(number, null, textColor, numberSize, bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
                // This p(true) closes the number badge node, so the name text that follows is a
                // direct child of the row.
                $composer.p(true);
                o70.d($composer, rn2.m(companion, 12.0F));
                String name = item.name;
                long nameSize = x80.x(14);
                long nameColor = ColorSet.textPrimary;
                a33.b(name, new va1(1.0F, true), nameColor, nameSize, null, 0L, null, 0L, 0, false, 1, 0, null, $composer, 24960, 24576,
                        245736);
                o70.d($composer, rn2.m(companion, 8.0F));
                // The count badge uses the same rowSurface colour and p72.C shape as the number
                // badge.
                wj1 countModifier = e40.n0(e40.O(f41.u(companion, gf2.a(8.0F)), rowSurface, backgroundShape), 8.0F, 3.0F);
                zi1 countPolicy = kk.c(dg2.i, false);
                int countKeyHash = Long.hashCode($composer.T);
                x02 countLocalMap = $composer.l();
                wj1 countMaterialized = th3.A($composer, countModifier);
                $composer.c0();
                if ($composer.S) {
                    $composer.k();
                } else {
                    $composer.m0();
                }
                o70.M(setMeasurePolicy, $composer, countPolicy);
                o70.M(setCompositionLocalMap, $composer, countLocalMap);
                pw1.s(countKeyHash, $composer, setCompositeKeyHash, $composer);
                o70.M(setModifier, $composer, countMaterialized);
                a33.b(String.valueOf(item.count), null, textColor, x80.x(12), bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0,
                        262058);
                $composer.p(true);
                // The previous p(true) closes the count badge and this one closes the row. They
                // must stay in this order to match the two c0 calls that opened them.
                $composer.p(true);
                index = position;
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.U();
        }
        m82 scope = $composer.t();
        if (scope != null) {
            // nc2 keeps items, both colours and the incoming $changed.
            scope.d = new nc2(items, rowSurface, textColor, $changed);
        }
    }

    /**
     * The Reports screen: a period picker and, once loaded, the summary for the selected
     * period (date range, counts, amounts and item lists).
     */
    public static final void ReportScreen(HmsRepository viewModel, AuthCallbacks callbacks, np0 $composer, int $changed) {
        fv setModifier = jy0.o;
        fv setCompositeKeyHash = jy0.r;
        fv setCompositionLocalMap = jy0.p;
        fv setMeasurePolicy = jy0.q;
        vu0 backgroundShape = p72.C;
        ej rowAlignment = dg2.r;
        dj columnAlignment = dg2.u;
        zf columnArrangement = bk.d;
        // callbacks.getClass() throws NullPointerException for a null callbacks before the
        // composer is touched.
        callbacks.getClass();
        $composer.a0(-318022398);
        // h(viewModel) ORs 4 or 2, and h(callbacks) ORs 32 or 16. The mask 0x13 against 18 works
        // as in LabelValueRow.
        int $dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.h(callbacks) ? 32 : 16);
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            // Each holder follows the same steps: read a stored object with O(); if it is gw.a,
            // build a new holder with na0.A and store it with j0; otherwise reuse what was read.
            // The period starts at ReportPeriod.TODAY, the summary at null and the loading flag at
            // TRUE, so the header's v62.a branch runs until something writes false into
            // loadingState.
            Object rememberedPeriod = $composer.O();
            k53 empty = gw.a;
            if (rememberedPeriod == empty) {
                rememberedPeriod = na0.A(ReportPeriod.TODAY);
                $composer.j0(rememberedPeriod);
            }
            cn1 periodState = (cn1) rememberedPeriod;
            Object rememberedSummary = $composer.O();
            if (rememberedSummary == empty) {
                rememberedSummary = na0.A(null);
                $composer.j0(rememberedSummary);
            }
            cn1 summaryState = (cn1) rememberedSummary;
            Object rememberedLoading = $composer.O();
            if (rememberedLoading == empty) {
                rememberedLoading = na0.A(Boolean.TRUE);
                $composer.j0(rememberedLoading);
            }
            cn1 loadingState = (cn1) rememberedLoading;
            // The period is read before the loader is built so that its current value can be
            // passed to p72.e along with the loader.
            ReportPeriod selectedPeriod = (ReportPeriod) periodState.getValue();
            boolean viewModelChanged = $composer.h(viewModel);
            Object loader = $composer.O();
            // The vu1 is rebuilt only when h(viewModel) is true or nothing was stored. It receives
            // the holders rather than their values, so a change of period alone does not rebuild
            // it.
            if (viewModelChanged || loader == empty) {
                loader = new vu1(viewModel, loadingState, periodState, summaryState, null);
                $composer.j0(loader);
            }
            p72.e((ro0) loader, $composer, selectedPeriod);
            wj1 screenModifier = e40.O(rn2.c, ColorSet.background, backgroundShape);
            mt columnPolicy = kt.a(columnArrangement, columnAlignment, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            x02 localMap = $composer.l();
            wj1 screenMaterialized = th3.A($composer, screenModifier);
            aw.d.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(setMeasurePolicy, $composer, columnPolicy);
            o70.M(setCompositionLocalMap, $composer, localMap);
            pw1.s(compositeKeyHash, $composer, setCompositeKeyHash, $composer);
            o70.M(setModifier, $composer, screenMaterialized);
            $composer.Z(1639323969);
            tj1 companion = tj1.a;
            wj1 headerModifier = e40.p0(companion, 22.0F, 56.0F, 22.0F, 10.0F);
            ej headerAlignment = dg2.s;
            of2 headerPolicy = nf2.a(bk.c, headerAlignment, $composer, 48);
            int headerKeyHash = Long.hashCode($composer.T);
            x02 headerLocalMap = $composer.l();
            wj1 headerMaterialized = th3.A($composer, headerModifier);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(setMeasurePolicy, $composer, headerPolicy);
            o70.M(setCompositionLocalMap, $composer, headerLocalMap);
            pw1.s(headerKeyHash, $composer, setCompositeKeyHash, $composer);
            o70.M(setModifier, $composer, headerMaterialized);
            long backSize = x80.x(30);
            long titleColor = ColorSet.textPrimary;
            // onBack, a u3 over callbacks with tag byte 25, is rebuilt only when h(callbacks) is
            // true or nothing was stored. It is then attached to the "‹" glyph through bk.l.
            boolean callbacksChanged = $composer.h(callbacks);
            Object onBack = $composer.O();
            if (callbacksChanged || onBack == empty) {
                onBack = new u3(callbacks, (byte) 25);
                $composer.j0(onBack);
            }
            a33.b("‹", bk.l(companion, false, null, (co0) onBack, 15), titleColor, backSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    24966, 0, 262120);
            long titleSize = pw1.y(companion, 12.0F, $composer, 28);
            pf2 rowScope = pf2.a;
            a33.b("Reports", pf2.a(rowScope, companion, 1.0F), titleColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262120);
            // The two branches open groups with different Z keys, and the p(false) after them
            // closes whichever one was opened, so the following p(true) closes the header row.
            if ((Boolean) loadingState.getValue()) {
                $composer.Z(-861331061);
                v62.a(rn2.i(companion, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, $composer, 390, 58);
            } else {
                $composer.Z(-931394726);
            }
            $composer.p(false);
            $composer.p(true);
            wj1 chipsModifier = e40.o0(companion, 22.0F, 0.0F, 2);
            of2 chipsPolicy = nf2.a(new bg(6.0F, new xf((byte) 0)), rowAlignment, $composer, 6);
            int chipsKeyHash = Long.hashCode($composer.T);
            x02 chipsLocalMap = $composer.l();
            wj1 chipsMaterialized = th3.A($composer, chipsModifier);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(setMeasurePolicy, $composer, chipsPolicy);
            o70.M(setCompositionLocalMap, $composer, chipsLocalMap);
            pw1.s(chipsKeyHash, $composer, setCompositeKeyHash, $composer);
            o70.M(setModifier, $composer, chipsMaterialized);
            $composer.Z(-2066048607);
            // One chip is drawn per ReportPeriod entry, in the order that y yields them from
            // entries.
            ag0 periods = ReportPeriod.entries;
            periods.getClass();
            y periodIterator = new y(periods, (byte) 0);
            while (periodIterator.hasNext()) {
                ReportPeriod period = (ReportPeriod) periodIterator.next();
                // Enum constants are single instances, so comparing with == against the period
                // held in periodState marks at most one chip as selected.
                boolean selected = (ReportPeriod) periodState.getValue() == period;
                String label = period.label;
                long chipTextSize = x80.w(12.5);
                em0 bold = em0.l;
                // A selected chip uses vs.c for its text and ColorSet.chipSelected for its
                // background; the others use textSecondary and chipUnselected.
                long chipTextColor = selected ? vs.c : ColorSet.textSecondary;
                wj1 chipModifier = e40.O(f41.u(pf2.a(rowScope, companion, 1.0F), gf2.a(11.0F)), selected ? ColorSet.chipSelected : ColorSet.chipUnselected, backgroundShape);
                // onSelect, a cq1 over this period and periodState, is rebuilt only when
                // d(period.ordinal()) is true or nothing was stored.
                boolean periodChanged = $composer.d(period.ordinal());
                Object onSelect = $composer.O();
                if (periodChanged || onSelect == empty) {
                    onSelect = new cq1(period, periodState, (byte) 5);
                    $composer.j0(onSelect);
                }
                // Besides onSelect, each chip's modifier carries the string "period-" followed by
                // the enum name, for example "period-TODAY".
                a33.b(label, bk.C(e40.o0(bk.l(chipModifier, false, null, (co0) onSelect, 15), 0.0F, 11.0F, 1), "period-" + period.name()), chipTextColor,
                        chipTextSize, bold, 0L, new yz2(3), 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 261032);
            }
            $composer.p(false);
            $composer.p(true);
            ReportSummary summary = (ReportSummary) summaryState.getValue();
            // While summary is null, pw1.v is called with key 1640544934 and 40.0F. Two p(false)
            // calls then close its group and the one opened by Z(1639323969). The else branch
            // closes the same two levels: one right after its own Z, and one after the body.
            if (summary == null) {
                pw1.v($composer, 1640544934, companion, 40.0F, $composer);
                $composer.p(false);
                $composer.p(false);
            } else {
                $composer.Z(1640621814);
                $composer.p(false);
                // The body's modifier combines va1(1.0F, true) with e40.v0 and e40.B0, plus 22.0F
                // through e40.m0. The counts, amounts, lc2 blocks and item sections all sit in
                // this one column.
                wj1 bodyModifier = e40.m0(e40.B0(new va1(1.0F, true), e40.v0($composer)), 22.0F);
                mt bodyPolicy = kt.a(columnArrangement, columnAlignment, $composer, 0);
                int bodyKeyHash = Long.hashCode($composer.T);
                x02 bodyLocalMap = $composer.l();
                wj1 bodyMaterialized = th3.A($composer, bodyModifier);
                aw.d.getClass();
                $composer.c0();
                if ($composer.S) {
                    $composer.k();
                } else {
                    $composer.m0();
                }
                o70.M(setMeasurePolicy, $composer, bodyPolicy);
                o70.M(setCompositionLocalMap, $composer, bodyLocalMap);
                pw1.s(bodyKeyHash, $composer, setCompositeKeyHash, $composer);
                o70.M(setModifier, $composer, bodyMaterialized);
                // start and end are millisecond values passed straight to Date. Both ends go
                // through the shared dateFormat and are joined by an em dash.
                Date startDate = new Date(summary.start);
                DateFormat format = dateFormat;
                // The end of the range is exclusive, so the last shown day is one millisecond before it.
                String range = format.format(startDate) + " — " + format.format(new Date(summary.end - 1L));
                long rangeSize = x80.w(12.5);
                a33.b(range, null, ColorSet.textTertiary, rangeSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
                o70.d($composer, rn2.f(companion, 14.0F));
                of2 countsPolicy = nf2.a(new bg(12.0F, new xf((byte) 0)), rowAlignment, $composer, 6);
                int countsKeyHash = Long.hashCode($composer.T);
                x02 countsLocalMap = $composer.l();
                wj1 countsMaterialized = th3.A($composer, companion);
                $composer.c0();
                if ($composer.S) {
                    $composer.k();
                } else {
                    $composer.m0();
                }
                o70.M(setMeasurePolicy, $composer, countsPolicy);
                o70.M(setCompositionLocalMap, $composer, countsLocalMap);
                pw1.s(countsKeyHash, $composer, setCompositeKeyHash, $composer);
                o70.M(setModifier, $composer, countsMaterialized);
                // Each StatRow in a row gets its own pf2.a(rowScope, companion, 1.0F) modifier, so
                // the two cards share the row with equal factors of 1.0F. The 3462 passed here is
                // the $changed worked through in StatRow.
                StatRow("Prescriptions", String.valueOf(summary.prescriptionCount), ColorSet.prescriptionsSurface, ColorSet.prescriptionsContent, pf2.a(rowScope, companion, 1.0F), $composer, 3462);
                StatRow("Patients seen", String.valueOf(summary.patientsSeen), ColorSet.patientsSurface, ColorSet.patientsContent, pf2.a(rowScope, companion, 1.0F), $composer, 3462);
                $composer.p(true);
                o70.d($composer, rn2.f(companion, 12.0F));
                of2 amountsPolicy = nf2.a(new bg(12.0F, new xf((byte) 0)), rowAlignment, $composer, 6);
                int amountsKeyHash = Long.hashCode($composer.T);
                x02 amountsLocalMap = $composer.l();
                wj1 amountsMaterialized = th3.A($composer, companion);
                $composer.c0();
                if ($composer.S) {
                    $composer.k();
                } else {
                    $composer.m0();
                }
                o70.M(setMeasurePolicy, $composer, amountsPolicy);
                o70.M(setCompositionLocalMap, $composer, amountsLocalMap);
                pw1.s(amountsKeyHash, $composer, setCompositeKeyHash, $composer);
                o70.M(setModifier, $composer, amountsMaterialized);
                // Collected adds both collected fields before formatting, so the remainder is
                // dropped only once. For example, 150 plus 150 paise gives 300 and shows 3 rupees,
                // whereas formatting each part separately would give 1 and 1.
                StatRow("Collected", formatRupees(summary.collectedPrimary + summary.collectedSecondary), ColorSet.collectedSurface, ColorSet.collectedContent, pf2.a(rowScope, companion, 1.0F), $composer, 3462);
                StatRow("Outstanding", formatRupees(summary.outstanding), ColorSet.outstandingSurface, ColorSet.outstandingContent, pf2.a(rowScope, companion, 1.0F), $composer, 3462);
                $composer.p(true);
                o70.d($composer, rn2.f(companion, 20.0F));
                // The four lc2 blocks are built from the same summary and differ only in their tag
                // byte, 0 to 3, and in the key passed to si1.D. Each one is handed to g41.i.
                g41.i(null, 0L, si1.D(-427205699, new lc2(summary, (byte) 0), $composer), $composer, 384, 3);
                o70.d($composer, rn2.f(companion, 16.0F));
                g41.i(null, 0L, si1.D(-486916506, new lc2(summary, (byte) 1), $composer), $composer, 384, 3);
                long hintSize = pw1.d(companion, 8.0F, $composer, 12);
                a33.b("Charged is what the practice earned; collected is what arrived. Outstanding is owed as of today, not just from this period.",
                        null, ColorSet.textSecondary, hintSize, null, 0L, null, x80.x(17), 0, false, 0, 0, null, $composer, 24960, 48, 260074);
                // The primary and secondary sections are added only when their lists are
                // non-empty. On both branches, each check opens a group with its own Z key and
                // closes it with p(false).
                if (!summary.primaryItems.isEmpty()) {
                    $composer.Z(382436245);
                    o70.d($composer, rn2.f(companion, 20.0F));
                    g41.i(null, 0L, si1.D(-671241022, new lc2(summary, (byte) 2), $composer), $composer, 384, 3);
                    $composer.p(false);
                } else {
                    $composer.Z(382704364);
                    $composer.p(false);
                }
                if (!summary.secondaryItems.isEmpty()) {
                    $composer.Z(382759792);
                    o70.d($composer, rn2.f(companion, 16.0F));
                    g41.i(null, 0L, si1.D(1218339371, new lc2(summary, (byte) 3), $composer), $composer, 384, 3);
                    $composer.p(false);
                } else {
                    $composer.Z(383032716);
                    $composer.p(false);
                }
                o70.d($composer, rn2.f(companion, 30.0F));
                // This p(true) closes the body column and the next p(false) closes the group from
                // Z(1639323969); the p(true) after the if closes the screen column.
                $composer.p(true);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.U();
        }
        m82 scope = $composer.t();
        if (scope != null) {
            // cf keeps viewModel, callbacks and the incoming $changed with tag byte 16.
            scope.d = new cf(viewModel, callbacks, $changed, (byte) 16);
        }
    }

    /** Row with a coloured title and a caption on the left and a bold amount on the right. */
    public static final void SummaryRow(String label, String textValue, String slot, long valueColor, np0 $composer, int $changed) {
        $composer.a0(49854934);
        // textValue ORs 32 or 16, and slot ORs 256 or 128. label and valueColor contribute only
        // what $changed holds.
        int $dirty = $changed | ($composer.f(textValue) ? 32 : 16) | ($composer.f(slot) ? 256 : 128);
        // The mask 0x493 keeps bits 0, 1, 4, 7 and 10, and the second argument is false only when
        // they equal 1170. With $changed 0 and both f calls false, $dirty is 144, which masks to
        // 144, so the argument is true.
        if ($composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            wj1 rowModifier = e40.o0(rn2.d(tj1.a, 1.0F), 0.0F, 10.0F, 1);
            ej itemAlignment = dg2.s;
            of2 rowPolicy = nf2.a(bk.c, itemAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.T);
            x02 localMap = $composer.l();
            wj1 rowMaterialized = th3.A($composer, rowModifier);
            aw.d.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            fv setMeasurePolicy = jy0.q;
            o70.M(setMeasurePolicy, $composer, rowPolicy);
            fv setCompositionLocalMap = jy0.p;
            o70.M(setCompositionLocalMap, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            fv setCompositeKeyHash = jy0.r;
            o70.M(setCompositeKeyHash, $composer, keyHash);
            o70.H($composer);
            fv setModifier = jy0.o;
            // The row's materialized modifier goes to pw1.f with setModifier, 1.0F and true. The
            // va1 it returns becomes the inner column's modifier.
            va1 weighted = pw1.f($composer, rowMaterialized, setModifier, 1.0F, true);
            mt columnPolicy = kt.a(bk.d, dg2.u, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.T);
            x02 columnLocalMap = $composer.l();
            wj1 columnMaterialized = th3.A($composer, weighted);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.m0();
            }
            o70.M(setMeasurePolicy, $composer, columnPolicy);
            o70.M(setCompositionLocalMap, $composer, columnLocalMap);
            pw1.s(columnKeyHash, $composer, setCompositeKeyHash, $composer);
            o70.M(setModifier, $composer, columnMaterialized);
            long labelSize = x80.x(15);
            em0 bold = em0.l;
            // The title is drawn bold in valueColor, with fixed flags because label is not
            // checked.
            a33.b(label, null, valueColor, labelSize, bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597830, 0, 262058);
            long textSize = x80.x(12);
            // textValue's flags come from $dirty bits 4 to 6 shifted down to bits 1 to 3, as in
            // StatRow.
            a33.b(textValue, null, ColorSet.textTertiary, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, $dirty >> 3 & 0xe | 0x6180, 0, 262122);
            $composer.p(true);
            long slotSize = x80.x(16);
            // slot's flags come from bits 7 to 9 shifted down by six, so f(slot) true (256) gives
            // 4 and false (128) gives 2.
            a33.b(slot, null, ColorSet.textPrimary, slotSize, bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, $dirty >> 6 & 0xe | 0x186180, 0, 262058);
            // The p(true) before the slot text closed the inner column, so the slot text is a
            // child of the row; this p(true) closes the row.
            $composer.p(true);
        } else {
            $composer.U();
        }
        m82 scope = $composer.t();
        if (scope != null) {
            // kc2 takes $changed first, then the colour and the three strings, which differs from
            // this method's argument order.
            scope.d = new kc2($changed, valueColor, label, textValue, slot);
        }
    }

    /** Shows an amount held in paise as whole rupees. */
    public static final String formatRupees(long paise) {
        // Java long division drops the remainder toward zero, so 12345 paise gives 123 and -150
        // gives -1. The result is passed with "₹" to pw1.l to build the string.
        return pw1.l("₹", paise / 100L);
    }
}
