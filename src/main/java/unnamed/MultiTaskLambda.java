/*
 * Packs many unrelated no-argument callbacks into one BedListener. caseId picks a branch in
 * invoke, and first, second and third hold that branch's inputs, cast back to the types the branch
 * expects. The branches cover a name-and-days callback, a target check, a generation-guarded
 * counter decrement, bring-into-view bounds, a pending-request drain, a composition run with saved
 * state, network callback removal, lazy scope entries, graphics layer updates, paging, a task
 * launch, view listener cleanup and a password-changed reset. Apart from the three slots, the
 * branches share nothing.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.view.View;

import health.hms.data.HeaderDoctor;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiTaskLambda implements BedListener {
    /**
     * Values 0 to 14 each have their own branch. Any other value, including the 15 set by the
     * three-state constructor, runs the default.
     */
    public final byte caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments do not follow slot order. The first state goes to second, the second to third
     * and the third to first, which is how the default branch reads them as flag, text and
     * message.
     */
    public MultiTaskLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.caseId = (byte) 15;
        this.second = mutableState;
        this.third = mutableState2;
        this.first = mutableState3;
    }

    public MultiTaskLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.caseId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * key is kept in third and state in second, which is where case 8 reads them.
     */
    public MultiTaskLambda(ComposableFunction function, String key, MutableState state) {
        this.caseId = (byte) 8;
        this.first = function;
        this.third = key;
        this.second = state;
    }

    /**
     * Only composer, host and content are kept, in first, second and third, for case 6 to read
     * back.
     */
    public MultiTaskLambda(Composer composer, CompositionHost host, Content content, Options options) {
        this.caseId = (byte) 6;
        this.first = composer;
        this.second = host;
        this.third = content;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.a;
        switch (this.caseId) {
            case 0: {
                ComposableFunction function = (ComposableFunction) this.first;
                MutableState daysState = (MutableState) this.second;
                MutableState nameState = (MutableState) this.third;
                Number number = StringSearch.e0((String) daysState.getValue());
                // A day count is turned into an end time counted from now
                Object endTime = number != null
                        ? Long.valueOf(number.intValue() * 86400000L + System.currentTimeMillis()) : null;
                // For example, days "5" gives 5 × 86400000 = 432000000 ms after now. The L suffix
                // keeps the product a long, so large day counts do not wrap. When e0 returns null,
                // a null end time is passed on instead.
                function.invoke(StringUtils.K0((String) nameState.getValue()).toString(), endTime);
                return unit;
            }
            case 1: {
                String str = (String) this.first;
                Info info = (Info) this.second;
                AuthCallbacks authCallbacks = (AuthCallbacks) this.third;
                String target = info.a;
                // b is called only when the target in info differs from str. Equal values do
                // nothing.
                if (!str.equals(target)) {
                    authCallbacks.b(target, new Callback((byte) 20));
                }
                return unit;
            }
            case 2: {
                Registry registry = (Registry) this.first;
                Counter counter = (Counter) this.second;
                Holder holder = (Holder) this.third;
                // registry.a() runs before the counter is touched.
                registry.a();
                AtomicInteger packed = counter.c;
                int generation = holder.g;
                int current;
                // The top bits hold a generation; only decrement while it still matches
                do {
                    current = packed.get();
                } while (!packed.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                return unit;
            }
            case 3: {
                Scroller scroller = (Scroller) this.first;
                Bounds bounds = Scroller.L0(scroller, (LayerCoordinator) this.second, (RectProvider) this.third);
                // A null result from L0 makes this branch return null.
                if (bounds != null) {
                    Node rootNode = scroller.u;
                    // This only logs when rootNode.B equals -1L; execution continues either way.
                    if (PackedSizes.a(rootNode.B, -1L)) {
                        Logger.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with 0x8000000080000000L flips the top bit of each 32-bit half of the
                    // packed value before bounds.i uses it.
                    return bounds.i(rootNode.P0(bounds, rootNode.M0(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            }
            case 4: {
                FactoryHolder factoryHolder = (FactoryHolder) this.first;
                ListSource listSource = (ListSource) this.second;
                EntryHolder entryHolder = (EntryHolder) this.third;
                ComposableFactory factory = factoryHolder.b;
                List list = listSource.a();
                // Returns factory.q's result directly, built from entryHolder.h.d and a fresh list
                // read from listSource.
                return factory.q(entryHolder.h.d, list);
            }
            case 5: {
                Node node = (Node) this.first;
                OffsetToJsonReader offsetToJsonReader = (OffsetToJsonReader) this.second;
                OffsetDifferenceAction offsetDifferenceAction = (OffsetDifferenceAction) this.third;
                RequestQueue queue = node.z;
                // Works from the end of the vector. It stops at the first pending request whose
                // bounds are non-null and fail Node.N0; otherwise it removes that last request and
                // completes it with Unit. Null bounds count as done, so such requests are removed
                // too.
                while (true) {
                    ItemVector vector = (ItemVector) queue.g;
                    int size = vector.i;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ReleaseCallback.h("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    Bounds bounds = (Bounds) ((PendingRequest) vector.g[size]).a.b();
                    if (bounds == null ? false : !Node.N0(node, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ItemVector vector2 = (ItemVector) queue.g;
                    ((PendingRequest) vector2.k(vector2.i - 1)).b.j(unit);
                }
                // node.A is cleared only when node.y yields bounds that pass N0. Null bounds leave
                // it set.
                if (node.A) {
                    Bounds bounds2 = (Bounds) node.y.b();
                    if (bounds2 != null && Node.N0(node, bounds2, 0L, 0L, 3)) {
                        node.A = false;
                    }
                }
                // e is assigned however the loop above ended.
                offsetToJsonReader.e = node.L0(offsetDifferenceAction, 0L);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) this.first;
                CompositionHost host = (CompositionHost) this.second;
                Content content = (Content) this.third;
                // Five values are swapped for the call to F and restored through nested finally
                // blocks, so they are put back even if F throws. The inner value, recorder.e, is
                // restored first, then G, o and v, and recorder.b last.
                ChangeRecorder recorder = composer.M;
                CompositionHost previousHost = recorder.b;
                try {
                    recorder.b = host;
                    Content previousContent = composer.G;
                    int[] previousArray = composer.o;
                    PendingState previousState = composer.v;
                    // o and v are cleared, not replaced, while F runs.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = content;
                        boolean previousFlag = recorder.e;
                        try {
                            recorder.e = false;
                            composer.F(null, null);
                        } finally {
                            recorder.e = previousFlag;
                        }
                    } finally {
                        composer.G = previousContent;
                        composer.o = previousArray;
                        composer.v = previousState;
                    }
                } finally {
                    recorder.b = previousHost;
                }
                return unit;
            }
            case 7: {
                Checker checker = (Checker) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) this.third;
                // Unregistering is skipped when checker.g is false.
                if (checker.g) {
                    WorkLog.d().a(NetworkTags.a, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return unit;
            }
            case 8: {
                ComposableFunction function = (ComposableFunction) this.first;
                String key = (String) this.third;
                Long parsed = StringSearch.f0((String) ((MutableState) this.second).getValue());
                // Text that f0 cannot turn into a Long is sent as 0L, so the function always
                // receives a non-null number.
                function.invoke(key, Long.valueOf(parsed != null ? parsed.longValue() : 0L));
                return unit;
            }
            case 9: {
                LazyValue lazyValue = (LazyValue) this.first;
                ExtendedDispatchKeyEvent extendedDispatchKeyEvent = (ExtendedDispatchKeyEvent) this.second;
                RequestParams requestParams = (RequestParams) this.third;
                // The lazy value is resolved at invoke time and used both in the pair and in the
                // returned request.
                ResolvedValue value = (ResolvedValue) lazyValue.getValue();
                ValuePair pair = new ValuePair((SizeSpec) ((ValueHolder) extendedDispatchKeyEvent.e.e).getValue(), value);
                return new ResolvedRequest(extendedDispatchKeyEvent, value, requestParams, pair);
            }
            case 10: {
                ComposableFunction function = (ComposableFunction) this.first;
                NodeHolder nodeHolder = (NodeHolder) this.second;
                ScopeKey scopeKey = (ScopeKey) this.third;
                ScopeNode scopeNode = (ScopeNode) nodeHolder.g;
                KeyedMap map = scopeNode.s;
                // The map is created only when missing. Likewise, an entry is made only when map.g
                // returns null, and is then passed to map.n with the same key.
                if (map == null) {
                    map = new KeyedMap();
                    scopeNode.s = map;
                }
                Object entry = map.g(scopeKey);
                if (entry == null) {
                    entry = new ScopeEntry(scopeNode);
                    map.n(scopeKey, entry);
                }
                ScopeEntry scopeEntry = (ScopeEntry) entry;
                // g is reset to false on every call before function sees the entry, whether the
                // entry was just made or already present.
                scopeEntry.g = false;
                function.invoke(scopeEntry, scopeKey);
                return unit;
            }
            case 11: {
                ConnectionAction action = (ConnectionAction) this.first;
                LayerCoordinator layer = (LayerCoordinator) this.second;
                Checker checker = (Checker) this.third;
                // c0 is a static settings object, so every call works on the same instance. action
                // runs before any field is compared.
                GraphicsSettings settings = LayerCoordinator.c0;
                action.invoke(settings);
                boolean sameShape = StringMatcher.l(layer.P, settings.u);
                boolean changed = false;
                if (layer.S != settings.v) {
                    changed = true;
                }
                ModifierState outline = settings.D = settings.u.a(settings.x, settings.A, settings.z);
                boolean sameBounds = StringMatcher.l(layer.R, outline.s());
                // checker.g ends true exactly when the outline bounds differ from the layer's
                // stored R.
                checker.g = !sameBounds;
                if (!sameShape || changed || !sameBounds) {
                    layer.P = settings.u;
                    layer.S = settings.v;
                    ModifierState currentOutline = settings.D;
                    Bounds emptyBounds = Bounds.e;
                    Bounds bounds;
                    // With no outline, or an outline without bounds, R falls back to Bounds.e. Q
                    // does too, because emptyBounds is replaced only when both exist.
                    if (currentOutline == null || (bounds = currentOutline.s()) == null) {
                        bounds = emptyBounds;
                    }
                    layer.R = bounds;
                    ModifierState roundedOutline = settings.D;
                    if (roundedOutline != null) {
                        Bounds outlineBounds = roundedOutline.s();
                        if (outlineBounds != null) {
                            RoundedBounds rounded = BoundsMath.g0(outlineBounds);
                            emptyBounds = new Bounds(rounded.a, rounded.b, rounded.c, rounded.d);
                        }
                    }
                    layer.Q = emptyBounds;
                    // T is false only before the first call, so layer.A.G() is skipped the first
                    // time. After that it runs when S changed, or when S is set and the shape
                    // differs.
                    if (layer.T && (changed || layer.S && !sameShape)) {
                        layer.A.G();
                    }
                }
                layer.T = true;
                return unit;
            }
            case 12: {
                ScrollAnchor anchor = (ScrollAnchor) this.first;
                ItemWindow itemWindow = (ItemWindow) this.second;
                PageSource pageSource = (PageSource) this.third;
                // A null anchor skips the adjustment. Otherwise the window is moved by c(anchor)
                // minus t.
                if (anchor != null) {
                    itemWindow.a(itemWindow.c(anchor) - itemWindow.t);
                }
                List list = Route.m(itemWindow, null, itemWindow.t, null);
                ListItem selected = (ListItem) ListOps.e0(list);
                Integer num = selected != null ? selected.b : null;
                List items = pageSource.b(num);
                // When num exists and items is non-empty, the item named leading is rebuilt with
                // its id and num, then joined with rest. Otherwise items is used as returned.
                if (num != null && !items.isEmpty()) {
                    ListItem leading = (ListItem) ListOps.W(items);
                    List rest = ListOps.U(1, items);
                    int leadingId = leading.a;
                    items = ListOps.g0(Lists.C(new ListItem(leadingId, null, num)), rest);
                }
                return new ItemPage(ListOps.g0(list, items), pageSource.f());
            }
            case 13: {
                TaskScope scope = (TaskScope) this.first;
                FcAuth fcAuth = (FcAuth) this.second;
                HeaderDoctor doctor = (HeaderDoctor) this.third;
                // Launcher.t receives scope and a SuspendBlock that carries fcAuth and doctor with
                // case byte 8.
                Launcher.t(scope, null, null, new SuspendBlock(fcAuth, doctor, null, (byte) 8), 3);
                return unit;
            }
            case 14: {
                View view = (ComposeHostView) this.first;
                AttachListener attachListener = (AttachListener) this.second;
                ReleaseCallback releaseCallback = (ReleaseCallback) this.third;
                // Undoes two registrations: the attach listener on view, and releaseCallback in
                // the collection reached through RealmsBuilder.s(view).a.
                view.removeOnAttachStateChangeListener(attachListener);
                RealmsBuilder.s(view).a.remove(releaseCallback);
                return unit;
            }
            default:
                ((MutableState) this.second).setValue(Boolean.FALSE);
                ((MutableState) this.third).setValue("");
                ((MutableState) this.first).setValue("Password changed. Sign in with your new one.");
                return unit;
        }
    }
}
