/*
 * A single task class that runs one of thirty branches chosen by its id byte, using two bound
 * objects and the call's argument. The branches remove handles or callbacks on completion,
 * dispatch scroll deltas, position popups, draw paths and overlays, and write rows or run SQL on a
 * SQLiteConnection. They also register navigation routes, build a map-entry serial descriptor,
 * queue continuations and set back-stack navigation options. Most branches return the shared unit
 * value; a few return a disposer or a wrapper object. Any throwable leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.navigation.NavGraphBuilder;

import health.hms.MainActivity;
import health.hms.data.AppSettings;
import health.hms.data.IssuedDocument;
import health.hms.data.PrescriptionItem;
import health.hms.data.TemplateItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import unnamed.DispatchKit.ComposableBlock;
import unnamed.DispatchKit.DescriptorBuilder;
import unnamed.DispatchKit.Errors;
import unnamed.DispatchKit.HandleRegistry;
import unnamed.DispatchKit.PeopleRepository;
import unnamed.DispatchKit.RegisteredHandle;
import unnamed.DispatchKit.Axis;
import unnamed.DispatchKit.ScrollableNode;
import unnamed.DispatchKit.DragScopeHandle;
import unnamed.DispatchKit.OffsetValue;
import unnamed.DispatchKit.Offsets;
import unnamed.DispatchKit.SourceState;
import unnamed.DispatchKit.ValueMapper;
import unnamed.DispatchKit.TaskScope;
import unnamed.DispatchKit.MappedCallback;
import unnamed.DispatchKit.ScopedValue;
import unnamed.DispatchKit.EffectScope;
import unnamed.DispatchKit.PopupPlacement;
import unnamed.DispatchKit.PopupLayoutView;
import unnamed.DispatchKit.DisposeAction;
import unnamed.DispatchKit.InteractionTracker;
import unnamed.DispatchKit.InteractionEvent;
import unnamed.DispatchKit.SaveableRegistry;
import unnamed.DispatchKit.RegistryOwner;
import unnamed.DispatchKit.SaveablePolicy;
import unnamed.DispatchKit.DisposeCallback;
import unnamed.DispatchKit.Cancellable;
import unnamed.DispatchKit.CompletableResult;
import unnamed.DispatchKit.JobOwner;
import unnamed.DispatchKit.PendingRequest;
import unnamed.DispatchKit.NodeEvent;
import unnamed.DispatchKit.MeasuredChild;
import unnamed.DispatchKit.ChildPlacement;
import unnamed.DispatchKit.PlacementScope;
import unnamed.DispatchKit.PathShape;
import unnamed.DispatchKit.BrushFill;
import unnamed.DispatchKit.DrawPass;
import unnamed.DispatchKit.DrawingScope;
import unnamed.DispatchKit.OutlineHolder;
import unnamed.DispatchKit.IndicatorState;
import unnamed.DispatchKit.ListenerSet;
import unnamed.DispatchKit.TaskTracker;
import unnamed.DispatchKit.TrackedTask;
import unnamed.DispatchKit.CacheDao;
import unnamed.DispatchKit.CacheEntry;
import unnamed.DispatchKit.CallbackHost;
import unnamed.DispatchKit.PendingCallback;
import unnamed.DispatchKit.PendingQueue;
import unnamed.DispatchKit.QueuedItem;
import unnamed.DispatchKit.RouteNode;
import unnamed.DispatchKit.RouteGroup;
import unnamed.DispatchKit.RouteController;
import unnamed.DispatchKit.RouteHierarchy;
import unnamed.DispatchKit.RouteFilter;
import unnamed.DispatchKit.SequenceOps;
import unnamed.DispatchKit.TransitionIds;
import unnamed.DispatchKit.NavigateOptions;

/**
 * Implements DbTask as a one-argument function; id and both bound objects are final, so each
 * instance stays bound to one branch.
 */
