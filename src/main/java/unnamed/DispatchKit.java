package unnamed;

import android.os.Handler;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The names DispatchFunction.java reaches. That file imports these nested classes by name, so the
 * same names elsewhere in package unnamed stay as they are.
 *
 * Kind 26 (the route graph) runs on the real navigation classes through ComposableBlock below. The
 * other kinds are lambdas the shrinker merged in from library internals (foundation's scrollable
 * and popup nodes, draw and placement blocks, effect and saveable-state callbacks, coroutine
 * completion handlers, Room and WorkManager write blocks, the options block of a navigate call).
 * Nothing in the app builds those kinds; the types here are only the shapes their bodies use: the
 * fields and calls each kind reads, with no library behaviour copied.
 */
public final class DispatchKit {
    private DispatchKit() {
    }

    /**
     * Compose's ComposableLambdaImpl(key, tracked, block) as kind 26 builds a route's content: the
     * real composableLambdaInstance, handed to the navigation graph as the route's 4-argument body.
     */
    public static final class ComposableBlock implements Function4<Object, Object, Object, Object, Object> {
        public final ComposableLambda lambda;

        public ComposableBlock(int key, boolean tracked, Object block) {
            this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        }

        @Override
        public Object invoke(Object scope, Object entry, Object composer, Object changed) {
            return lambda.invoke(scope, entry, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        }
    }

    /** kotlinx.serialization's element(name, descriptor) of a class descriptor builder (kind 27). */
    public static final class DescriptorBuilder {
        public static void addElement(ClassSerialDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
            builder.element(name, descriptor, new ArrayList<>(), false);
        }
    }

    /** The unit value, and the error a sequence with no elements reports (default kind). */
    public static final class Errors {
        public static void noSuchElement(String message) {
            throw new NoSuchElementException(message);
        }
    }

    // Kinds 0 and 11: a completion handler that removes its handle from a registry.
    public interface HandleRegistry {
        void remove(Object handle);
    }

    public interface PeopleRepository {
    }

    public interface RegisteredHandle {
    }

    // Kind 1: a scrollable node's drag step.
    public static final class Axis {
        public static final Orientation Vertical = Orientation.Vertical;
    }

    public interface ScrollLogic {
        long toScrollDelta(float delta);
    }

    public abstract static class ScrollableNode {
        public Orientation orientation;
        public ScrollLogic scrollLogic;

        public abstract boolean isReversed();
    }

    public abstract static class DragScopeHandle {
        public abstract void dragBy(long delta);

        public static void dispatch(DragScopeHandle handle, long delta) {
            handle.dragBy(delta);
        }
    }

    public static final class OffsetValue {
        public final long packed;

        public OffsetValue(long packed) {
            this.packed = packed;
        }
    }

    /** An Offset (two floats packed in a long, x high) scaled by a factor. */
    public static final class Offsets {
        public static long times(float factor, long packed) {
            float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
            float y = Float.intBitsToFloat((int) (packed & 4294967295L)) * factor;
            return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        }
    }

    // Kind 2: a source paired with a mapped callback.
    public interface SourceState {
    }

    public interface ValueMapper {
    }

    public interface TaskScope {
    }

    public static final class MappedCallback {
        public final ValueMapper mapper;
        public final byte kind;

        public MappedCallback(ValueMapper mapper, byte kind) {
            this.mapper = mapper;
            this.kind = kind;
        }
    }

    public static final class ScopedValue {
        public final SourceState source;
        public final MappedCallback callback;

        public ScopedValue(SourceState source, MappedCallback callback) {
            this.source = source;
            this.callback = callback;
        }
    }

    // Kinds 3, 23, 24: effects and what they leave to undo.
    public interface EffectScope {
    }

    public interface PopupPlacement {
    }

    public interface PopupLayoutView {
        void setPositionProvider(PopupPlacement placement);

        void refresh();
    }

