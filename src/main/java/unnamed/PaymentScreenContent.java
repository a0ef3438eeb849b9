/*
 * Holds small bodies for payment, visit, prescription, patient and connection screens, and runs
 * the one chosen by screenIndex each time d is called. Every case casts its three arguments,
 * null-checks the scope with getClass(), and tests the int through R on np0. When R returns true,
 * the case passes either label text and styling to a33.b or a value from rn2.f to o70.d. When it
 * returns false, the case calls U instead. No state changes between calls, and every path returns
 * Unit.a.
 */
package unnamed;

import unnamed.JavaUnits.Unit;

/**
 * One class covers 30 branches, indices 0 through 28 plus a default, all sharing the single d
 * entry point.
 */
public final class PaymentScreenContent implements so0 {
    /**
     * Fixed at construction. Values 0 to 28 select a case; any other byte, including negative
     * ones, falls to the default branch, which passes "Save".
     */
    public final byte screenIndex;

    public PaymentScreenContent(byte screenIndex) {
        this.screenIndex = screenIndex;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Assigned Unit.a in both arms of every case, so the returned value never depends on which
        // arm ran.
        Unit unit;
        switch (this.screenIndex) {
            case 0:
                // Cases 0, 1, 8, 17 and 25 cast obj to ya1; cases 11, 14, 16 and 19 cast it to nt;
                // every other case, default included, casts it to pf2.
                ya1 scope = (ya1) obj;
                np0 composerHolder = (np0) obj2;
                // Unboxing a null obj3 throws NullPointerException here.
                int intValue = (Integer) obj3;
                // getClass() throws NullPointerException on a null scope, so a null first argument
                // fails before np0 is used; the scope is not read again in this case or any other.
                scope.getClass();
                // The first argument to R is bit 0 of intValue. The second is false only when bits
                // 0 and 4 together equal exactly 16. For example, 16 & 0x11 = 16 gives false, 17 &
                // 0x11 = 17 gives true, and 1 or 0 gives true.
                if (composerHolder.R(intValue & 1, (intValue & 0x11) != 16)) {
                    // Cases 0, 1 and 8 are identical and pass 10.0f to rn2.f; cases 17 and 25 keep
                    // this shape with 80.0f and 90.0f.
                    o70.d(composerHolder, rn2.f(tj1.a, 10.0f));
                    unit = Unit.a;
                } else {
                    // The only path where neither o70.d nor a33.b is called; it still returns
                    // Unit.a.
                    composerHolder.U();
                    unit = Unit.a;
                }
                Unit unit2 = unit;
                return unit2;
            // Copy of case 0, with the same 10.0f call.
            case 1:
                ya1 scope2 = (ya1) obj;
                np0 composerHolder2 = (np0) obj2;
                int intValue2 = (Integer) obj3;
                scope2.getClass();
                if (composerHolder2.R(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    o70.d(composerHolder2, rn2.f(tj1.a, 10.0f));
                    unit = Unit.a;
                } else {
                    composerHolder2.U();
                    unit = Unit.a;
                }
                Unit unit3 = unit;
                return unit3;
            // First label case. From here on, text cases pass the label first and composerHolder
            // as the fourteenth argument of a33.b, followed by three integers.
            case 2:
                pf2 clickableScope = (pf2) obj;
                np0 composerHolder3 = (np0) obj2;
                int intValue3 = (Integer) obj3;
                clickableScope.getClass();
                if (composerHolder3.R(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // Cases 2, 3, 4, 10, 12, 21 and the default share this exact argument list,
                    // with em0.l fifth and trailing 1572870, 0 and 262078, and differ only in the
                    // label.
                    a33.b("Payment", null, 0, 0, em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder3, 1572870, 0, 262078);
                    unit = Unit.a;
                } else {
                    composerHolder3.U();
                    unit = Unit.a;
                }
                Unit unit4 = unit;
                return unit4;
            case 3:
                pf2 clickableScope2 = (pf2) obj;
                np0 composerHolder4 = (np0) obj2;
                int intValue4 = (Integer) obj3;
                clickableScope2.getClass();
                if (composerHolder4.R(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    a33.b("New visit", null, 0, 0, em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder4, 1572870, 0, 262078);
                    unit = Unit.a;
                } else {
                    composerHolder4.U();
                    unit = Unit.a;
                }
                Unit unit5 = unit;
                return unit5;
            case 4:
                pf2 clickableScope3 = (pf2) obj;
                np0 composerHolder5 = (np0) obj2;
                int intValue5 = (Integer) obj3;
                clickableScope3.getClass();
                if (composerHolder5.R(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    // "Continue" without a fourth-argument size; case 18 passes the same label
                    // with x80.x(16) and different trailing integers.
                    a33.b("Continue", null, 0, 0, em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder5, 1572870, 0, 262078);
                    unit = Unit.a;
                } else {
                    composerHolder5.U();
                    unit = Unit.a;
                }
                Unit unit6 = unit;
                return unit6;
            case 5:
                pf2 clickableScope4 = (pf2) obj;
                np0 composerHolder6 = (np0) obj2;
                int intValue6 = (Integer) obj3;
                clickableScope4.getClass();
                if (composerHolder6.R(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    // Passes null where case 2 passes em0.l, and the trailing integers become 6, 0
                    // and 262142. This exact line recurs in cases 13, 20 and 28, and the same
                    // shape carries "Print" in case 9 and "Keep" in cases 24 and 27.
                    a33.b("Cancel", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composerHolder6, 6, 0, 262142);
                    unit = Unit.a;
                } else {
                    composerHolder6.U();
                    unit = Unit.a;
                }
                Unit unit7 = unit;
                return unit7;
            case 6:
                pf2 clickableScope5 = (pf2) obj;
                np0 composerHolder7 = (np0) obj2;
                int intValue7 = (Integer) obj3;
                clickableScope5.getClass();
                if (composerHolder7.R(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    // Adds x80.w(13.5d) as the fourth argument, together with trailing integers
                    // 1597446, 0 and 262062. Case 7 uses the same shape, and cases 15 and 18 match
                    // it except for passing x80.x(16).
                    a33.b("Share again", null, 0, x80.w(13.5d), em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder7, 1597446, 0, 262062);
                    unit = Unit.a;
                } else {
                    composerHolder7.U();
                    unit = Unit.a;
                }
                Unit unit8 = unit;
                return unit8;
            case 7:
                pf2 clickableScope6 = (pf2) obj;
                np0 composerHolder8 = (np0) obj2;
                int intValue8 = (Integer) obj3;
                clickableScope6.getClass();
                if (composerHolder8.R(intValue8 & 1, (intValue8 & 0x11) != 16)) {
                    // Same shape as case 6; only the label differs.
                    a33.b("Issue correction", null, 0, x80.w(13.5d), em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder8, 1597446, 0, 262062);
                    unit = Unit.a;
                } else {
                    composerHolder8.U();
                    unit = Unit.a;
                }
                Unit unit9 = unit;
                return unit9;
            case 8:
                ya1 scope3 = (ya1) obj;
                np0 composerHolder9 = (np0) obj2;
                int intValue9 = (Integer) obj3;
                scope3.getClass();
                if (composerHolder9.R(intValue9 & 1, (intValue9 & 0x11) != 16)) {
                    // Third copy of case 0.
                    o70.d(composerHolder9, rn2.f(tj1.a, 10.0f));
                    unit = Unit.a;
                } else {
                    composerHolder9.U();
                    unit = Unit.a;
                }
                Unit unit10 = unit;
                return unit10;
            case 9:
                pf2 clickableScope7 = (pf2) obj;
                np0 composerHolder10 = (np0) obj2;
                int intValue10 = (Integer) obj3;
                clickableScope7.getClass();
                if (composerHolder10.R(intValue10 & 1, (intValue10 & 0x11) != 16)) {
                    // Same argument list as the "Cancel" cases, with its own label.
                    a33.b("Print", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composerHolder10, 6, 0, 262142);
                    unit = Unit.a;
                } else {
                    composerHolder10.U();
                    unit = Unit.a;
                }
                Unit unit11 = unit;
                return unit11;
            case 10:
                pf2 clickableScope8 = (pf2) obj;
                np0 composerHolder11 = (np0) obj2;
                int intValue11 = (Integer) obj3;
                clickableScope8.getClass();
                if (composerHolder11.R(intValue11 & 1, (intValue11 & 0x11) != 16)) {
                    // Longest button label here; the argument list is as in case 2.
                    a33.b("Save and see the next patient", null, 0, 0, em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder11, 1572870, 0, 262078);
                    unit = Unit.a;
                } else {
                    composerHolder11.U();
                    unit = Unit.a;
                }
                Unit unit12 = unit;
                return unit12;
            case 11:
                nt actionScope = (nt) obj;
                np0 composerHolder12 = (np0) obj2;
                int intValue12 = (Integer) obj3;
                actionScope.getClass();
                if (composerHolder12.R(intValue12 & 1, (intValue12 & 0x11) != 16)) {
                    // First nt case. It passes ColorSet.muted third, x80.x(13) fourth and
                    // x80.x(20) eighth, and puts 48 in the sixteenth position where the button
                    // cases pass 0; case 14 follows the same layout.
                    a33.b("This prescription cannot be edited or deleted. A correction creates a new one that supersedes it, and both stay in the record.", null, ColorSet.muted, x80.x(13), null, 0, null, x80.x(20), 0, false, 0, 0, null, composerHolder12, 24960, 48, 260074);
                    unit = Unit.a;
                } else {
                    composerHolder12.U();
                    unit = Unit.a;
                }
                Unit unit13 = unit;
                return unit13;
            case 12:
                pf2 clickableScope9 = (pf2) obj;
                np0 composerHolder13 = (np0) obj2;
                int intValue13 = (Integer) obj3;
                clickableScope9.getClass();
                if (composerHolder13.R(intValue13 & 1, (intValue13 & 0x11) != 16)) {
                    // Same argument list as case 2.
                    a33.b("Add", null, 0, 0, em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder13, 1572870, 0, 262078);
                    unit = Unit.a;
                } else {
                    composerHolder13.U();
                    unit = Unit.a;
                }
                Unit unit14 = unit;
                return unit14;
            case 13:
                pf2 clickableScope10 = (pf2) obj;
                np0 composerHolder14 = (np0) obj2;
                int intValue14 = (Integer) obj3;
                clickableScope10.getClass();
                if (composerHolder14.R(intValue14 & 1, (intValue14 & 0x11) != 16)) {
                    // Identical to case 5.
                    a33.b("Cancel", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composerHolder14, 6, 0, 262142);
                    unit = Unit.a;
                } else {
                    composerHolder14.U();
                    unit = Unit.a;
                }
                Unit unit15 = unit;
                return unit15;
            // Another nt case, so obj must be an nt even though cases 13 and 15 around it take
            // pf2.
            case 14:
                nt actionScope2 = (nt) obj;
                np0 composerHolder15 = (np0) obj2;
                int intValue15 = (Integer) obj3;
                actionScope2.getClass();
                if (composerHolder15.R(intValue15 & 1, (intValue15 & 0x11) != 16)) {
                    // Same layout as case 11, with its own text.
                    a33.b("Recorded as a ledger entry. A mistake is corrected with a reversing entry, never by editing this one.", null, ColorSet.muted, x80.x(13), null, 0, null, x80.x(20), 0, false, 0, 0, null, composerHolder15, 24966, 48, 260074);
                    unit = Unit.a;
                } else {
                    composerHolder15.U();
                    unit = Unit.a;
                }
                Unit unit16 = unit;
                return unit16;
            case 15:
                pf2 clickableScope11 = (pf2) obj;
                np0 composerHolder16 = (np0) obj2;
                int intValue16 = (Integer) obj3;
                clickableScope11.getClass();
                if (composerHolder16.R(intValue16 & 1, (intValue16 & 0x11) != 16)) {
                    // Same shape as case 6, but the fourth argument is x80.x(16) rather than
                    // x80.w(13.5d).
                    a33.b("Record payment", null, 0, x80.x(16), em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder16, 1597446, 0, 262062);
                    unit = Unit.a;
                } else {
                    composerHolder16.U();
                    unit = Unit.a;
                }
                Unit unit17 = unit;
                return unit17;
            case 16:
                nt actionScope3 = (nt) obj;
                np0 composerHolder17 = (np0) obj2;
                int intValue17 = (Integer) obj3;
                actionScope3.getClass();
                if (composerHolder17.R(intValue17 & 1, (intValue17 & 0x11) != 16)) {
                    // Third nt case. It passes x80.x(14) fourth with no eighth-position value, and
                    // its trailing integers are 24966, 0 and 262122.
                    a33.b("No payments recorded today.", null, ColorSet.muted, x80.x(14), null, 0, null, 0, 0, false, 0, 0, null, composerHolder17, 24966, 0, 262122);
                    unit = Unit.a;
                } else {
                    composerHolder17.U();
                    unit = Unit.a;
                }
                Unit unit18 = unit;
                return unit18;
            // A ya1 case like case 0, unlike its neighbours: case 16 takes nt and case 18 takes
            // pf2.
            case 17:
                ya1 scope4 = (ya1) obj;
                np0 composerHolder18 = (np0) obj2;
                int intValue18 = (Integer) obj3;
                scope4.getClass();
                if (composerHolder18.R(intValue18 & 1, (intValue18 & 0x11) != 16)) {
                    // Same as case 0 apart from passing 80.0f.
                    o70.d(composerHolder18, rn2.f(tj1.a, 80.0f));
                    unit = Unit.a;
                } else {
                    composerHolder18.U();
                    unit = Unit.a;
                }
                Unit unit19 = unit;
                return unit19;
            case 18:
                pf2 clickableScope12 = (pf2) obj;
                np0 composerHolder19 = (np0) obj2;
                int intValue19 = (Integer) obj3;
                clickableScope12.getClass();
                if (composerHolder19.R(intValue19 & 1, (intValue19 & 0x11) != 16)) {
                    // Shares its label with case 4 but uses the case 15 shape, so the two
                    // "Continue" cases pass different fourth arguments and trailing integers.
                    a33.b("Continue", null, 0, x80.x(16), em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder19, 1597446, 0, 262062);
                    unit = Unit.a;
                } else {
                    composerHolder19.U();
                    unit = Unit.a;
                }
                Unit unit20 = unit;
                return unit20;
            case 19:
                nt actionScope4 = (nt) obj;
                np0 composerHolder20 = (np0) obj2;
                int intValue20 = (Integer) obj3;
                actionScope4.getClass();
                // The only case with more than one call in the true arm. Three a33.b calls and one
                // o70.d call run in source order, all on composerHolder20.
                if (composerHolder20.R(intValue20 & 1, (intValue20 & 0x11) != 16)) {
                    // Passes ColorSet.emphasis third, x80.x(14) fourth and em0.l fifth; this is
                    // the only use of emphasis in this class.
                    a33.b("This part needs a connection", null, ColorSet.emphasis, x80.x(14), em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder20, 1597830, 0, 262058);
                    // The fourth argument is the result of pw1.d(tj1.a, 5.0f, composerHolder20,
                    // 13), where other cases put 0 or an x80 value. pw1.d runs before a33.b
                    // because Java evaluates arguments first.
                    a33.b("Only this part. Once your hospital exists, patients, prescriptions, billing and printing all work with no signal.", null, ColorSet.muted, pw1.d(tj1.a, 5.0f, composerHolder20, 13), null, 0, null, x80.x(20), 0, false, 0, 0, null, composerHolder20, 24960, 48, 260074);
                    // Same o70.d call as case 0, placed between the second and third texts.
                    o70.d(composerHolder20, rn2.f(tj1.a, 10.0f));
                    // Passes x80.w(12.5d) fourth and x80.x(18) eighth; the trailing integers match
                    // case 11's 24960, 48 and 260074.
                    a33.b("Your email is verified; your mobile number is not checked yet. Keep the email one you can still open.", null, ColorSet.muted, x80.w(12.5d), null, 0, null, x80.x(18), 0, false, 0, 0, null, composerHolder20, 24960, 48, 260074);
                    unit = Unit.a;
                } else {
                    composerHolder20.U();
                    unit = Unit.a;
                }
                Unit unit21 = unit;
                return unit21;
            case 20:
                pf2 clickableScope13 = (pf2) obj;
                np0 composerHolder21 = (np0) obj2;
                int intValue21 = (Integer) obj3;
                clickableScope13.getClass();
                if (composerHolder21.R(intValue21 & 1, (intValue21 & 0x11) != 16)) {
                    // Identical to case 5.
                    a33.b("Cancel", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composerHolder21, 6, 0, 262142);
                    unit = Unit.a;
                } else {
                    composerHolder21.U();
                    unit = Unit.a;
                }
                Unit unit22 = unit;
                return unit22;
            case 21:
                pf2 clickableScope14 = (pf2) obj;
                np0 composerHolder22 = (np0) obj2;
                int intValue22 = (Integer) obj3;
                clickableScope14.getClass();
                if (composerHolder22.R(intValue22 & 1, (intValue22 & 0x11) != 16)) {
                    // Same as the default branch, line for line.
                    a33.b("Save", null, 0, 0, em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder22, 1572870, 0, 262078);
                    unit = Unit.a;
                } else {
                    composerHolder22.U();
                    unit = Unit.a;
                }
                Unit unit23 = unit;
                return unit23;
            case 22:
                pf2 clickableScope15 = (pf2) obj;
                np0 composerHolder23 = (np0) obj2;
                int intValue23 = (Integer) obj3;
                clickableScope15.getClass();
                if (composerHolder23.R(intValue23 & 1, (intValue23 & 0x11) != 16)) {
                    // Passes ColorSet.danger third, and the trailing integers shift to 1573254, 0
                    // and 262074; cases 23 and 26 use this shape with "Remove".
                    a33.b("Delete patient", null, ColorSet.danger, 0, em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder23, 1573254, 0, 262074);
                    unit = Unit.a;
                } else {
                    composerHolder23.U();
                    unit = Unit.a;
                }
                Unit unit24 = unit;
                return unit24;
            case 23:
                pf2 clickableScope16 = (pf2) obj;
                np0 composerHolder24 = (np0) obj2;
                int intValue24 = (Integer) obj3;
                clickableScope16.getClass();
                if (composerHolder24.R(intValue24 & 1, (intValue24 & 0x11) != 16)) {
                    // Same line as case 26.
                    a33.b("Remove", null, ColorSet.danger, 0, em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder24, 1573254, 0, 262074);
                    unit = Unit.a;
                } else {
                    composerHolder24.U();
                    unit = Unit.a;
                }
                Unit unit25 = unit;
                return unit25;
            case 24:
                pf2 clickableScope17 = (pf2) obj;
                np0 composerHolder25 = (np0) obj2;
                int intValue25 = (Integer) obj3;
                clickableScope17.getClass();
                if (composerHolder25.R(intValue25 & 1, (intValue25 & 0x11) != 16)) {
                    // Same line as case 27; the argument list is that of case 5.
                    a33.b("Keep", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composerHolder25, 6, 0, 262142);
                    unit = Unit.a;
                } else {
                    composerHolder25.U();
                    unit = Unit.a;
                }
                Unit unit26 = unit;
                return unit26;
            // Last ya1 case, so obj must be a ya1 here although cases 24 and 26 take pf2.
            case 25:
                ya1 scope5 = (ya1) obj;
                np0 composerHolder26 = (np0) obj2;
                int intValue26 = (Integer) obj3;
                scope5.getClass();
                if (composerHolder26.R(intValue26 & 1, (intValue26 & 0x11) != 16)) {
                    // Same as case 0 apart from passing 90.0f, the largest value given to rn2.f
                    // here.
                    o70.d(composerHolder26, rn2.f(tj1.a, 90.0f));
                    unit = Unit.a;
                } else {
                    composerHolder26.U();
                    unit = Unit.a;
                }
                Unit unit27 = unit;
                return unit27;
            case 26:
                pf2 clickableScope18 = (pf2) obj;
                np0 composerHolder27 = (np0) obj2;
                int intValue27 = (Integer) obj3;
                clickableScope18.getClass();
                if (composerHolder27.R(intValue27 & 1, (intValue27 & 0x11) != 16)) {
                    // Repeats case 23.
                    a33.b("Remove", null, ColorSet.danger, 0, em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder27, 1573254, 0, 262074);
                    unit = Unit.a;
                } else {
                    composerHolder27.U();
                    unit = Unit.a;
                }
                Unit unit28 = unit;
                return unit28;
            case 27:
                pf2 clickableScope19 = (pf2) obj;
                np0 composerHolder28 = (np0) obj2;
                int intValue28 = (Integer) obj3;
                clickableScope19.getClass();
                if (composerHolder28.R(intValue28 & 1, (intValue28 & 0x11) != 16)) {
                    // Repeats case 24.
                    a33.b("Keep", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composerHolder28, 6, 0, 262142);
                    unit = Unit.a;
                } else {
                    composerHolder28.U();
                    unit = Unit.a;
                }
                Unit unit29 = unit;
                return unit29;
            case 28:
                pf2 clickableScope20 = (pf2) obj;
                np0 composerHolder29 = (np0) obj2;
                int intValue29 = (Integer) obj3;
                clickableScope20.getClass();
                if (composerHolder29.R(intValue29 & 1, (intValue29 & 0x11) != 16)) {
                    // Fourth identical "Cancel" line, matching case 5.
                    a33.b("Cancel", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composerHolder29, 6, 0, 262142);
                    unit = Unit.a;
                } else {
                    composerHolder29.U();
                    unit = Unit.a;
                }
                Unit unit30 = unit;
                return unit30;
            // Handles every screenIndex outside 0 to 28 and matches case 21 exactly, so an
            // out-of-range index gives the "Save" body rather than an error.
            default:
                pf2 clickableScope21 = (pf2) obj;
                np0 composerHolder30 = (np0) obj2;
                int intValue30 = (Integer) obj3;
                clickableScope21.getClass();
                if (composerHolder30.R(intValue30 & 1, (intValue30 & 0x11) != 16)) {
                    a33.b("Save", null, 0, 0, em0.l, 0, null, 0, 0, false, 0, 0, null, composerHolder30, 1572870, 0, 262078);
                    unit = Unit.a;
                } else {
                    composerHolder30.U();
                    unit = Unit.a;
                }
                Unit unit31 = unit;
                return unit31;
        }
    }
}