public final class DispatchFunction implements DbTask {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and every other value,
     * including negatives, falls to the back-stack branch.
     */
    public final byte id;
    /**
     * The first bound object, cast in invoke to the type its branch expects, such as a registry,
     * DAO, node, Long or SQL string.
     */
    public final Object instance;
    /**
     * The second bound object, cast per branch; in the database branches it is the row, list or
     * argument being written.
     */
    public final Object mRecord;

    /**
     * delegate is stored in instance and functionsName in mRecord; a mismatch between id and these
     * types only shows up as a ClassCastException when invoke runs.
     */
    public DispatchFunction(Object delegate, Object functionsName, byte region) {
        this.id = region;
        this.instance = delegate;
        this.mRecord = functionsName;
    }

    @Override
    public final Object invoke(Object requestData) {
        try {
            // This shared unit result is returned by every branch that has no value of its own.
            UnitValue unit2 = UnitValue.instance;
            switch (this.id) {
                // This is a completion hook: the throwable is cast but never read, so the
                // dispatcher is removed from the registry on both normal and failed completion.
                case 0:
                    final HandleRegistry instance = (HandleRegistry) this.instance;
                    PeopleRepository dispatcher = (PeopleRepository) this.mRecord;
                    Throwable exception = (Throwable) requestData;
                    instance.remove(dispatcher);
                    return unit2;
                case 1:
                    final ScrollableNode scrollNode = (ScrollableNode) this.instance;
                    DragScopeHandle dragHandle = (DragScopeHandle) this.mRecord;
                    long delta = ((OffsetValue) requestData).packed;
                    // Flips the drag direction when the node is reversed; e.g. a delta holding 3
                    // in its high half and 12 in its low half becomes -3 and -12.
                    long scaled = Offsets.times(scrollNode.isReversed() ? -1.0f : 1.0f, delta);
                    // Vertical orientation takes the low 32 bits and any other orientation takes
                    // the high 32 bits, so the example above yields -12 when vertical and -3
                    // otherwise.
                    float axisDelta = Float.intBitsToFloat((int) (scrollNode.orientation == Axis.Vertical ? scaled & 4294967295L : scaled >> 32));
                    // The node's scroll logic converts the axis value before it reaches the drag
                    // handle.
                    DragScopeHandle.dispatch(dragHandle, scrollNode.scrollLogic.toScrollDelta(axisDelta));
                    return unit2;
                case 2:
                    final SourceState zipFile = (SourceState) this.instance;
                    ValueMapper unitsMsg = (ValueMapper) this.mRecord;
                    TaskScope sendMouseEvent = (TaskScope) requestData;
                    // The TaskScope argument is unused; the result pairs the source state with a
                    // variant 1 callback built from the mapper.
                    return new ScopedValue(zipFile, new MappedCallback(unitsMsg, (byte) 1));
                case 3:
                    final PopupLayoutView popup = (PopupLayoutView) this.instance;
                    PopupPlacement fromSeconds = (PopupPlacement) this.mRecord;
                    EffectScope effectScope = (EffectScope) requestData;
                    // The position provider is set before refresh so that refresh uses the new
                    // placement; the returned DisposeAction is variant 0 and gets no reference to
                    // the popup.
                    popup.setPositionProvider(fromSeconds);
                    popup.refresh();
                    return new DisposeAction((byte) 0);
                case 4:
                    final JobOwner parts = (JobOwner) this.instance;
                    final PendingRequest pendingRequest = (PendingRequest) this.mRecord;
                    NodeEvent nodeEvent = (NodeEvent) requestData;
                    // Cancels any job still running, then completes any pending deferred with
                    // unit. Both fields are set to null, so a repeated event finds nothing left to
                    // cancel or complete.
                    Cancellable job = parts.job;
                    if (job != null) {
                        job.cancel();
                    }
                    parts.job = null;
                    CompletableResult deferred = pendingRequest.deferred;
                    if (deferred != null) {
                        deferred.complete(unit2);
                    }
                    pendingRequest.deferred = null;
                    return unit2;
                case 5:
                    final MeasuredChild measuredChild = (MeasuredChild) this.instance;
                    ChildPlacement childPlacement = (ChildPlacement) this.mRecord;
                    // Places the measured child at offset 0,0 with the zIndex taken from the
                    // placement; the node event supplies no position.
                    PlacementScope.placeDefault((PlacementScope) requestData, measuredChild, 0, 0, childPlacement.zIndex, 4);
                    return unit2;
                case 6:
                    final PathShape pathShape = (PathShape) this.instance;
                    BrushFill brushFill = (BrushFill) this.mRecord;
                    DrawPass drawPass = (DrawPass) requestData;
                    // Content is drawn before the path, so the path lies over it, filled with the
                    // brush held in mRecord.
                    drawPass.drawContent();
                    DrawingScope.drawPath(drawPass, pathShape, brushFill, 0.0f, null, 60);
                    return unit2;
                case 7:
                    final OutlineHolder dispatchers = (OutlineHolder) this.instance;
                    final BrushFill dispatcher2 = (BrushFill) this.mRecord;
                    DrawPass drawPass2 = (DrawPass) requestData;
                    drawPass2.drawContent();
                    // Same as the previous branch, but the path is read from the holder's shape
                    // field at draw time, so a later shape change is picked up.
                    DrawingScope.drawPath(drawPass2, dispatchers.shape, dispatcher2, 0.0f, null, 60);
                    return unit2;
                case 8:
                    final TaskTracker parts2 = (TaskTracker) this.instance;
                    final TrackedTask part = (TrackedTask) this.mRecord;
                    Throwable exception2 = (Throwable) requestData;
                    ((ListenerSet) parts2.listeners).remove(part);
                    return unit2;
                case 9:
                    final IndicatorState indicatorState = (IndicatorState) this.instance;
                    final BrushFill brushFill2 = (BrushFill) this.mRecord;
                    DrawPass drawPass3 = (DrawPass) requestData;
                    drawPass3.drawContent();
                    // Both flags are read on every draw. The rectangle is drawn only while either
                    // is true, while the content is drawn every time.
                    if (((Boolean) indicatorState.highlighted.getValue()).booleanValue() || ((Boolean) indicatorState.selected.getValue()).booleanValue()) {
                        DrawingScope.drawRect(drawPass3, brushFill2, 0L, 0L, 0.0f, null, 126);
                    }
                    return unit2;
                case 10:
                    final CacheDao parts3 = (CacheDao) this.instance;
                    final CacheEntry dispatchers2 = (CacheEntry) this.mRecord;
                    SQLiteConnection dispatcher3 = (SQLiteConnection) requestData;
                    // getClass acts as a null check, so a null connection throws
                    // NullPointerException before any write; the same check opens every connection
                    // branch below.
                    dispatcher3.getClass();
                    parts3.recordInsert.insert(dispatcher3, dispatchers2);
                    return unit2;
                case 11:
                    final HandleRegistry instance2 = (HandleRegistry) this.instance;
                    RegisteredHandle dispatchers3 = (RegisteredHandle) this.mRecord;
                    Throwable cause = (Throwable) requestData;
                    instance2.remove(dispatchers3);
                    return unit2;
                case 12:
                    final CallbackHost callbackHost = (CallbackHost) this.instance;
                    PendingCallback callback = (PendingCallback) this.mRecord;
                    Throwable cause2 = (Throwable) requestData;
                    callbackHost.handler.removeCallbacks(callback);
                    return unit2;
                case 13:
                    Long tMs = (Long) this.instance;
                    String databaseId = (String) this.mRecord;
                    SQLiteConnection dispatchers4 = (SQLiteConnection) requestData;
                    dispatchers4.getClass();
                    // Placeholder 1 takes the follow-up time and placeholder 2 the encounter id.
                    final SQLiteStatement acquireStatement = dispatchers4.prepare("UPDATE encounter SET followUpDoneAt = ? WHERE id = ?");
                    try {
                        // A null time binds SQL NULL, which clears followUpDoneAt; otherwise the
                        // long value of tMs is stored.
                        if (tMs == null) {
                            acquireStatement.bindNull(1);
                        } else {
                            acquireStatement.bindLong(1, tMs.longValue());
                        }
                        acquireStatement.bindText(2, databaseId);
                        // step runs the update once, and no result rows are read.
                        acquireStatement.step();
                        return unit2;
                    } finally {
                        // Closing in finally releases the statement even when a bind or step
                        // throws.
                        acquireStatement.close();
                    }
                case 14:
                    final HmsDao partsList = (HmsDao) this.instance;
                    final OutboxRecord record = (OutboxRecord) this.mRecord;
                    SQLiteConnection acquireStatement2 = (SQLiteConnection) requestData;
                    acquireStatement2.getClass();
                    // Writes the outbox record through the DAO's outbox insert adapter on the
                    // caller's connection.
                    partsList.outboxInsert.insert(acquireStatement2, record);
                    return unit2;
                case 15:
                    final HmsDao parts4 = (HmsDao) this.instance;
                    ArrayList dispatchers5 = (ArrayList) this.mRecord;
                    SQLiteConnection acquireStatement3 = (SQLiteConnection) requestData;
                    acquireStatement3.getClass();
                    // The whole list goes to insertAll in one call on the same connection.
                    parts4.bulkInsert.insertAll(acquireStatement3, dispatchers5);
                    return unit2;
                case 16:
                    // In this branch, instance holds the SQL text itself and mRecord holds the
                    // string arguments.
                    final String message = (String) this.instance;
                    ArrayList messages = (ArrayList) this.mRecord;
                    SQLiteConnection statement = (SQLiteConnection) requestData;
                    statement.getClass();
                    final SQLiteStatement acquireStatement4 = statement.prepare(message);
                    try {
                        // Binds the strings in list order to placeholders 1 to n; e.g. a list [a,
                        // b] binds a to 1 and b to 2. Each element is cast to String, so any other
                        // type throws.
                        int count = messages.size();
                        int index = 0;
                        int position = 1;
                        while (index < count) {
                            final Object next = messages.get(index);
                            index++;
                            acquireStatement4.bindText(position, (String) next);
                            position++;
                        }
                        acquireStatement4.step();
                        return unit2;
                    } finally {
                        acquireStatement4.close();
                    }
                case 17:
                    final HmsDao partsList2 = (HmsDao) this.instance;
                    final SyncStateRecord part2 = (SyncStateRecord) this.mRecord;
                    SQLiteConnection invoker = (SQLiteConnection) requestData;
                    invoker.getClass();
                    // Writes the sync-state record through the DAO's insert adapter.
                    partsList2.syncStateInsert.insert(invoker, part2);
                    return unit2;
                case 18:
                    final HmsDao partsList3 = (HmsDao) this.instance;
                    final IssuedDocument part3 = (IssuedDocument) this.mRecord;
                    SQLiteConnection connection = (SQLiteConnection) requestData;
                    connection.getClass();
                    // The issued document is written through an upsert adapter, as are the hlc,
                    // prescription and template records in the next three branches.
                    partsList3.documentUpsert.upsert(connection, part3);
                    return unit2;
                case 19:
                    final HmsDao actionDao = (HmsDao) this.instance;
                    final SyncHlcRecord part4 = (SyncHlcRecord) this.mRecord;
                    SQLiteConnection acquireStatement5 = (SQLiteConnection) requestData;
                    acquireStatement5.getClass();
                    actionDao.hlcUpsert.upsert(acquireStatement5, part4);
                    return unit2;
                case 20:
                    final HmsDao actionDao2 = (HmsDao) this.instance;
                    final PrescriptionItem prescriptionItem = (PrescriptionItem) this.mRecord;
                    SQLiteConnection acquireStatement6 = (SQLiteConnection) requestData;
                    acquireStatement6.getClass();
                    actionDao2.prescriptionUpsert.upsert(acquireStatement6, prescriptionItem);
                    return unit2;
                case 21:
                    final HmsDao parts5 = (HmsDao) this.instance;
                    final TemplateItem dispatchers6 = (TemplateItem) this.mRecord;
                    SQLiteConnection invoker2 = (SQLiteConnection) requestData;
                    invoker2.getClass();
                    parts5.templateUpsert.upsert(invoker2, dispatchers6);
                    return unit2;
                case 22:
                    final HmsDao itemsDao = (HmsDao) this.instance;
                    final AppSettings setting = (AppSettings) this.mRecord;
                    SQLiteConnection dispatcher4 = (SQLiteConnection) requestData;
                    dispatcher4.getClass();
                    // Settings are written through an insert adapter rather than an upsert one.
                    itemsDao.settingsInsert.insert(dispatcher4, setting);
                    return unit2;
                case 23:
                    final InteractionTracker tracker = (InteractionTracker) this.instance;
                    InteractionEvent event = (InteractionEvent) this.mRecord;
                    EffectScope effectScope2 = (EffectScope) requestData;
                    // Adds the event and sets active to true before returning the DisposeCallback,
                    // which receives the same tracker and event as variant 1.
                    tracker.interactions.add(event);
                    tracker.active.setValue(Boolean.TRUE);
                    return new DisposeCallback(tracker, event, (byte) 1);
                case 24:
                    final SaveableRegistry registry = (SaveableRegistry) this.instance;
                    Object entry = this.mRecord;
                    EffectScope effectScope3 = (EffectScope) requestData;
                    // Registers the entry, and variant 2 of DisposeCallback receives the registry
                    // and entry.
                    registry.entries.add(entry);
                    return new DisposeCallback(registry, entry, (byte) 2);
                case 25:
                    final RegistryOwner owner = (RegistryOwner) this.instance;
                    SaveablePolicy policy = (SaveablePolicy) this.mRecord;
                    Map map = (Map) requestData;
                    // The map argument supplies the restored values and mRecord supplies the
                    // policy.
                    return new SaveableRegistry(owner, map, policy);
                case 26:
                    final HmsRepository hmsRepository = (HmsRepository) this.instance;
                    AuthCallbacks auth = (AuthCallbacks) this.mRecord;
                    NavGraphBuilder rootParts = (NavGraphBuilder) requestData;
                    int i5 = MainActivity.DEFAULT_ID;
                    rootParts.getClass();
                    // Each route pairs a path with a composable block, and the byte given to the
                    // content object selects the screen shown. The braces in later paths declare
                    // arguments such as patientId and encounterId.
                    NavGraphHelpers.addRoute(rootParts, "welcome", new ComposableBlock(1297306771, true, new RouteContent(hmsRepository, auth, (byte) 29)));
                    NavGraphHelpers.addRoute(rootParts, "onboarding", new ComposableBlock(328724028, true, new RouteContent(hmsRepository, auth, (byte) 8)));
                    NavGraphHelpers.addRoute(rootParts, "signin", new ComposableBlock(-1064209381, true, new RouteContent(hmsRepository, auth, (byte) 19)));
                    NavGraphHelpers.addRoute(rootParts, "signup", new ComposableBlock(1837824506, true, new RouteContent(hmsRepository, auth, (byte) 22)));
                    NavGraphHelpers.addRoute(rootParts, "home", new ComposableBlock(444891097, true, new RouteContent(hmsRepository, auth, (byte) 23)));
                    NavGraphHelpers.addRoute(rootParts, "queue", new ComposableBlock(-948042312, true, new RouteContent(hmsRepository, auth, (byte) 24)));
                    NavGraphHelpers.addRoute(rootParts, "register", new ComposableBlock(1953991575, true, new RouteContent(hmsRepository, auth, (byte) 25)));
                    NavGraphHelpers.addRoute(rootParts, "patients", new ComposableBlock(561058166, true, new RouteContent(hmsRepository, auth, (byte) 26)));
                    NavGraphHelpers.addRoute(rootParts, "medicines", new ComposableBlock(-831875243, true, new RouteContent(hmsRepository, auth, (byte) 27)));
                    NavGraphHelpers.addRoute(rootParts, "reports", new ComposableBlock(2070158644, true, new RouteContent(hmsRepository, auth, (byte) 28)));
                    // Only settings and template use SettingsRouteContent, as variants 0 and 1;
                    // every other route uses RouteContent.
                    NavGraphHelpers.addRoute(rootParts, "settings", new ComposableBlock(884672456, true, new SettingsRouteContent(hmsRepository, auth, (byte) 0)));
                    NavGraphHelpers.addRoute(rootParts, "template", new ComposableBlock(-508260953, true, new SettingsRouteContent(hmsRepository, auth, (byte) 1)));
                    NavGraphHelpers.addRoute(rootParts, "layouts", new ComposableBlock(-1901194362, true, new RouteContent(hmsRepository, auth, (byte) 0)));
                    NavGraphHelpers.addRoute(rootParts, "appearance", new ComposableBlock(1000839525, true, new RouteContent(hmsRepository, auth, (byte) 1)));
                    NavGraphHelpers.addRoute(rootParts, "sync", new ComposableBlock(-392093884, true, new RouteContent(hmsRepository, auth, (byte) 2)));
                    NavGraphHelpers.addRoute(rootParts, "staff", new ComposableBlock(-1785027293, true, new RouteContent(hmsRepository, auth, (byte) 3)));
                    NavGraphHelpers.addRoute(rootParts, "plans", new ComposableBlock(1117006594, true, new RouteContent(hmsRepository, auth, (byte) 4)));
                    NavGraphHelpers.addRoute(rootParts, "ward", new ComposableBlock(-275926815, true, new RouteContent(hmsRepository, auth, (byte) 5)));
                    NavGraphHelpers.addRoute(rootParts, "beds", new ComposableBlock(-1668860224, true, new RouteContent(hmsRepository, auth, (byte) 6)));
                    NavGraphHelpers.addRoute(rootParts, "admission/{admissionId}", new ComposableBlock(1233173663, true, new RouteContent(hmsRepository, auth, (byte) 7)));
                    NavGraphHelpers.addRoute(rootParts, "templates", new ComposableBlock(653409737, true, new RouteContent(hmsRepository, auth, (byte) 9)));
                    NavGraphHelpers.addRoute(rootParts, "dayclose", new ComposableBlock(-739523672, true, new RouteContent(hmsRepository, auth, (byte) 10)));
                    NavGraphHelpers.addRoute(rootParts, "followups", new ComposableBlock(-2132457081, true, new RouteContent(hmsRepository, auth, (byte) 11)));
                    NavGraphHelpers.addRoute(rootParts, "documents", new ComposableBlock(769576806, true, new RouteContent(hmsRepository, auth, (byte) 12)));
                    NavGraphHelpers.addRoute(rootParts, "certificate", new ComposableBlock(-623356603, true, new RouteContent(hmsRepository, auth, (byte) 13)));
                    NavGraphHelpers.addRoute(rootParts, "receipt", new ComposableBlock(-2016290012, true, new RouteContent(hmsRepository, auth, (byte) 14)));
                    NavGraphHelpers.addRoute(rootParts, "templates/{patientId}", new ComposableBlock(885743875, true, new RouteContent(hmsRepository, auth, (byte) 15)));
                    NavGraphHelpers.addRoute(rootParts, "payment/{patientId}", new ComposableBlock(-507189534, true, new RouteContent(hmsRepository, auth, (byte) 16)));
                    NavGraphHelpers.addRoute(rootParts, "correct/{patientId}/{encounterId}", new ComposableBlock(-1900122943, true, new RouteContent(hmsRepository, auth, (byte) 17)));
                    NavGraphHelpers.addRoute(rootParts, "consult/{patientId}", new ComposableBlock(1001910944, true, new RouteContent(hmsRepository, auth, (byte) 18)));
                    NavGraphHelpers.addRoute(rootParts, "history/{patientId}", new ComposableBlock(422147018, true, new RouteContent(hmsRepository, auth, (byte) 20)));
                    NavGraphHelpers.addRoute(rootParts, "issued/{number}", new ComposableBlock(-970786391, true, new RouteContent(hmsRepository, auth, (byte) 21)));
                    return unit2;
                case 27:
                    final KSerializer keySerializer = (KSerializer) this.instance;
                    final KSerializer valueSerializer = (KSerializer) this.mRecord;
                    ClassSerialDescriptorBuilder receiver = (ClassSerialDescriptorBuilder) requestData;
                    receiver.getClass();
                    // Adding key before value fixes their element indices in the descriptor at 0
                    // and 1.
                    DescriptorBuilder.addElement(receiver, "key", keySerializer.getDescriptor());
                    DescriptorBuilder.addElement(receiver, "value", valueSerializer.getDescriptor());
                    return unit2;
                case 28:
                    final PendingQueue queue = (PendingQueue) this.instance;
                    final ContinuationStep continuationStep = (ContinuationStep) this.mRecord;
                    // Queues the argument together with its continuation step; nothing in this
                    // branch drains the queue.
                    queue.items.add(new QueuedItem(requestData, continuationStep));
                    return unit2;
                default:
                    // This branch builds navigation options: animations are zeroed for every node,
                    // and a group node may also get a pop target.
                    final RouteNode startNode = (RouteNode) this.instance;
                    RouteController controller = RouteController.of(((AuthCallbacks) this.mRecord).controller);
                    NavigateOptions options = (NavigateOptions) requestData;
                    options.getClass();
                    TransitionIds transitionIds = options.animations;
                    transitionIds.enter = 0;
                    transitionIds.exit = 0;
                    // A node that is not a RouteGroup skips the search, so only the animation
                    // reset applies.
                    if (startNode instanceof RouteGroup) {
                        int baseId = RouteNode.baseId;
                        Iterator ancestors = RouteHierarchy.ancestorsOf(startNode).iterator();
                        RouteNode ancestor;
                        RouteNode current;
                        // Walks the ancestors of startNode. The loop ends with no pop target once
                        // one equals the parent of the controller's current node; a null current
                        // node is compared as a null parent.
                        do {
                            if (!ancestors.hasNext()) {
                                // no ancestor matched the current parent: use the last filtered entry
                                int groupId = RouteGroup.groupId;
                                // Keeps the last element of the filtered back stack; e.g. filtered
                                // entries A, B, C give C, and C's id becomes the pop target.
                                Iterator candidates = SequenceOps.filter(controller.backStack(), new RouteFilter((byte) 3)).iterator();
                                if (candidates.hasNext()) {
                                    Object last = candidates.next();
                                    while (candidates.hasNext()) {
                                        last = candidates.next();
                                    }
                                    options.popUpToId = ((RouteNode) last).info.id;
                                    // Pops up to the target without removing the target itself,
                                    // and saves the state of the popped entries.
                                    options.inclusive = false;
                                    options.saveState = true;
                                    // break leaves the do-while, so the ancestor check is not run
                                    // again.
                                    break;
                                }
                                // An empty filtered sequence is reported through
                                // Errors.noSuchElement with this message.
                                Errors.noSuchElement("Sequence is empty.");
                                return null;
                            }
                            ancestor = (RouteNode) ancestors.next();
                            current = controller.currentNode();
                        } while (!Equality.areEqual(ancestor, current != null ? current.parent : null));
                    }
                    return unit2;
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, is rethrown as it is rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause. The
     * RuntimeException return type exists only so callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