    /** The dispose step of kind 3's effect: nothing to undo. */
    public static final class DisposeAction implements DisposableEffectResult {
        private final byte kind;

        public DisposeAction(byte kind) {
            this.kind = kind;
        }

        @Override
        public void dispose() {
        }
    }

    public static final class InteractionTracker {
        public final List<Object> interactions = new ArrayList<>();
        public MutableState<Boolean> active;
    }

    public interface InteractionEvent {
    }

    public static final class SaveableRegistry {
        public final RegistryOwner owner;
        public final Map<?, ?> restored;
        public final SaveablePolicy policy;
        public final Collection<Object> entries = new ArrayList<>();

        public SaveableRegistry(RegistryOwner owner, Map<?, ?> restored, SaveablePolicy policy) {
            this.owner = owner;
            this.restored = restored;
            this.policy = policy;
        }
    }

    public interface RegistryOwner {
    }

    public interface SaveablePolicy {
    }

    /**
     * The dispose step of kinds 23 (1: the interaction leaves the tracker, which stays active while
     * any remains) and 24 (2: the entry leaves the registry).
     */
    public static final class DisposeCallback implements DisposableEffectResult {
        private final Object owner;
        private final Object entry;
        private final byte kind;

        public DisposeCallback(Object owner, Object entry, byte kind) {
            this.owner = owner;
            this.entry = entry;
            this.kind = kind;
        }

        @Override
        public void dispose() {
            if (kind == 1) {
                InteractionTracker tracker = (InteractionTracker) owner;
                tracker.interactions.remove(entry);
                tracker.active.setValue(!tracker.interactions.isEmpty());
            } else {
                ((SaveableRegistry) owner).entries.remove(entry);
            }
        }
    }

    // Kind 4: a job cancelled and a waiting result completed.
    public interface Cancellable {
        void cancel();
    }

    public interface CompletableResult {
        boolean complete(Object value);
    }

    public static final class JobOwner {
        public Cancellable job;
    }

    public static final class PendingRequest {
        public CompletableResult deferred;
    }

    public interface NodeEvent {
    }

    // Kind 5: a child placed at the origin.
    public interface MeasuredChild {
    }

    public static final class ChildPlacement {
        public float zIndex;
    }

    public abstract static class PlacementScope {
        public abstract void place(MeasuredChild child, int x, int y, float zIndex);

        public static void placeDefault(PlacementScope scope, MeasuredChild child, int x, int y, float zIndex, int defaults) {
            scope.place(child, x, y, zIndex);
        }
    }

    // Kinds 6, 7, 9: content, then a shape or a rectangle over it.
    public interface PathShape {
    }

    public interface BrushFill {
    }

    public interface DrawPass {
        void drawContent();

        void drawPath(PathShape path, BrushFill brush, float alpha, Object style);

        void drawRect(BrushFill brush, long topLeft, long size, float alpha, Object style);
    }

    public static final class DrawingScope {
        public static void drawPath(DrawPass pass, PathShape path, BrushFill brush, float alpha, Object style, int defaults) {
            pass.drawPath(path, brush, (defaults & 4) != 0 ? 1.0f : alpha, style);
        }

        public static void drawRect(DrawPass pass, BrushFill brush, long topLeft, long size, float alpha, Object style, int defaults) {
            pass.drawRect(brush, topLeft, size, (defaults & 8) != 0 ? 1.0f : alpha, style);
        }
    }

    public static final class OutlineHolder {
        public PathShape shape;
    }

    public static final class IndicatorState {
        public State<Boolean> highlighted;
        public State<Boolean> selected;
    }

    // Kind 8: a finished task leaves its tracker.
    public interface ListenerSet {
        boolean remove(Object listener);
    }

    public static final class TaskTracker {
        public Object listeners;
    }

    public interface TrackedTask {
    }

    // Kind 10: a cache row written through its DAO's insert.
    public interface RecordInsert {
        void insert(androidx.sqlite.SQLiteConnection connection, Object entity);
    }

