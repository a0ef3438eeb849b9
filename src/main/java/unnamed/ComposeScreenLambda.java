/*
 * Holds four captured objects and a kind byte, and on each invoke runs one of six branches chosen
 * by that byte. Three typed constructors fix kinds 1, 2 and 3. The generic constructor takes any
 * byte, and any value other than 0 to 4 reaches the default branch. invoke receives a per-call
 * receiver, a ComposerHolder and an Integer of flags. It casts the captured fields to the types
 * its branch expects and returns Unit.a for kinds 0 to 4, or a Modifier for the default. In every
 * branch, an object handed to j0 is built only when the value read back from O() is the empty
 * marker or a check over its inputs reports true.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import health.hms.data.HeaderDoctor;
import health.hms.data.Patient;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ComposeScreenLambda implements ComposableContent3 {
    public final byte kind;
    /**
     * arg1 to arg4 are cast in invoke according to kind, so storing an object of the wrong type
     * for a kind fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Kind 3 stores the first ActionState in arg4 and the second in arg3. In invoke the first
     * therefore supplies the record count, and the second is handed to SubmitAction.
     */
    public ComposeScreenLambda(CoroutineScope coroutineScope, HmsRepository hmsRepository, ActionState actionState, ActionState actionState2) {
        this.kind = (byte) 3;
        this.arg1 = coroutineScope;
        this.arg2 = hmsRepository;
        this.arg4 = actionState;
        this.arg3 = actionState2;
    }

    /**
     * Kind 2: arg4 holds the state whose value is cast to a List of patients, arg1 and arg2 hold
     * the scope and repository, and arg3 holds the callbacks given to each row's SignInAction.
     */
    public ComposeScreenLambda(ActionState actionState, CoroutineScope coroutineScope, HmsRepository hmsRepository, AuthCallbacks authCallbacks) {
        this.kind = (byte) 2;
        this.arg4 = actionState;
        this.arg1 = coroutineScope;
        this.arg2 = hmsRepository;
        this.arg3 = authCallbacks;
    }

    /**
     * Used for kinds 0, 4 and the default branch. The caller must pass the objects in the order
     * that branch casts them; for example, kind 4 expects a HeaderDoctor, CoroutineScope,
     * HmsRepository and ActionState.
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    /**
     * Kind 1: the function yields the label, and the content and action are forwarded unchanged to
     * ModifierSource.f.c.
     */
    public ComposeScreenLambda(ComposableFunction composableFunction, ContentHost contentHost, ComposableContent3 composableContent3, ComposableAction composableAction) {
        this.kind = (byte) 1;
        this.arg1 = composableFunction;
        this.arg2 = contentHost;
        this.arg3 = composableContent3;
        this.arg4 = composableAction;
    }

    /**
     * obj is the branch's receiver (a scope, slot, action scope or modifier), obj2 is cast to
     * ComposerHolder and obj3 is unboxed as an Integer in every branch, so other argument types
     * throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Object obj4 = this.arg4;
        Object obj5 = this.arg3;
        Object obj6 = this.arg2;
        Object obj7 = this.arg1;
        // modifier starts as NullHolder.a. Cases 2, 3 and 4 build their modifiers from it, and the
        // default branch returns it when its condition fails.
        NullHolder nullHolder = NullHolder.a;
        Modifier modifier = nullHolder;
        ViewRef viewRef = null;
        Unit unit = Unit.a;
        // Each value read through O() is compared with this marker; a match means a fresh object
        // is built and passed to j0.
        EmptyMarker emptyMarker = Composition.a;
        switch (b) {
            case 0:
                NavState navState = (NavState) obj7;
                Modifier modifier2 = (Modifier) obj6;
                ClickSpec clickSpec = (ClickSpec) obj5;
                ActionState actionState = (ActionState) obj4;
                Scope scope = (Scope) obj;
                ComposerHolder composerHolder = (ComposerHolder) obj2;
                ((Integer) obj3).intValue();
                // The scope holder has no change check, only the marker check, so a different
                // scope or actionState passed on a later call does not replace the first holder.
                Object O = composerHolder.O();
                if (O == emptyMarker) {
                    O = new ScopeHolder(scope, new ActionWrapper(actionState, (byte) 22));
                    composerHolder.j0(O);
                }
                ScopeHolder scopeHolder = (ScopeHolder) O;
                // The Translator wraps the same scopeHolder, so the callback holder and the
                // content lambda below share one holder.
                Object O2 = composerHolder.O();
                if (O2 == emptyMarker) {
                    O2 = new CallbackHolder(new Translator(scopeHolder));
                    composerHolder.j0(O2);
                }
                CallbackHolder callbackHolder = (CallbackHolder) O2;
                // A null navState skips both the task effect and the modifier wrap. On each path
                // the Z calls and the p(false) calls that follow are equal in number: three each
                // when navState is set, one each when it is null.
                if (navState != null) {
                    composerHolder.Z(1743490539);
                    composerHolder.Z(887527095);
                    String str = Build.FINGERPRINT;
                    ViewRef viewRef2;
                    // When Build.FINGERPRINT is exactly "robolectric", no View is read from
                    // LocalViews.f and an EmptyViewRef is kept instead. The null check sends a
                    // missing fingerprint down the view path.
                    if (str != null && str.equals("robolectric")) {
                        composerHolder.Z(1345548711);
                        Object O3 = composerHolder.O();
                        if (O3 == emptyMarker) {
                            O3 = new EmptyViewRef();
                            composerHolder.j0(O3);
                        }
                        viewRef2 = (EmptyViewRef) O3;
                        composerHolder.p(false);
                    } else {
                        composerHolder.Z(1345729441);
                        View view = (View) composerHolder.j(LocalViews.f);
                        // The tag lookup runs again only when f reports the view as changed or
                        // nothing is stored yet; otherwise the earlier reference is cast and
                        // reused.
                        boolean changed = composerHolder.f(view);
                        Object O3 = composerHolder.O();
                        if (changed || O3 == emptyMarker) {
                            // Reuse a reference already stored on the view, else attach a new one
                            Object tag = view.getTag(2131296320);
                            if (tag instanceof ViewRef) {
                                viewRef = (ViewRef) tag;
                            }
                            if (viewRef == null) {
                                O3 = new ViewTagRef(view);
                                // Keeping the new reference as a tag lets a later lookup on the
                                // same view return it from getTag instead of creating a second
                                // one.
                                view.setTag(2131296320, O3);
                            } else {
                                O3 = viewRef;
                            }
                            composerHolder.j0(O3);
                        }
                        viewRef2 = (ViewRef) O3;
                        composerHolder.p(false);
                    }
                    composerHolder.p(false);
                    Object[] objArr = {navState, scopeHolder, callbackHolder, viewRef2};
                    // The single | operators make all four checks run on every pass, even after
                    // one has reported true.
                    boolean changed2 = composerHolder.f(navState) | composerHolder.h(scopeHolder) | composerHolder.h(callbackHolder) | composerHolder.h(viewRef2);
                    Object O4 = composerHolder.O();
                    if (changed2 || O4 == emptyMarker) {
                        // TaskInit takes navState, both holders and the view reference with byte
                        // 3, and it serves as the DbTask that the TaskEffect wraps.
                        TaskInit taskInit = new TaskInit(navState, scopeHolder, callbackHolder, viewRef2, (byte) 3);
                        composerHolder.j0(taskInit);
                        O4 = taskInit;
                    }
                    DbTask dbTask = (DbTask) O4;
                    // d starts from the result for the key count of 4 and is ORed with a check on
                    // each of the same four keys. A new TaskEffect is stored when any of them
                    // reports true or nothing is stored yet.
                    Object[] copyOf = Arrays.copyOf(objArr, 4);
                    boolean d = composerHolder.d(copyOf.length);
                    for (Object element : copyOf) {
                        d |= composerHolder.f(element);
                    }
                    Object O5 = composerHolder.O();
                    if (d || O5 == emptyMarker) {
                        composerHolder.j0(new TaskEffect(dbTask));
                    }
                    composerHolder.p(false);
                } else {
                    composerHolder.Z(1744076749);
                    composerHolder.p(false);
                }
                // If c returns null, the unwrapped modifier2 is kept.
                if (navState != null) {
                    Modifier e = modifier2.c(new ModifierWrap(navState));
                    modifier2 = e == null ? modifier2 : e;
                }
                // The content lambda is rebuilt when the check on scopeHolder or on clickSpec
                // reports true. It then goes, with callbackHolder and the possibly wrapped
                // modifier2, to ComposableLambda.e.
                boolean y2 = composerHolder.f(scopeHolder) | composerHolder.f(clickSpec);
                Object O6 = composerHolder.O();
                if (y2 || O6 == emptyMarker) {
                    O6 = new ContentWrapper(scopeHolder, clickSpec, (byte) 16);
                    composerHolder.j0(O6);
                }
                ComposableLambda.e(callbackHolder, modifier2, (ComposableFunction) O6, composerHolder, 8);
                return unit;
            case 1:
                ComposableFunction composableFunction = (ComposableFunction) obj7;
                ContentHost contentHost = (ContentHost) obj6;
                ComposableContent3 composableContent3 = (ComposableContent3) obj5;
                ComposableAction composableAction = (ComposableAction) obj4;
                ContentSlot contentSlot = (ContentSlot) obj;
                ComposerHolder composerHolder2 = (ComposerHolder) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When bits 1 and 2 of the flags are both clear, one of them is filled in from the
                // check on contentSlot: 4 if it reports true, else 2. Flags 0 with a false check
                // become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composerHolder2.f(contentSlot) ? 4 : 2;
                }
                // Flags 2 give 2 & 19 = 2, so the second argument is true. Flags 18 skip the
                // fill-in because 18 & 6 = 2, and they give 18 & 19 = 18, so it is false. When R
                // returns false, the branch only calls U.
                if (composerHolder2.R(intValue & 1, (intValue & 19) != 18)) {
                    // The label is fetched before the t0 test, and the same string is passed on as
                    // the first argument to ModifierSource.f.c.
                    String str2 = (String) composableFunction.e(composerHolder2, 0);
                    if (StringUtils.t0(str2)) {
                        Requirements.c("Label must not be blank");
                    }
                    // getClass() throws NullPointerException when contentHost is null; its result
                    // is discarded.
                    contentHost.getClass();
                    // (intValue << 9) & 7168 moves flag bits 1 to 3 into bits 10 to 12 and drops
                    // the rest. Flags 4 become 2048, and flags 6 or 7 become 3072.
                    ModifierSource.f.c(str2, Boolean.TRUE, contentSlot, composableContent3, composableAction, composerHolder2, (intValue << 9) & 7168);
                } else {
                    composerHolder2.U();
                }
                return unit;
            case 2:
                ActionState actionState2 = (ActionState) obj4;
                CoroutineScope coroutineScope = (CoroutineScope) obj7;
                HmsRepository hmsRepository = (HmsRepository) obj6;
                AuthCallbacks authCallbacks = (AuthCallbacks) obj5;
                ActionScope actionScope = (ActionScope) obj;
                ComposerHolder composerHolder3 = (ComposerHolder) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException for a null receiver; cases 3 and 4 do the
                // same.
                actionScope.getClass();
                // Unlike case 1, no flag bits are filled in first, and the test masks with 17 and
                // compares with 16. Flags 16 give false, and the branch only calls U.
                if (composerHolder3.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The count is the size of the whole list held by actionState2, read before
                    // any row is built, and it is passed to HashUtil.f with the warning text.
                    int size = ((List) actionState2.getValue()).size();
                    ButtonComposable.b(HashUtil.f(size, " patient(s) already use this number. Families share phones — check before creating a new record."), null, ColorSet.t, DimensionUtil.w(13.5d), null, 0L, null, DimensionUtil.x(20), 0, false, 0, 0, null, composerHolder3, 24960, 48, 260074);
                    // The cast to List<Patient> is unchecked, so an element that is not a Patient
                    // fails with ClassCastException only when the loop reaches it.
                    for (Patient patient : (List<Patient>) Concat.h(nullHolder, 10.0f, composerHolder3, actionState2)) {
                        Modifier fillWidth = FocusGuard.d(modifier, 1.0f);
                        // The click action is rebuilt when the check on the scope, repository,
                        // patient or callbacks reports true, so each row's SignInAction carries
                        // its own patient.
                        boolean changed3 = composerHolder3.h(coroutineScope) | composerHolder3.h(hmsRepository) | composerHolder3.f(patient) | composerHolder3.h(authCallbacks);
                        Object onClick = composerHolder3.O();
                        if (changed3 || onClick == emptyMarker) {
                            onClick = new SignInAction(coroutineScope, hmsRepository, patient, authCallbacks, (byte) 7);
                            composerHolder3.j0(onClick);
                        }
                        Modifier l = ModifierSource.l(fillWidth, false, null, (ComposableAction) onClick, 15);
                        Modifier o0 = ModifierPadding.o0(l, 0.0f, 8.0f, 1);
                        IconResource iconResource = ActionKeys.s;
                        ModifierState a2 = ModifierFactory.a(ModifierSource.c, iconResource, composerHolder3, 48);
                        // Long.hashCode folds the composer's T into an int as (int) (T ^ (T >>>
                        // 32)), and the result is stored under DevanagariFontHelper.r below.
                        int i3 = Long.hashCode(composerHolder3.T);
                        LocalState l2 = composerHolder3.l();
                        Modifier A = RememberUtil.A(composerHolder3, o0);
                        Clock.d.getClass();
                        // Each iteration calls c0 twice and p(true) twice. The name and detail
                        // lines sit after the second c0 and before the first p(true), and the
                        // "Queue ›" text sits between the two p(true) calls. Both c0 calls choose
                        // between k and m0 from S in the same way.
                        composerHolder3.c0();
                        if (composerHolder3.S) {
                            composerHolder3.k();
                        } else {
                            composerHolder3.m0();
                        }
                        StateSetter.M(DevanagariFontHelper.q, composerHolder3, a2);
                        StateSetter.M(DevanagariFontHelper.p, composerHolder3, l2);
                        Integer valueOf = Integer.valueOf(i3);
                        SemanticsKey2 semanticsKey2 = DevanagariFontHelper.r;
                        StateSetter.M(semanticsKey2, composerHolder3, valueOf);
                        StateSetter.H(composerHolder3);
                        WeightedModifier weighted = Concat.f(composerHolder3, A, DevanagariFontHelper.o, 1.0f, true);
                        ModifierStateHolder a3 = ModifierUtil.a(ModifierSource.d, ActionKeys.u, composerHolder3, 0);
                        int i4 = Long.hashCode(composerHolder3.T);
                        LocalState l3 = composerHolder3.l();
                        Modifier A2 = RememberUtil.A(composerHolder3, weighted);
                        composerHolder3.c0();
                        if (composerHolder3.S) {
                            composerHolder3.k();
                        } else {
                            composerHolder3.m0();
                        }
                        StateSetter.M(DevanagariFontHelper.q, composerHolder3, a3);
                        StateSetter.M(DevanagariFontHelper.p, composerHolder3, l3);
                        Concat.s(i4, composerHolder3, semanticsKey2, composerHolder3);
                        StateSetter.M(DevanagariFontHelper.o, composerHolder3, A2);
                        ButtonColors buttonColors = ButtonColors.l;
                        ButtonComposable.b(patient.name, null, ColorSet.k, DimensionUtil.x(15), buttonColors, 0L, null, 0L, 0, false, 0, 0, null, composerHolder3, 1597824, 0, 262058);
                        String str3 = patient.detail;
                        String str4 = patient.sex;
                        // The line joins age, the lowercased StringUtils.n0 result for sex, " · "
                        // and detail. With age 34, an n0 result of F and detail "OPD", it reads
                        // "34f · OPD". Locale.ROOT keeps the lowercasing independent of the device
                        // language.
                        ButtonComposable.b(patient.age + String.valueOf(StringUtils.n0(str4)).toLowerCase(Locale.ROOT) + " · " + str3, null, ColorSet.l, DimensionUtil.w(12.5d), null, 0L, null, 0L, 0, false, 0, 0, null, composerHolder3, 24960, 0, 262122);
                        composerHolder3.p(true);
                        ButtonComposable.b("Queue ›", null, ColorSet.b, DimensionUtil.x(13), buttonColors, 0L, null, 0L, 0, false, 0, 0, null, composerHolder3, 1597830, 0, 262058);
                        composerHolder3.p(true);
                    }
                } else {
                    composerHolder3.U();
                }
                return unit;
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj7;
                HmsRepository hmsRepository2 = (HmsRepository) obj6;
                ValueState valueState = (ActionState) obj4;
                ActionState actionState3 = (ActionState) obj5;
                ActionScope actionScope2 = (ActionScope) obj;
                ComposerHolder composerHolder4 = (ComposerHolder) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                actionScope2.getClass();
                if (composerHolder4.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Only a count of exactly 1 takes the singular text, so counts such as 0 and 3
                    // both go through HashUtil.f with the plural text.
                    String f = ((Number) valueState.getValue()).intValue() == 1 ? "1 record could not be sent" : HashUtil.f(((Number) valueState.getValue()).intValue(), " records could not be sent");
                    long j = ColorSet.t;
                    ButtonComposable.b(f, null, j, DimensionUtil.x(15), ButtonColors.l, 0L, null, 0L, 0, false, 0, 0, null, composerHolder4, 1597824, 0, 262058);
                    ButtonComposable.b("The server refused them repeatedly, so they were set aside to let everything else through. They are still on this phone and nothing has been lost.", null, j, Concat.d(nullHolder, 5.0f, composerHolder4, 13), null, 0L, null, DimensionUtil.x(20), 0, false, 0, 0, null, composerHolder4, 24960, 48, 260074);
                    StateSetter.d(composerHolder4, FocusGuard.f(modifier, 12.0f));
                    TextFieldShape a4 = ShapeDefaults.a(14.0f);
                    Modifier f2 = FocusGuard.f(FocusGuard.d(modifier, 1.0f), 46.0f);
                    // SubmitAction is rebuilt when the check on the scope or repository reports
                    // true. It also receives actionState3, which is the second ActionState given
                    // to the kind-3 constructor.
                    boolean h3 = composerHolder4.h(coroutineScope2) | composerHolder4.h(hmsRepository2);
                    Object O7 = composerHolder4.O();
                    if (h3 || O7 == emptyMarker) {
                        O7 = new SubmitAction(coroutineScope2, hmsRepository2, actionState3, (byte) 0);
                        composerHolder4.j0(O7);
                    }
                    OutlinedContentCard.f((ComposableAction) O7, f2, false, a4, null, null, null, ListUtils.i, composerHolder4, 805306416, 500);
                } else {
                    composerHolder4.U();
                }
                return unit;
            case 4:
                HeaderDoctor headerDoctor = (HeaderDoctor) obj7;
                CoroutineScope coroutineScope3 = (CoroutineScope) obj6;
                HmsRepository hmsRepository3 = (HmsRepository) obj5;
                ActionState actionState4 = (ActionState) obj4;
                ActionScope actionScope3 = (ActionScope) obj;
                ComposerHolder composerHolder5 = (ComposerHolder) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                actionScope3.getClass();
                // The flag test is the same as in case 2: flags with bit 4 set and bit 0 clear
                // send the branch straight to U.
                if (composerHolder5.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    IconResource iconResource2 = ActionKeys.s;
                    ModifierState a5 = ModifierFactory.a(ModifierSource.c, iconResource2, composerHolder5, 48);
                    int i5 = Long.hashCode(composerHolder5.T);
                    LocalState l4 = composerHolder5.l();
                    Modifier A3 = RememberUtil.A(composerHolder5, modifier);
                    Clock.d.getClass();
                    // This builds the same two nested c0 blocks as a case 2 row. Here the first
                    // p(true) follows the detail line and the second follows the handoff of both
                    // actions to MapFactory.b.
                    composerHolder5.c0();
                    if (composerHolder5.S) {
                        composerHolder5.k();
                    } else {
                        composerHolder5.m0();
                    }
                    StateSetter.M(DevanagariFontHelper.q, composerHolder5, a5);
                    StateSetter.M(DevanagariFontHelper.p, composerHolder5, l4);
                    Integer valueOf2 = Integer.valueOf(i5);
                    SemanticsKey2 semanticsKey22 = DevanagariFontHelper.r;
                    StateSetter.M(semanticsKey22, composerHolder5, valueOf2);
                    StateSetter.H(composerHolder5);
                    WeightedModifier weighted2 = Concat.f(composerHolder5, A3, DevanagariFontHelper.o, 1.0f, true);
                    ModifierStateHolder a6 = ModifierUtil.a(ModifierSource.d, ActionKeys.u, composerHolder5, 0);
                    int i6 = Long.hashCode(composerHolder5.T);
                    LocalState l5 = composerHolder5.l();
                    Modifier A4 = RememberUtil.A(composerHolder5, weighted2);
                    composerHolder5.c0();
                    if (composerHolder5.S) {
                        composerHolder5.k();
                    } else {
                        composerHolder5.m0();
                    }
                    StateSetter.M(DevanagariFontHelper.q, composerHolder5, a6);
                    StateSetter.M(DevanagariFontHelper.p, composerHolder5, l5);
                    Concat.s(i6, composerHolder5, semanticsKey22, composerHolder5);
                    StateSetter.M(DevanagariFontHelper.o, composerHolder5, A4);
                    ButtonComposable.b(headerDoctor.fullName, null, ColorSet.k, DimensionUtil.w(15.5d), ButtonColors.l, 0L, null, 0L, 0, false, 0, 0, null, composerHolder5, 1597824, 0, 262058);
                    String str5 = headerDoctor.qualification;
                    // Parts for which t0 returns true become null before the join. A registration
                    // number gets a prefix, so "1234" appears as "Reg. 1234".
                    String str6 = StringUtils.t0(str5) ? null : str5;
                    String str7 = headerDoctor.registrationNo;
                    if (StringUtils.t0(str7)) {
                        str7 = null;
                    }
                    String str8 = str7 != null ? "Reg. ".concat(str7) : null;
                    String str9 = headerDoctor.specialisation;
                    if (StringUtils.t0(str9)) {
                        str9 = null;
                    }
                    ButtonComposable.b(ElementAccess.c0(ArrayUtils.R0(new String[]{str6, str8, str9}), " · ", null, null, null, 62), null, ColorSet.l, DimensionUtil.w(12.5d), null, 0L, null, 0L, 0, false, 0, 0, null, composerHolder5, 24960, 0, 262122);
                    composerHolder5.p(true);
                    // DoctorEdit is rebuilt only when the check on headerDoctor reports true, and
                    // MultiTaskLambda also when the scope or repository check does. Both go to
                    // MapFactory.b, DoctorEdit first.
                    boolean changed4 = composerHolder5.f(headerDoctor);
                    Object O8 = composerHolder5.O();
                    if (changed4 || O8 == emptyMarker) {
                        O8 = new DoctorEdit(headerDoctor, actionState4, (byte) 9);
                        composerHolder5.j0(O8);
                    }
                    ComposableAction composableAction2 = (ComposableAction) O8;
                    boolean h4 = composerHolder5.h(coroutineScope3) | composerHolder5.h(hmsRepository3) | composerHolder5.f(headerDoctor);
                    Object O9 = composerHolder5.O();
                    if (h4 || O9 == emptyMarker) {
                        O9 = new MultiTaskLambda(coroutineScope3, hmsRepository3, headerDoctor, (byte) 13);
                        composerHolder5.j0(O9);
                    }
                    MapFactory.b(composableAction2, (ComposableAction) O9, composerHolder5, 0);
                    composerHolder5.p(true);
                } else {
                    composerHolder5.U();
                }
                return unit;
            default:
                ContentSpec contentSpec = (ContentSpec) obj7;
                Checker checker = (Checker) obj6;
                Style style = (Style) obj5;
                // j2 is used twice: once in the DurationKey.c test and once to build the
                // DurationKey passed to Coroutines.f.
                long j2 = style.b;
                Animation animation = (Animation) obj4;
                Modifier modifier3 = (Modifier) obj;
                ComposerHolder composerHolder6 = (ComposerHolder) obj2;
                ((Integer) obj3).intValue();
                composerHolder6.Z(-84507373);
                // The BoolState is recreated when g reports the Boolean from LocalKeys.y as
                // changed, so a new value gets a fresh BoolState seeded with it.
                boolean y4 = ((Boolean) composerHolder6.j(LocalKeys.y)).booleanValue();
                boolean g = composerHolder6.g(y4);
                Object O10 = composerHolder6.O();
                if (g || O10 == emptyMarker) {
                    O10 = new BoolState(y4);
                    composerHolder6.j0(O10);
                }
                BoolState boolState = (BoolState) O10;
                // z is false only when contentSpec.a equals 16.
                boolean z = contentSpec.a != 16;
                // All four tests must hold, and && stops at the first false one, so checker.b()
                // and DurationKey.c are not called when Availability.a() is false.
                if (((Availability) composerHolder6.j(LocalKeys.u)).a() && checker.b() && DurationKey.c(j2) && z) {
                    composerHolder6.Z(-707487962);
                    DurationKey durationKey = new DurationKey(j2);
                    boolean h5 = composerHolder6.h(boolState);
                    Object O11 = composerHolder6.O();
                    if (h5 || O11 == emptyMarker) {
                        // ProgressEffect depends only on boolState; it is passed to Coroutines.f
                        // together with style.a and the DurationKey built from j2.
                        O11 = new ProgressEffect(boolState, null, (byte) 10);
                        composerHolder6.j0(O11);
                    }
                    Coroutines.f(style.a, durationKey, (ComposableFunction) O11, composerHolder6);
                    // DispatchLambda2 is rebuilt when the check on any of its five inputs reports
                    // true, and it becomes the DbTask passed with modifier3 to ComposableLambda.u.
                    boolean h6 = composerHolder6.h(boolState) | composerHolder6.h(animation) | composerHolder6.f(style) | composerHolder6.h(checker) | composerHolder6.f(contentSpec);
                    Object O12 = composerHolder6.O();
                    if (h6 || O12 == emptyMarker) {
                        O12 = new DispatchLambda2(boolState, animation, style, checker, contentSpec, (byte) 6);
                        composerHolder6.j0(O12);
                    }
                    modifier = ComposableLambda.u(modifier3, (DbTask) O12);
                    composerHolder6.p(false);
                } else {
                    // On this path modifier keeps NullHolder.a, so the method returns NullHolder.a
                    // rather than modifier3.
                    composerHolder6.Z(-705473241);
                    composerHolder6.p(false);
                }
                // This p(false) pairs in count with the Z at the start of the branch; each inner
                // path has already issued its own Z and p(false).
                composerHolder6.p(false);
                return modifier;
        }
    }
}