    public static final class CacheDao {
        public RecordInsert recordInsert;
    }

    public interface CacheEntry {
    }

    // Kind 12: a posted callback removed from its handler.
    public static final class CallbackHost {
        public Handler handler;
    }

    public interface PendingCallback extends Runnable {
    }

    // Kind 28: an argument queued with its continuation step.
    public static final class PendingQueue {
        public final List<QueuedItem> items = new ArrayList<>();
    }

    public static final class QueuedItem {
        public final Object value;
        public final ContinuationStep step;

        public QueuedItem(Object value, ContinuationStep step) {
            this.value = value;
            this.step = step;
        }
    }

    // The default kind: the options of a navigate call (no animations; pop up to the last back-stack
    // destination unless the start node's hierarchy holds the current destination's parent).

    /** A navigation destination (NavDestination) as the options block reads it. */
    public static class RouteNode {
        public static final int baseId = 0;
        public final NavDestination destination;
        public final RouteNode parent;
        public final NodeInfo info;

        RouteNode(NavDestination destination) {
            this.destination = destination;
            this.parent = destination.getParent() == null ? null : of(destination.getParent());
            this.info = new NodeInfo(destination.getId());
        }

        public static RouteNode of(NavDestination destination) {
            return destination instanceof NavGraph ? new RouteGroup((NavGraph) destination) : new RouteNode(destination);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RouteNode && ((RouteNode) other).destination.equals(destination);
        }

        @Override
        public int hashCode() {
            return destination.hashCode();
        }
    }

    public static final class NodeInfo {
        public final int id;

        NodeInfo(int id) {
            this.id = id;
        }
    }

    /** A navigation graph (NavGraph). */
    public static final class RouteGroup extends RouteNode {
        public static final int groupId = 0;

        RouteGroup(NavGraph graph) {
            super(graph);
        }
    }

    /** The NavHostController of AuthCallbacks: its back stack and current destination. */
    public static final class RouteController {
        public final NavHostController controller;

        private RouteController(NavHostController controller) {
            this.controller = controller;
        }

        public static RouteController of(NavHostController controller) {
            return new RouteController(controller);
        }

        public List<RouteNode> backStack() {
            List<RouteNode> nodes = new ArrayList<>();
            for (NavBackStackEntry entry : controller.getCurrentBackStack().getValue()) {
                nodes.add(RouteNode.of(entry.getDestination()));
            }
            return nodes;
        }

        public RouteNode currentNode() {
            NavDestination current = controller.getCurrentDestination();
            return current == null ? null : RouteNode.of(current);
        }
    }

    /** The start node and its parents up to the root (NavDestination.hierarchy). */
    public static final class RouteHierarchy {
        public static List<RouteNode> ancestorsOf(RouteNode node) {
            List<RouteNode> nodes = new ArrayList<>();
            for (RouteNode n = node; n != null; n = n.parent) {
                nodes.add(n);
            }
            return nodes;
        }
    }

    /** Kind 3: the back stack's destinations that are not graphs. */
    public static final class RouteFilter implements Function1<Object, Boolean> {
        private final byte kind;

        public RouteFilter(byte kind) {
            this.kind = kind;
        }

        @Override
        public Boolean invoke(Object node) {
            return !(node instanceof RouteGroup);
        }
    }

    public static final class SequenceOps {
        public static List<Object> filter(List<? extends Object> items, Function1<Object, Boolean> keep) {
            List<Object> out = new ArrayList<>();
            for (Object item : items) {
                if (keep.invoke(item)) {
                    out.add(item);
                }
            }
            return out;
        }
    }

    public static final class TransitionIds {
        public int enter;
        public int exit;
    }

    /** What the options block sets: animations, and the destination to pop up to. */
    public static final class NavigateOptions {
        public final TransitionIds animations = new TransitionIds();
        public int popUpToId = -1;
        public boolean inclusive;
        public boolean saveState;
    }
}
