/*
 * Gathers static helpers used across the app: building the background-work manager with its
 * database, schedulers and constraint trackers; wiring saved-state handles to view models; small
 * serialization, byte-channel and colour-packing utilities; and the Compose screens for home,
 * appearance and layout settings. The screen functions are hand-expanded composables. Each opens a
 * restart group, folds its parameters into a dirty bitmask, and then either emits layout nodes or
 * skips. It then registers a restarter so the runtime can call it again with the same arguments.
 * Values that must survive recomposition are read from composer slots in a fixed order, so the
 * order of rememberedValue calls inside each function must not change. Colour values are 64-bit
 * longs: sRGB colours keep an ARGB word in the high 32 bits, and other spaces hold three
 * half-float channels, a 10-bit alpha and a 6-bit colour-space id.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.Transition.DeferredAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.core.os.BundleCompat;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticValueHolder;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.DialogProperties;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleAttacher;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.Clock;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.CleanupCallback;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import health.hms.R;
import health.hms.data.AppSettings;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.WriterJob;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.collections.builders.MapBuilder;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

/**
 * Abstract and made only of static members, so it serves purely as a namespace and is never
 * instantiated.
 */
public abstract class HomeScreenUi
{
    // The layout-node setters under ComposableBlock's names.
    public static final SemanticsKey FIELDS_FONT_KEY = NodeSetters.SET_POLICY::invoke;
    public static final SemanticsKey LAYOUT_FONT_KEY = NodeSetters.SET_LOCALS::invoke;
    public static final SemanticsKey HOLLOW_SIZE_KEY = NodeSetters.SET_HASH::invoke;
    public static final SemanticsKey backgroundModifier = NodeSetters.SET_MODIFIER::invoke;
    public static boolean enabled;
    /** The delete icon, built once by the given slot body that shows it (ActionSlotRenderer). */
    public static androidx.compose.ui.graphics.vector.ImageVector sharedState;
    public static int counter;
    public static CachedEntry cachedEntry;
    /**
     * Shared handler that closeChannel passes to ButtonKit.rethrowWith when starting the flush
     * throws; it is created once at class load.
     */
    public static final FallbackHandler FALLBACK_HANDLER = new FallbackHandler((byte) 2);
    /**
     * These composable contents are built once in the static block, so every use shares one
     * instance and changedInstance sees the same lambda on each recomposition. AppearanceScreen
     * uses LOGO_REMOVE_LABEL as the remove-logo button's content and BRAND_HINT_CONTENT as the
     * card body under the colour swatches.
     */
    public static final ButtonClickListener LOGO_REMOVE_LABEL;
    public static final ButtonClickListener BRAND_HINT_CONTENT;
    public static final ButtonClickListener STATUS_LABEL_CONTENT;
    public static final ButtonClickListener EMPTY_LIST_CONTENT;
    public static final ButtonClickListener PANEL_CONTENT;
    public static final ButtonClickListener HEADER_CONTENT;
    public static final ButtonClickListener FOOTER_CONTENT;
    public static final ButtonClickListener ROW_CONTENT;
    public static final SharedDefaults SHARED_DEFAULTS;
    public static final ShapeTokenKey CONTAINER_SHAPE;
    public static final TypographyTokenKey LABEL_STYLE;
    public static final MigrationBase[] APP_MIGRATIONS;
    /**
     * Zero-length result that toDescriptorArray returns for null or empty input, so callers get an
     * array rather than null.
     */
    public static final SerialDescriptor[] EMPTY_DESCRIPTORS;
    /**
     * createSavedStateHandle reads these keys from CreationExtras to fetch the registry owner, the
     * view-model store owner and the default arguments.
     */
    public static final ExtrasKey SAVED_STATE_OWNER_KEY;
    public static final StoreOwnerKey VIEW_MODEL_STORE_OWNER_KEY;
    public static final ExtrasKey DEFAULT_ARGS_KEY;
    public static final long[] EMPTY_LONGS;
    public static final SharedTransform SHARED_TRANSFORM;
    public static final Object LOCK;

    static {
        // Each block is wrapped in a ButtonClickListener with a fixed integer and false. Keeping
        // these objects static means screens that show them pass an unchanged instance on every
        // recomposition.
        StaticContentBlock logoRemoveBlock = new StaticContentBlock((byte) 13);
        LOGO_REMOVE_LABEL = new ButtonClickListener(1706182796, false, logoRemoveBlock);
        StaticContentBlock brandHintBlock = new StaticContentBlock((byte) 14);
        BRAND_HINT_CONTENT = new ButtonClickListener(855895515, false, brandHintBlock);
        StaticContentBlock statusLabelBlock = new StaticContentBlock((byte) 15);
        STATUS_LABEL_CONTENT = new ButtonClickListener(-2052480496, false, statusLabelBlock);
        SettingsContentBlock emptyListBlock = new SettingsContentBlock((byte) 17);
        EMPTY_LIST_CONTENT = new ButtonClickListener(1202475137, false, emptyListBlock);
        PanelContentBlock panelBlock = new PanelContentBlock((byte) 17);
        PANEL_CONTENT = new ButtonClickListener(1492300957, false, panelBlock);
        SettingsContentBlock headerBlock = new SettingsContentBlock((byte) 18);
        HEADER_CONTENT = new ButtonClickListener(-289197908, false, headerBlock);
        SettingsContentBlock footerBlock = new SettingsContentBlock((byte) 19);
        FOOTER_CONTENT = new ButtonClickListener(412736685, false, footerBlock);
        CardContentBlock rowBlock = new CardContentBlock((byte) 29);
        ROW_CONTENT = new ButtonClickListener(52269132, false, rowBlock);
        SHARED_DEFAULTS = new SharedDefaults();
        CONTAINER_SHAPE = ShapeTokenKey.CornerLarge;
        LABEL_STYLE = TypographyTokenKey.LabelLarge;
        // There are twelve migration steps, each going from one version to the next, covering 1→2
        // through 12→13 in consecutive pairs. The byte is handed through to LevelModifier
        // unchanged.
        APP_MIGRATIONS = new MigrationBase[]{new LevelModifier(1, 2, (byte) 13), new LevelModifier(2, 3, (byte) 14), new LevelModifier(3, 4, (byte) 15),
                new LevelModifier(4, 5, (byte) 16), new LevelModifier(5, 6, (byte) 17), new LevelModifier(6, 7, (byte) 18), new LevelModifier(7, 8, (byte) 19),
                new LevelModifier(8, 9, (byte) 20), new LevelModifier(9, 10, (byte) 21), new LevelModifier(10, 11, (byte) 10),
                new LevelModifier(11, 12, (byte) 11), new LevelModifier(12, 13, (byte) 12)};
        EMPTY_DESCRIPTORS = new SerialDescriptor[0];
        SAVED_STATE_OWNER_KEY = new ExtrasKey((byte) 8);
        VIEW_MODEL_STORE_OWNER_KEY = new StoreOwnerKey((byte) 8);
        DEFAULT_ARGS_KEY = new ExtrasKey((byte) 9);
        EMPTY_LONGS = new long[0];
        SHARED_TRANSFORM = new SharedTransform((byte) 23);
        LOCK = new Object();
    }

    /**
     * Builds a WorkManagerImpl by hand. The steps run in a fixed order because each later piece
     * takes earlier ones as constructor arguments: the task executor comes from the configuration,
     * then the work database, the four constraint trackers, the processor and the two schedulers.
     */
    public static final WorkManagerImpl createWorkManagerComponent(Context context, Configuration config) {
        // Dereferencing context makes a null argument fail here with NullPointerException before
        // anything is built; the other bare getClass calls in this class serve the same null
        // check.
        context.getClass();
        // The configuration's executor is cast to ExecutorService, so a configuration whose
        // executor is not one fails here with ClassCastException.
        ExecutorService executorService = (ExecutorService) config.getTaskExecutor();
        WorkManagerTaskExecutor taskExecutor = new WorkManagerTaskExecutor(executorService);
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        SerialExecutorImpl serialExecutor = taskExecutor.getSerialTaskExecutor();
        serialExecutor.getClass();
        Clock clock = config.getClock();
        DatabaseBuilder builder;
        // resource flag: use an in-memory database for test configurations
        if (context.getResources().getBoolean(2130968580)) {
            // Only this branch allows main-thread queries; the named database below keeps the
            // builder's default.
            builder = new DatabaseBuilder(applicationContext, WorkDatabase.class, null);
            builder.allowMainThreadQueries = true;
        } else {
            // The on-disk branch names its file androidx.work.workdb and installs its own
            // open-helper factory built from the application context.
            builder = ReceiptLayout.databaseBuilder(applicationContext, WorkDatabase.class, "androidx.work.workdb");
            builder.openHelperFactory = new DbOpenHelperFactory(applicationContext);
        }
        // Queries run on the task executor's serial queue, so database work issued through this
        // builder is executed one task at a time.
        builder.queryExecutor = serialExecutor;
        // The callback is built with the configuration's clock and added before build(), so the
        // built database carries it.
        CleanupCallback callback = new CleanupCallback(clock);
        builder.callbacks.add(callback);
        // Migrations are added in ascending version order. Shared LevelModifier steps are mixed
        // with MigrationImpl steps that need the application context. The MigrationImpl that takes
        // only the context sits between the 8→9 and 10→11 steps and takes its versions from its
        // own constructor.
        builder.addMigration(LevelModifier.V1_TO_V2);
        builder.addMigration(new MigrationImpl(applicationContext, 2, 3));
        builder.addMigration(LevelModifier.V3_TO_V4);
        builder.addMigration(LevelModifier.V4_TO_V5);
        builder.addMigration(new MigrationImpl(applicationContext, 5, 6));
        builder.addMigration(LevelModifier.V6_TO_V7);
        builder.addMigration(LevelModifier.V7_TO_V8);
        builder.addMigration(LevelModifier.V8_TO_V9);
        builder.addMigration(new MigrationImpl(applicationContext));
        builder.addMigration(new MigrationImpl(applicationContext, 10, 11));
        builder.addMigration(LevelModifier.V11_TO_V12);
        builder.addMigration(LevelModifier.V12_TO_V13);
        builder.addMigration(LevelModifier.UPGRADE_AFTER_V13);
        builder.addMigration(LevelModifier.UPGRADE_BEFORE_V21);
        builder.addMigration(new MigrationImpl(applicationContext, 21, 22));
        builder.migrationRequired = false;
        builder.destructiveFallback = true;
        builder.destructiveOnDowngrade = true;
        // build() returns the generic database type, hence the cast to WorkDatabase.
        WorkDatabase database = (WorkDatabase) builder.build();
        Context appContext = context.getApplicationContext();
        appContext.getClass();
        Context chargingContext = appContext.getApplicationContext();
        // Each tracker gets its own getApplicationContext() result, and all four share
        // taskExecutor. Objects.requireNonNull makes a null context fail here with
        // NullPointerException.
        BatteryChargingTracker chargingTracker = new BatteryChargingTracker(Objects.requireNonNull(chargingContext), taskExecutor);
        Context batteryContext = appContext.getApplicationContext();
        BatteryNotLowTracker batteryTracker = new BatteryNotLowTracker(Objects.requireNonNull(batteryContext), taskExecutor);
        Context networkContext = appContext.getApplicationContext();
        networkContext.getClass();
        String networkTag = NetworkStateLog.TAG;
        ConstraintTracker networkTracker = NetworkStateTrackerKt.NetworkStateTracker(networkContext, taskExecutor);
        Context storageContext = appContext.getApplicationContext();
        StorageNotLowTracker storageTracker = new StorageNotLowTracker(Objects.requireNonNull(storageContext), taskExecutor);
        // Trackers bundles the four constraint trackers. The same bundle goes to GreedyScheduler
        // and to WorkManagerImpl, so both see the same tracker instances.
        Trackers trackers = new Trackers(appContext, taskExecutor, chargingTracker, batteryTracker, networkTracker, storageTracker);
        Processor processor = new Processor(context.getApplicationContext(), config, taskExecutor, database);
        int schedulerLimit = WorkRegistry.DEFAULT_LIMIT;
        String schedulerTag = SchedulerLog.TAG;
        SystemJobScheduler jobScheduler = new SystemJobScheduler(context, database, config);
        // The service component is switched on right after its scheduler is created, which is what
        // the debug line that follows records.
        ComponentToggler.setComponentEnabled(context, SystemJobService.class, true);
        WorkLogger.get().debug(SchedulerLog.TAG, "Created SystemJobScheduler and enabled SystemJobService");
        // Two schedulers go to WorkManagerImpl in this order. The system job scheduler comes
        // first, then a greedy scheduler that shares the same processor through a WorkLauncherImpl
        // on the same task executor.
        List schedulers = ListUtil.listOf(new Scheduler[]{jobScheduler, new GreedyScheduler(context, config, trackers, processor, new WorkLauncherImpl(processor, taskExecutor), taskExecutor)});
        return new WorkManagerImpl(context.getApplicationContext(), config, taskExecutor, database, schedulers, processor, trackers);
    }

    /**
     * Registers one SavedStateHandlesProvider under a fixed key and ties it to the owner's
     * lifecycle. It must be called while the state is INITIALIZED or CREATED; any later state is
     * reported through Errors.illegalState, and the method returns without registering. The owner
     * is cast to ViewModelStoreOwner, so an owner that is not one fails with ClassCastException.
     */
    public static final void enableSavedStateHandles(SavedStateRegistryOwner owner) {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            Errors.illegalState("Failed to enable `SavedStateHandle` for `", owner,
                    "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `", state,
                    "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.");
            return;
        }
        // Testing for an existing provider makes repeat calls do nothing, so the provider and its
        // observer are added at most once per registry. The key string must match the one
        // createSavedStateHandle looks up.
        if (owner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            SavedStateHandlesProvider provider = new SavedStateHandlesProvider(owner.getSavedStateRegistry(), (ViewModelStoreOwner) owner);
            owner.getSavedStateRegistry().registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            // SavedStateHandleAttacher observes the lifecycle with the same provider instance that
            // was just registered.
            owner.getLifecycle().addObserver(new SavedStateHandleAttacher(provider));
        }
    }

    /**
     * Encodes the chars from startIndex up to, but not including, endIndex in the encoder's
     * charset. Strings take the String.getBytes path, so unmappable chars get the charset's
     * default replacement. Other CharSequences go through the encoder itself, which follows its
     * own error settings. Any exception, checked or not, is rethrown unchanged through
     * sneakyThrow.
     */
    public static final byte[] encodeToBytes(CharsetEncoder encoder, CharSequence input, int startIndex, int endIndex) {
        try {
            encoder.getClass();
            // A String covering its whole length, such as "abc" with 0 and 3, is encoded directly
            // without a substring copy. Any other range is cut with substring first.
            if (input instanceof String) {
                if (startIndex == 0) {
                    String string = (String) input;
                    if (endIndex == string.length()) {
                        byte[] bytes = string.getBytes(encoder.charset());
                        bytes.getClass();
                        return bytes;
                    }
                }
                byte[] bytes = ((String) input).substring(startIndex, endIndex).getBytes(encoder.charset());
                bytes.getClass();
                return bytes;
            }
            // CharBuffer.wrap takes start and end positions, not a length, matching this method's
            // index pair.
            ByteBuffer buffer = encoder.encode(CharBuffer.wrap(input, startIndex, endIndex));
            boolean hasArray = buffer.hasArray();
            byte[] result = null;
            // reuse the backing array only when it holds exactly the encoded bytes
            if (hasArray && buffer.arrayOffset() == 0) {
                byte[] backing = buffer.array();
                // A heap buffer of capacity 8 holding 5 encoded bytes fails this test and is
                // copied into a new 5-byte array. A backing array exactly 5 long is returned as it
                // is.
                if (backing.length == buffer.remaining()) {
                    result = backing;
                }
            }
            if (result == null) {
                byte[] copy = new byte[buffer.remaining()];
                buffer.get(copy);
                return copy;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only gives the compiler a terminating
            // statement on this path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks from view up through its View parents, counting depth from 0. It returns the depth of
     * the farthest view whose tag for tagKey equals the first non-null tag found. The walk stops
     * early at a view carrying a different non-null tag. Integer.MAX_VALUE means no view on the
     * path had the tag. Example: tags null, A, null, A, B at depths 0–4 return 3.
     */
    public static final int findTaggedAncestorIndex(View view, int tagKey) {
        int depth = 0;
        int result = Integer.MAX_VALUE;
        Object firstTag = null;
        while (view != null) {
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                if (firstTag == null) {
                    firstTag = tag;
                } else if (!tag.equals(firstTag)) {
                    return result;
                }
                result = depth;
            }
            depth++;
            // A parent that is not a View ends the walk, which is how the top of the hierarchy is
            // detected.
            ViewParent parent = ViewKit.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return result;
    }

    /**
     * Chooses the view that anchors saved composition state. A detached view is returned as it is.
     * Otherwise the method climbs until it reaches the nearer tagged depth or a view holding a
     * composition reference. At the tagged depth it returns that view if its parent is a
     * ViewGroup, otherwise the view one level below. If parents run out first, it returns the view
     * just below the topmost one.
     */
    public static final View findTaggedAncestor(View view) {
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // Both tag walks run before the climb, and the smaller depth bounds it. If neither tag is
        // set anywhere, min stays Integer.MAX_VALUE, and only a composition host or the top of the
        // tree stops the loop.
        int min = Math.min(findTaggedAncestorIndex(view, R.id.opaque_key), findTaggedAncestorIndex(view, R.id.compose_view_saveable_id_tag));
        View previous = view;
        int depth = 0;
        View result = previous;
        View next;
        for (; view != null; view = next) {
            if (depth == min) {
                if (!(view.getParent() instanceof ViewGroup)) {
                    return previous;
                }
                return view;
            }
            // A view whose wrapped-composition tag still references a live Composition stops the
            // climb and is returned itself.
            if (getCompositionHost(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = ViewKit.parentOf(view);
            next = parent instanceof View ? (View) parent : null;
            result = previous;
            previous = view;
        }
        return result;
    }

    /**
     * Returns the class captured by a descriptor. Nullable wrappers are unwrapped recursively
     * until a non-nullable descriptor is reached, and ContextAwareKt then supplies its captured
     * class.
     */
    public static final KClass getSerializerForDescriptor(SerialDescriptor descriptor) {
        descriptor.getClass();
        if (!(descriptor instanceof SerialDescriptorForNullable)) {
            return ContextAwareKt.getCapturedKClass(descriptor);
        }
        if (descriptor instanceof SerialDescriptorForNullable) {
            return getSerializerForDescriptor(((SerialDescriptorForNullable) descriptor).getOriginal$kotlinx_serialization_core());
        }
        return null;
    }

    /**
     * Returns the Composition weakly referenced by the view's wrapped-composition tag. The result
     * is null when the tag is missing, is not a WeakReference, or its referent has been collected.
     */
    public static final Composition getCompositionHost(View view) {
        Object tag = view.getTag(R.id.wrapped_composition_tag);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (Composition) reference.get();
        }
        return null;
    }

    /**
     * Returns the held value only when holder.current() is a StaticValueHolder; any other current
     * value, including null, gives null.
     */
    public static final Object unwrapValue(CurrentHolder holder) {
        Object current = holder.current();
        StaticValueHolder valueState;
        if (current instanceof StaticValueHolder) {
            valueState = (StaticValueHolder) current;
        } else {
            valueState = null;
        }
        if (valueState != null) {
            return valueState.getValue();
        }
        return null;
    }

    /**
     * API 34 and above use the typed BundleCompat lookup. Older releases read the untyped
     * parcelable and keep it only if it is a Parcelable. A missing key gives null on both paths.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleCompat.getParcelable(bundle, key, Parcelable.class);
        }
        Class<Parcelable> entryClass = Parcelable.class;
        Parcelable parcelable = bundle.getParcelable(key);
        if (entryClass.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Gets or creates the single SavedStateHandlesVM stored in the owner's ViewModelStore under a
     * fixed key. Every call for the same owner therefore returns the instance whose handle map
     * createSavedStateHandle reads and fills.
     */
    public static final SavedStateHandlesVM getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        SavedStateVmFactory factory = new SavedStateVmFactory();
        CreationExtras defaultExtras = ComposeKit.defaultExtras(owner);
        defaultExtras.getClass();
        ViewModelStore store = owner.getViewModelStore();
        store.getClass();
        return (SavedStateHandlesVM) new ViewModelProvider(store, factory, defaultExtras).get("androidx.lifecycle.internal.SavedStateHandlesVM", KClassKit.of(SavedStateHandlesVM.class));
    }

    /**
     * Returns the type's classifier when it is a KClass. A type parameter gets an
     * IllegalArgumentException explaining that it is erased. Any other classifier goes to
     * Checks.failWith.
     */
    public static final KClass serializerForClass(KType type) {
        type.getClass();
        KClassifier classifier = type.getClassifier();
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        if (classifier instanceof KTypeParameter) {
            throw new IllegalArgumentException("Captured type parameter " + classifier
                    + " from generic non-reified function. Such functionality cannot be supported because " + classifier
                    + " is erased, either specify serializer explicitly or make calling function inline with reified "
                    + classifier + ".");
        }
        Checks.failWith(classifier, "Only KClass supported as classifier, got ");
        return null;
    }

    /**
     * Appends a ValueElement carrying value after the modifier's existing elements.
     */
    public static final Modifier withValueElement(Modifier modifier, Object value) {
        return modifier.then(new ValueElement(value));
    }

    /** Interpolates between two colours in the Oklab space and returns the result in the end colour's space. */
    public static final long lerpColor(float fraction, long start, long stop) {
        LabColorSpace lab = ColorSpaceTable.OKLAB;
        long startLab = ColorBox.convert(start, lab);
        long stopLab = ColorBox.convert(stop, lab);
        // In the Oklab long, the red, green and blue accessors hold the L, a and b components, so
        // the names below follow Oklab rather than RGB.
        float startAlpha = ColorBox.alpha(startLab);
        float startL = ColorBox.red(startLab);
        float startA = ColorBox.green(startLab);
        float startB = ColorBox.blue(startLab);
        float stopAlpha = ColorBox.alpha(stopLab);
        float stopL = ColorBox.red(stopLab);
        float stopA = ColorBox.green(stopLab);
        float stopB = ColorBox.blue(stopLab);
        // The fraction is clamped to 0..1 first, so 1.5 behaves as 1 and -0.2 as 0.
        if (fraction < 0.0f) {
            fraction = 0.0f;
        }
        if (fraction > 1.0f) {
            fraction = 1.0f;
        }
        // Each Oklab component and the alpha are mixed linearly and packed without clamping, then
        // converted into stop's colour space. With fraction 0.5, alphas of 0.2 and 1.0 give 0.6.
        return ColorBox.convert(packColor(MathKit.lerp(startL, stopL, fraction), MathKit.lerp(startA, stopA, fraction), MathKit.lerp(startB, stopB, fraction), MathKit.lerp(startAlpha, stopAlpha, fraction), lab), ColorBox.colorSpace(stop));
    }

    /**
     * Wraps block in a PointerInputElement and appends it after the modifier's existing elements.
     */
    public static final Modifier withPointerInput(Modifier modifier, DbTask block) {
        return modifier.then(new PointerInputElement(block));
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked and erased, so checked
     * exceptions pass through unwrapped. The method never returns; the RuntimeException return
     * type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Always throws SerializationException. A class with no simple name, such as an anonymous or
     * local one, is named in the message by a fixed placeholder.
     */
    public static final void throwSerializerNotFound(KClass kClass) {
        kClass.getClass();
        String name;
        throw new SerializationException(MiscKit.concat("Serializer for class '",
                (name = kClass.getSimpleName()) == null ? "<local class name not available>" : name,
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
    }

    /**
     * Converts to sRGB and keeps the high 32 bits, where an sRGB colour long stores its ARGB word.
     * A colour made by shiftToHighBits(argb) comes back as argb.
     */
    public static final int toArgbInt(long color) {
        float[] whitePoint = ColorSpaceTable.WHITE_POINT;
        return (int) (ColorBox.convert(color, ColorSpaceTable.SRGB) >>> 32);
    }

    /**
     * Creates the Transition only on first composition and, on every call, asks it to animate to
     * initialState, so on later calls the argument acts as the current target. The transition and
     * its disposer occupy two slots in this order. A disposable effect keyed on the transition
     * runs TransitionDisposer when the call leaves composition.
     */
    public static final Transition rememberTransition(Object initialState, String label, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (remembered == empty) {
            remembered = new Transition(new MutableTransitionState(initialState), null, label);
            composer.updateRememberedValue(remembered);
        }
        Transition transition = (Transition) remembered;
        // A fresh MutableTransitionState starts at the same state it is told to reach, so the
        // first call has nothing to animate.
        transition.animateTo$animation_core_release(initialState, composer, (changed & 8) | 48 | (changed & 14));
        Object disposer = composer.rememberedValue();
        if (disposer == empty) {
            disposer = new TransitionDisposer(transition, (byte) 1);
            composer.updateRememberedValue(disposer);
        }
        EffectKit.disposableEffect(transition, (DbTask) disposer, composer);
        return transition;
    }

    /**
     * Copies the whole array into the channel's write buffer and then flushes. If the flush
     * suspends, the suspension marker is returned so the caller's state machine suspends too;
     * otherwise it returns Unit.
     */
    public static Object writeBytes(ByteWriteChannel channel, byte[] bytes, Continuation continuation) {
        int length = bytes.length;
        channel.getWriteBuffer().write(bytes, 0, length);
        Object result = channel.flush(continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    /**
     * Starts block in a coroutine of scope with the extra context, giving it the channel through
     * ProduceBlock. When the job completes, whether normally, by failure or by cancellation,
     * DisposeCallback runs with the channel. The returned WriterJob pairs the channel with that
     * job.
     */
    public static final WriterJob launchChannelJob(CoroutineScope scope, CoroutineContext context, ByteChannel signal, ComposableFunction block) {
        scope.getClass();
        context.getClass();
        Job job = EffectKit.launch(scope, context, null, new ProduceBlock(block, signal, null), 2);
        job.invokeOnCompletion((Function1) new DisposeCallback(signal, (byte) 12));
        return new WriterJob(signal, job);
    }

    /**
     * Bit 0 of defaults marks an omitted context, which is replaced by EmptyScopeContext.INSTANCE.
     * So defaults 1 discards the passed context and 0 keeps it. Each call makes a fresh
     * ByteChannel.
     */
    public static WriterJob launchChannelJobDefault(CoroutineScope scope, CoroutineContext context, ComposableFunction block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyScopeContext.INSTANCE;
        }
        scope.getClass();
        context.getClass();
        return launchChannelJob(scope, context, new ByteChannel(false), block);
    }

    /**
     * Emits one layout node with the shared BOX measure policy and composes content inside it.
     * Parameters are compared by the composer: modifier contributes 4 (changed) or 2 (unchanged),
     * and content contributes 32 or 16.
     */
    public static final void ActionRow(Modifier modifier, ComposableFunction content, Composer composer, int changed) {
        composer.startRestartGroup(1090521195);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each parameter field. 18 (2 + 16) means both
        // arguments are unchanged, which lets ComposeKit.shouldExecute skip the body.
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = DefaultPolicies.BOX;
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy policy = (MeasurePolicy) remembered;
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory.COMPANION.getClass();
            // The shifts move content's change bits from positions 4–6 into positions 1–3, the
            // first-parameter slot content reads. Content changed (dirty 32) passes 4 and
            // unchanged (16) passes 2.
            int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            // startReusableNode creates a node on first insertion and reuses the existing one
            // otherwise. It must be closed by the endNode below, with nested nodes closed
            // innermost first.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            // Policy, locals, hash and modifier are applied to each node in this order. The
            // screens later in the class use MiscKit.setCompositeHash in place of the two hash
            // lines.
            ComposeKit.setNode(NodeSetters.SET_POLICY, composer, policy);
            ComposeKit.setNode(NodeSetters.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            ComposeKit.setNode(NodeSetters.SET_HASH, composer, hash);
            ComposeKit.finishHashUpdate(composer);
            ComposeKit.setNode(NodeSetters.SET_MODIFIER, composer, materialized);
            content.invoke(composer, contentFlags >> 6 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call read state. Registering RowRestarter with the original
        // arguments lets the runtime rerun this function alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestarter(modifier, content, changed, (byte) 0));
        }
    }

    /**
     * Hosts content in a PopupWindowHost built from the current view, density and layout
     * direction, plus a UUID restored by rememberSaveable. The host is rebuilt when the
     * properties' hash, the view or the density changes. A disposable effect runs PopupDisposer
     * for each host that is replaced or leaves composition. A side effect pushes onDismiss,
     * properties and layout direction into the host after each composition.
     */
    public static final void ComposeViewHost(ComposableContent3 onDismiss, DialogProperties properties, ButtonClickListener content, Composer composer, int changed) {
        composer.startRestartGroup(826668973);
        int dirty;
        // Zero caller bits for a parameter mean its state is unknown, so the composer is asked;
        // non-zero bits are taken as settled. Bits 1–2, 4–5 and 7–8 belong to onDismiss,
        // properties and content.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(properties) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        // 146 (2 + 16 + 128) under mask 0x93 means all three arguments are reported unchanged,
        // which lets the body skip.
        if (ComposeKit.shouldExecute(composer, dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            Density density = (Density) composer.consume(UiLocals.LOCAL_DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
            CompositionContext parentContext = EffectKit.rememberParentContext(composer);
            // Content is read through updated state, so a new content lambda reaches the existing
            // popup without forcing a new host.
            State currentContent = StateKit.rememberUpdated(content, composer);
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // The factory is remembered so rememberSaveable gets the same init object each
                // pass. The UUID it yields survives saved instance state, keeping the popup's
                // identity across recreation.
                remembered = new UuidFactory((byte) 9);
                composer.updateRememberedValue(remembered);
            }
            UUID uuid = (UUID) SaveableKit.rememberSaveable(inputs, (ComposableContent3) remembered, composer);
            int flags = properties.hashCode();
            boolean viewChanged = composer.changed(view) | composer.changed(density);
            // The non-short-circuit | makes every changed call run and update its slot even after
            // an earlier one reported a change. Properties are compared only by hash code, so two
            // property objects with equal hashes count as unchanged.
            boolean hostChanged = composer.changed(flags) | viewChanged | composer.changed(null);
            Object rememberedHost = composer.rememberedValue();
            if (hostChanged || rememberedHost == empty) {
                PopupWindowHost host = new PopupWindowHost(onDismiss, properties, view, layoutDirection, density, uuid);
                PopupContent popupContent = new PopupContent(currentContent, (byte) 0);
                ButtonClickListener wrapped = new ButtonClickListener(-1338939603, true, popupContent);
                PopupLayout popupLayout = host.layout;
                popupLayout.setParentCompositionContext(parentContext);
                // The parent context and content are set and shouldCreate raised before
                // createComposition, so the popup's composition starts with both in place.
                popupLayout.content.setValue(wrapped);
                popupLayout.shouldCreate = true;
                popupLayout.createComposition();
                composer.updateRememberedValue(host);
                rememberedHost = host;
            }
            PopupWindowHost host = (PopupWindowHost) rememberedHost;
            boolean hostInstanceChanged = composer.changedInstance(host);
            Object disposer = composer.rememberedValue();
            if (hostInstanceChanged || disposer == empty) {
                disposer = new PopupDisposer(host, (byte) 0);
                composer.updateRememberedValue(disposer);
            }
            // Keyed on the host, so when a new host replaces the old one the old host's disposer
            // runs before the new effect starts.
            EffectKit.disposableEffect(host, (DbTask) disposer, composer);
            // (dirtyAll & 0xe) == 4 means onDismiss changed and (dirtyAll & 0x70) == 32 that
            // properties changed. A new PopupUpdater is remembered for either of these, for a new
            // host, or for a layout-direction change.
            boolean updateNeeded = composer.changedInstance(host) | (dirtyAll & 0xe) == 4 | (dirtyAll & 0x70) == 32 | composer.changed(layoutDirection.ordinal());
            Object updater = composer.rememberedValue();
            if (updateNeeded || updater == empty) {
                PopupUpdater popupUpdater = new PopupUpdater(host, onDismiss, properties, layoutDirection, (byte) 1);
                composer.updateRememberedValue(popupUpdater);
                updater = popupUpdater;
            }
            // The side effect runs after each successful composition, keeping the host in step
            // even when only recomposition, not a rebuild, occurred.
            EffectKit.sideEffect((ComposableContent3) updater, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HostRestarter(onDismiss, properties, content, changed, (byte) 0));
        }
    }

    /**
     * Provides a LambdaHolder for the shared default content through scope and composes
     * CenteredBody inside that provision. A nullable MutableState built with
     * Alignments.STATE_POLICY is remembered on first composition and handed to the body.
     */
    public static final void CenteredContent(Modifier modifier, ProvidableCompositionLocal scope, ButtonClickListener content, Composer composer, int changed) {
        ButtonClickListener defaultContent = ModifierKit.DEFAULT_CONTENT;
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(scope) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // There are four parameter fields of three bits each. 1170 (2 + 16 + 128 + 1024) under
        // mask 0x493 means all four are unchanged.
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                SnapshotMutationPolicy policy = Alignments.STATE_POLICY;
                Object record = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(record);
                remembered = record;
            }
            MutableState state = (MutableState) remembered;
            // dirty >> 6 & 0xe moves defaultContent's bits from 7–8 into the first-parameter slot
            // that rememberComposeHolder reads: 256 becomes 4 and 128 becomes 2.
            LambdaHolder holder = rememberComposeHolder(defaultContent, composer, dirty >> 6 & 0xe);
            UiKit.provideContent(scope.provides(holder), LambdaKit.rememberLambda(274270255, new CenteredBody(modifier, state, content, holder, (byte) 1), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HostRestarter(modifier, scope, content, changed, (byte) 2));
        }
    }

    /**
     * Draws a full-width clickable row with a weighted label and a switch carrying a test tag. A
     * tap on the row and a toggle of the switch both reach onCheckedChange. Only checked and
     * onCheckedChange are compared by the composer; label and tag count only through the bits the
     * caller passes in changed.
     */
    public static final void LabeledSwitch(String label, boolean checked, String tag, DbTask onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-1906410989);
        int dirty = changed | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier root = EmptyModifier.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
            // (dirty & 0x70) == 32 means checked changed and (dirty & 0x1c00) == 2048 means the
            // callback changed. Either one rebuilds ToggleClick so it captures the current pair.
            boolean clickChanged = ((dirty & 0x70) == 32) | ((dirty & 0x1c00) == 2048);
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new ToggleClick(onCheckedChange, checked, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Modifier rowModifier = ModifierKit.paddingSymmetric(UiKit.clickable(fillWidth, false, null, (ComposableContent3) remembered, 15), 0.0F, 10.0F, 1);
            Alignment.Vertical centerVertical = Alignments.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = RowPolicies.row(UiKit.START_ARRANGEMENT, centerVertical, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeKit.setNode(NodeSetters.SET_POLICY, composer, rowPolicy);
            ComposeKit.setNode(NodeSetters.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            ComposeKit.setNode(NodeSetters.SET_HASH, composer, hash);
            ComposeKit.finishHashUpdate(composer);
            ComposeKit.setNode(NodeSetters.SET_MODIFIER, composer, materialized);
            long fontSize = Units.spFraction(14.5);
            long textColor = AppColors.TEXT;
            TextKit.text(label, new WeightModifier(1.0F, true), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            // checked's bits move from 4–6 to 1–3 and the callback's bits from 10–12 to 4–6,
            // matching the first two parameters of switchControl.
            SwitchKit.switchControl(checked, onCheckedChange, UiKit.testTag(root, tag), false, StateKit.switchColors(AppColors.ACCENT, composer), composer, dirty >> 3 & 0xe | dirty >> 6 & 0x70, 88);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchRestarter(label, checked, tag, onCheckedChange, changed, (byte) 0));
        }
    }

    /**
     * Lets the user pick an app logo and a brand colour, previews them, saves them and shows the
     * home-screen shortcut section. LoadSettingsEffect receives settingsState and fills it in.
     * Until settings are present, the function closes its restart group early and draws nothing.
     * The logo pick, logo removal and swatch clicks share settingsState and savingState, and the
     * save button's click receives the scope, state, current settings and saving flag.
     */
    public static final void AppearanceScreen(AppState state, NavActions onAction, Composer composer, int changed) {
        Shape rectangle = EffectKit.RECTANGLE;
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setHash = NodeSetters.SET_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_POLICY;
        Alignment.Vertical top = Alignments.TOP;
        Arrangement.Vertical arrangedTop = UiKit.TOP_ARRANGEMENT;
        // This check runs before the restart group opens, so a null onAction fails without leaving
        // a group open.
        onAction.getClass();
        composer.startRestartGroup(3980074);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16);
        ScopeUpdateScope scope;
        ScreenRestarter restarter;
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // Three slots are remembered in a fixed order: the coroutine scope, the nullable
            // settings state and the saving flag, which starts false. Inserting a remember call
            // before them would shift every later slot.
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectKit.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedSettings = composer.rememberedValue();
            if (rememberedSettings == empty) {
                rememberedSettings = StateKit.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSettings);
            }
            MutableState settingsState = (MutableState) rememberedSettings;
            Object rememberedSaving = composer.rememberedValue();
            if (rememberedSaving == empty) {
                rememberedSaving = StateKit.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSaving);
            }
            MutableState savingState = (MutableState) rememberedSaving;
            boolean stateChanged = composer.changedInstance(state);
            Object loadEffect = composer.rememberedValue();
            if (stateChanged || loadEffect == empty) {
                loadEffect = new LoadSettingsEffect(state, settingsState, null, (byte) 0);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed on Unit, so the load starts once when the screen enters composition and is not
            // restarted by recomposition.
            EffectKit.launchedEffect((ComposableFunction) loadEffect, composer, UnitValue.INSTANCE);
            PickImageContract contract = new PickImageContract((byte) 0);
            boolean contextChanged = composer.changedInstance(context);
            Object pickedHandler = composer.rememberedValue();
            if (contextChanged || pickedHandler == empty) {
                pickedHandler = new LogoPickedHandler(settingsState, context, savingState, (byte) 0);
                composer.updateRememberedValue(pickedHandler);
            }
            // The launcher registers the pick-image contract. LogoPickedHandler, rebuilt only when
            // the context changes, receives its result together with the settings state and saving
            // flag.
            ActivityLauncher launcher = ModifierMaterializer.rememberLauncher(contract, (DbTask) pickedHandler, composer);
            AppSettings value = (AppSettings) settingsState.getValue();
            // The early exit still has to end the restart group and register a restarter.
            // Returning before endRestartGroup would leave the composer's groups unbalanced.
            if (value == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new ScreenRestarter(state, onAction, changed, (byte) 1);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            long brandColor = value.brandColor;
            // Background is applied ahead of verticalScroll, so it fills the screen and stays in
            // place while the padded content scrolls.
            Modifier screenModifier = ModifierKit.paddingSymmetric(ModifierKit.verticalScroll(ModifierKit.background(SizeModifiers.FILL_MAX_SIZE, AppColors.BACKGROUND, rectangle), ModifierKit.rememberScroll(composer)), 22.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnPolicies.column(arrangedTop, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
            NodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            // Each node below opens with startReusableNode, applies policy, locals, composite hash
            // and modifier, and closes with its own endNode. They nest as screen column, then
            // header row, logo row and swatch rows, and inside each swatch row a column holding a
            // tile box.
            ComposeKit.setNode(setPolicy, composer, columnPolicy);
            ComposeKit.setNode(setLocals, composer, locals);
            MiscKit.setCompositeHash(hashCode, composer, setHash, composer);
            ComposeKit.setNode(setModifier, composer, materialized);
            Modifier root = EmptyModifier.INSTANCE;
            Modifier headerModifier = ModifierKit.paddingEdges(root, 0.0F, 56.0F, 0.0F, 18.0F, 5);
            Alignment.Vertical centerVertical = Alignments.CENTER_VERTICAL;
            MeasurePolicy headerRow = RowPolicies.row(UiKit.START_ARRANGEMENT, centerVertical, composer, 48);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeKit.setNode(setPolicy, composer, headerRow);
            ComposeKit.setNode(setLocals, composer, headerLocals);
            MiscKit.setCompositeHash(headerHash, composer, setHash, composer);
            ComposeKit.setNode(setModifier, composer, headerMaterialized);
            long titleSize = Units.sp(30);
            long textColor = AppColors.TEXT;
            boolean navChanged = composer.changedInstance(onAction);
            Object backClick = composer.rememberedValue();
            if (navChanged || backClick == empty) {
                backClick = new NavigateBack(onAction, (byte) 2);
                composer.updateRememberedValue(backClick);
            }
            // The one-character text acts as the back control. Its click object is rebuilt only
            // when onAction changes.
            TextKit.text("\u2039", UiKit.clickable(root, false, null, (ComposableContent3) backClick, 15), textColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262120);
            TextKit.text("Appearance", null, textColor, MiscKit.spacerThenSp(root, 12.0F, composer, 28), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966,
                    0, 262122);
            composer.endNode();
            // OR-ing in 0xff000000 forces the alpha byte to full before the word is moved to the
            // high half, so a stored value without alpha still shows opaque. Example: 0x00123456
            // becomes 0xff123456 and then 0xff123456 << 32.
            long brandArgb = shiftToHighBits(brandColor | 0xff000000L);
            AppSettings settings = value;
            DrawKit.surfaceCard(SizeModifiers.fillMaxWidth(root, 1.0F), Shapes.rounded(20.0F), CardStyles.colors(brandArgb, composer, 0), null,
                    LambdaKit.rememberLambda(-111240126, new LogoPreviewContent(settings, (byte) 0), composer), composer, 196614, 24);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 20.0F));
            CardKit.sectionTitle("App logo", null, composer, 6, 2);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 6.0F));
            long captionSize = Units.spFraction(12.5);
            long mutedColor = AppColors.MUTED_TEXT;
            TextKit.text("Shown in the app. Falls back to your hospital logo, then to the app's own mark.", null, mutedColor, captionSize, null,
                    0L, null, Units.sp(18), 0, false, 0, 0, null, composer, 24966, 48, 260074);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 10.0F));
            MeasurePolicy logoRow = RowPolicies.row(new SpacedArrangement(10.0F, new Checks((byte) 0)), top, composer, 6);
            int logoHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap logoLocals = composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeKit.setNode(setPolicy, composer, logoRow);
            ComposeKit.setNode(setLocals, composer, logoLocals);
            MiscKit.setCompositeHash(logoHash, composer, setHash, composer);
            ComposeKit.setNode(setModifier, composer, logoMaterialized);
            Shape pickShape = Shapes.rounded(14.0F);
            if (!(1.0F > 0.0)) {
                Require.fail("invalid weight; must be greater than zero");
            }
            Modifier pickModifier = SizeModifiers.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object pickClick = composer.rememberedValue();
            if (launcherChanged || pickClick == empty) {
                pickClick = new PickLogoClick(launcher, (byte) 0);
                composer.updateRememberedValue(pickClick);
            }
            ButtonKit.outlinedButton((ComposableContent3) pickClick, pickModifier, false, pickShape, null, null, null,
                    LambdaKit.rememberLambda(1973565831, new LogoPreviewContent(settings, (byte) 1), composer), composer, 805306368, 500);
            // The remove button exists only while a logo path is stored. Each branch opens its own
            // replace group with a distinct key, so the composer can tell the two layouts apart
            // when the path appears or disappears.
            if (settings.appLogoPath != null) {
                composer.startReplaceGroup(-896275851);
                Shape removeShape = Shapes.rounded(14.0F);
                if (!(1.0F > 0.0)) {
                    Require.fail("invalid weight; must be greater than zero");
                }
                Modifier removeModifier = SizeModifiers.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F);
                // The remove click is keyed on settings equality, so a new settings value gives a
                // click bound to that value.
                boolean settingsChanged = composer.changed(settings);
                Object removeClick = composer.rememberedValue();
                if (settingsChanged || removeClick == empty) {
                    removeClick = new RemoveLogoClick(settings, settingsState, savingState, (byte) 0);
                    composer.updateRememberedValue(removeClick);
                }
                ButtonKit.outlinedButton((ComposableContent3) removeClick, removeModifier, false, removeShape, null, null, null, LOGO_REMOVE_LABEL, composer, 805306368, 500);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-895904471);
                composer.endReplaceGroup();
            }
            composer.endNode();
            ComposeKit.spacer(composer, SizeModifiers.height(root, 22.0F));
            CardKit.sectionTitle("Brand colour", null, composer, 6, 2);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 6.0F));
            TextKit.text("Each of these is dark enough for white text to stay readable.", null, mutedColor, Units.spFraction(12.5), null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 12.0F));
            // There are eight fixed swatches, each a colour word in a long plus its label. The
            // array order is their order on screen.
            RoleOption[] swatches = new RoleOption[8];
            Long forest = 4279122740L;
            swatches[0] = new RoleOption(forest, "Forest");
            Long deepBlue = 4279384666L;
            swatches[1] = new RoleOption(deepBlue, "Deep blue");
            Long indigo = 4282133091L;
            RoleOption indigoSwatch = new RoleOption(indigo, "Indigo");
            Long maroon = 4286197294L;
            RoleOption maroonSwatch = new RoleOption(maroon, "Maroon");
            Long green = 4280241451L;
            RoleOption greenSwatch = new RoleOption(green, "Green");
            Long umber = 4284101648L;
            RoleOption umberSwatch = new RoleOption(umber, "Umber");
            Long slate = 4281023042L;
            RoleOption slateSwatch = new RoleOption(slate, "Slate");
            Long plum = 4285210445L;
            RoleOption plumSwatch = new RoleOption(plum, "Plum");
            swatches[2] = indigoSwatch;
            swatches[3] = maroonSwatch;
            swatches[4] = greenSwatch;
            swatches[5] = umberSwatch;
            swatches[6] = slateSwatch;
            swatches[7] = plumSwatch;
            List swatchList = ListUtil.listOf(swatches);
            composer.startReplaceGroup(1092402240);
            // chunked(4) splits the eight swatches into two rows of four. Unlike the tile grid on
            // the home screen, no filler spacers are added, so a shorter last row would stretch
            // its tiles.
            ArrayList rows = Lists.chunked(swatchList, 4);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                Modifier rowModifier = ModifierKit.paddingEdges(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                MeasurePolicy rowPolicy = RowPolicies.row(new SpacedArrangement(12.0F, new Checks((byte) 0)), top, composer, 6);
                int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeFactory.COMPANION.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeKit.setNode(setPolicy, composer, rowPolicy);
                ComposeKit.setNode(setLocals, composer, rowLocals);
                MiscKit.setCompositeHash(rowHash, composer, setHash, composer);
                ComposeKit.setNode(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(2135113410);
                for (RoleOption swatch : (List<RoleOption>) row) {
                    long swatchColor = ((Number) swatch.first).longValue();
                    String swatchLabel = (String) swatch.second;
                    // Selection is an exact comparison of the stored brand colour with the swatch
                    // value, so a stored colour that differs from every swatch, even only in its
                    // alpha byte, leaves none marked.
                    boolean selected = brandColor == swatchColor;
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    // The click is keyed on both settings and this swatch's colour, so each
                    // swatch's PickColourClick captures its own colour and the current settings.
                    boolean clickChanged = composer.changed(settings) | composer.changed(swatchColor);
                    Object colourClick = composer.rememberedValue();
                    if (clickChanged || colourClick == empty) {
                        colourClick = new PickColourClick(settings, swatchColor, settingsState, savingState);
                        composer.updateRememberedValue(colourClick);
                    }
                    Modifier swatchModifier = UiKit.clickable(weight, false, null, (ComposableContent3) colourClick, 15);
                    MeasurePolicy swatchColumn = ColumnPolicies.column(arrangedTop, Alignments.CENTER_HORIZONTAL, composer, 48);
                    int swatchHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap swatchLocals = composer.getCurrentCompositionLocalMap();
                    Modifier swatchMaterialized = ModifierMaterializer.materialize(composer, swatchModifier);
                    NodeFactory.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactory.COMPANION.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeKit.setNode(setPolicy, composer, swatchColumn);
                    ComposeKit.setNode(setLocals, composer, swatchLocals);
                    MiscKit.setCompositeHash(swatchHash, composer, setHash, composer);
                    ComposeKit.setNode(setModifier, composer, swatchMaterialized);
                    // The tile clips to a radius-14 rounded shape before painting the swatch
                    // colour. BorderElement is always attached: its width is 3 when selected and 0
                    // otherwise, so only the width changes when the selection moves.
                    Modifier tileModifier = ModifierKit.background(DrawKit.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 52.0F), Shapes.rounded(14.0F)), shiftToHighBits(swatchColor), rectangle);
                    float borderWidth = selected ? 3.0F : 0.0F;
                    long borderColor = AppColors.TEXT;
                    Shape tileShape = Shapes.rounded(14.0F);
                    SolidBrush brush = new SolidBrush(borderColor);
                    Modifier borderedTile = tileModifier.then(new BorderElement(borderWidth, brush, tileShape));
                    MeasurePolicy boxPolicy = BoxPolicies.box(Alignments.CENTER, false);
                    int boxHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ModifierMaterializer.materialize(composer, borderedTile);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactory.COMPANION.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeKit.setNode(setPolicy, composer, boxPolicy);
                    ComposeKit.setNode(setLocals, composer, boxLocals);
                    MiscKit.setCompositeHash(boxHash, composer, setHash, composer);
                    ComposeKit.setNode(setModifier, composer, boxMaterialized);
                    // The checkmark branch and the empty branch use different replace-group keys,
                    // so toggling selection swaps one group for the other.
                    if (selected) {
                        composer.startReplaceGroup(156133862);
                        TextKit.text("\u2713", null, ColorBox.WHITE, Units.sp(20), FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830,
                                0, 262058);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(545288138);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    ComposeKit.spacer(composer, SizeModifiers.height(root, 5.0F));
                    long labelSize = Units.sp(11);
                    TextKit.text(swatchLabel, null, AppColors.MUTED_TEXT, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            ComposeKit.spacer(composer, SizeModifiers.height(root, 10.0F));
            CardKit.card(null, AppColors.CARD, BRAND_HINT_CONTENT, composer, 432, 1);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 22.0F));
            Shape saveShape = Shapes.rounded(16.0F);
            PaddingSpec defaultPadding = ButtonStyles.CONTENT_PADDING;
            androidx.compose.material3.ButtonColors saveColors = ButtonStyles.colors(AppColors.ACCENT, 0L, composer, 14);
            Modifier saveModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 54.0F);
            // The save click is rebuilt when the scope, the state instance or the settings value
            // changes, so it captures the settings shown in this composition.
            boolean saveChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(state) | composer.changed(settings);
            Object saveClick = composer.rememberedValue();
            if (saveChanged || saveClick == empty) {
                SaveAppearanceClick click = new SaveAppearanceClick(coroutineScope, state, settings, savingState, (byte) 0);
                composer.updateRememberedValue(click);
                saveClick = click;
            }
            ButtonKit.button((ComposableContent3) saveClick, saveModifier, false, saveShape, saveColors, null, null, null, LambdaKit.rememberLambda(1464118148, new SaveButtonContent(savingState, (byte) 0), composer), composer,
                    805306416, 484);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 28.0F));
            CardKit.sectionTitle("On the home screen", null, composer, 6, 2);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 10.0F));
            // dirty & 0xe passes state's change bits through as the section's first parameter.
            // Settings has no bits here, and the section compares it itself.
            ShortcutPinSection(state, settings, composer, dirty & 0xe);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 36.0F));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new ScreenRestarter(state, onAction, changed, (byte) 0);
        scope.updateScope(restarter);
    }

    /**
     * Renders the home dashboard: a header with the date, a greeting, the hospital name and three
     * counters, then the next queue entry, a screen-lock warning and a grid of six navigation
     * tiles. Taps on the queue card and on each tile reach onAction through NavigateClick objects.
     */
    public static final void HomeScreen(AppState state, NavActions onAction, Composer composer, int changed) {
        Shape rectangle = EffectKit.RECTANGLE;
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setHash = NodeSetters.SET_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_POLICY;
        Alignment.Vertical top = Alignments.TOP;
        Alignment.Horizontal start = Alignments.START;
        Arrangement.Vertical arrangedTop = UiKit.TOP_ARRANGEMENT;
        Integer zero = 0;
        onAction.getClass();
        composer.startRestartGroup(1798797898);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        boolean shouldRun = (dirty & 0x13) != 18;
        if (ComposeKit.shouldExecute(composer, dirty & 1, shouldRun)) {
            // The four flows are collected as Compose state with starting values of an empty list,
            // 0, 0 and null, so the screen draws before any data arrives. Any new emission
            // recomposes this function.
            State queueState = SaveableKit.collectAsState(state.queue, EmptyListValue.INSTANCE, composer);
            State seenTodayState = SaveableKit.collectAsState(state.seenToday, zero, composer);
            State prescriptionsState = SaveableKit.collectAsState(state.prescriptions, zero, composer);
            State settingsState = SaveableKit.collectAsState(state.settings, null, composer);
            long blue = AppColors.TILE_BLUE;
            long blueDark = AppColors.TILE_BLUE_DARK;
            long green = AppColors.TILE_GREEN;
            long greenDark = AppColors.TILE_GREEN_DARK;
            // There are six tiles in fixed order, each with a colour pair, a title and a key used
            // in its test tag. The first two use the blue pair and the other four the green pair.
            List tiles = ListUtil.listOf(new QuickTile[]{new QuickTile(blue, blueDark, "Queue", "queue"),
                    new QuickTile(blue, blueDark, "Patients", "patients"), new QuickTile(green, greenDark, "Medicines", "medicines"),
                    new QuickTile(green, greenDark, "Ward", "ward"), new QuickTile(green, greenDark, "Documents", "documents"),
                    new QuickTile(green, greenDark, "Reports", "reports")});
            Modifier screenModifier = ModifierKit.verticalScroll(ModifierKit.background(SizeModifiers.FILL_MAX_SIZE, AppColors.BACKGROUND, rectangle), ModifierKit.rememberScroll(composer));
            MeasurePolicy columnPolicy = ColumnPolicies.column(arrangedTop, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
            NodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeKit.setNode(setPolicy, composer, columnPolicy);
            ComposeKit.setNode(setLocals, composer, locals);
            MiscKit.setCompositeHash(hashCode, composer, setHash, composer);
            ComposeKit.setNode(setModifier, composer, materialized);
            Modifier root = EmptyModifier.INSTANCE;
            // The header colour comes from a composition local, so a provider higher in the tree
            // can change it. The header has only its top corners rounded, with padding of 22 on
            // the sides, 64 above and 26 below.
            Modifier headerModifier = ModifierKit.paddingSides(ModifierKit.background(DrawKit.clip(SizeModifiers.fillMaxWidth(root, 1.0F), Shapes.roundedTop(28.0F, 28.0F)), ((ColorBox) composer.consume(AppColors.LOCAL_HEADER_BACKGROUND)).value, rectangle), 22.0F, 64.0F,
                    22.0F, 26.0F);
            MeasurePolicy headerPolicy = ColumnPolicies.column(arrangedTop, start, composer, 0);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeKit.setNode(setPolicy, composer, headerPolicy);
            ComposeKit.setNode(setLocals, composer, headerLocals);
            MiscKit.setCompositeHash(headerHash, composer, setHash, composer);
            ComposeKit.setNode(setModifier, composer, headerMaterialized);
            // The formatted date is stored in a slot on first composition and reused on later
            // passes rather than recomputed. The pattern gives the full weekday, the day number
            // and the full month name in English, upper-cased with Locale.ROOT.
            Object rememberedDate = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedDate == empty) {
                String formatted = new SimpleDateFormat("EEEE, d MMMM", Locale.ENGLISH).format(new Date());
                formatted.getClass();
                rememberedDate = formatted.toUpperCase(Locale.ROOT);
                rememberedDate.getClass();
                composer.updateRememberedValue(rememberedDate);
            }
            String dateText = (String) rememberedDate;
            long dateSize = Units.sp(12);
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            long letterSpacing = Units.spFraction(1.4);
            TextKit.text(dateText, null, shiftToHighBits(4287613372L), dateSize, semiBold, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
            AppSettings settings = (AppSettings) MiscKit.spacerThenState(root, 8.0F, composer, settingsState);
            String userName;
            // A missing settings object or user name gives an empty name, so the greeting still
            // shows its first line.
            if (settings == null || (userName = settings.userName) == null) {
                userName = "";
            }
            String greeting = "Good morning,\n".concat(userName);
            long greetingSize = Units.sp(32);
            long greetingLineHeight = Units.sp(39);
            TextKit.text(greeting, null, ColorBox.WHITE, greetingSize, null, 0L, null, greetingLineHeight, 0, false, 0, 0, null, composer, 24960, 48, 260074);
            AppSettings settingsAgain = (AppSettings) MiscKit.spacerThenState(root, 6.0F, composer, settingsState);
            String hospitalName;
            // The hospital name falls back to an empty string the same way.
            if (settingsAgain == null || (hospitalName = settingsAgain.hospitalName) == null) {
                hospitalName = "";
            }
            long subtitleSize = Units.sp(13);
            TextKit.text(hospitalName, null, shiftToHighBits(4289320651L), subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 22.0F));
            MeasurePolicy statsRow = RowPolicies.row(new SpacedArrangement(10.0F, new Checks((byte) 0)), top, composer, 6);
            int statsHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsMaterialized = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeKit.setNode(setPolicy, composer, statsRow);
            ComposeKit.setNode(setLocals, composer, statsLocals);
            MiscKit.setCompositeHash(statsHash, composer, setHash, composer);
            ComposeKit.setNode(setModifier, composer, statsMaterialized);
            composer.startReplaceGroup(1511837248);
            // The counters become strings here. Waiting is the queue list's size and the other two
            // are the collected numbers, so all three read 0 before data arrives.
            RoleOption[] stats = new RoleOption[3];
            String waiting = String.valueOf(((List) queueState.getValue()).size());
            stats[0] = new RoleOption(waiting, "Waiting");
            String seenToday = String.valueOf(((Number) seenTodayState.getValue()).intValue());
            stats[1] = new RoleOption(seenToday, "Seen today");
            String prescriptions = String.valueOf(((Number) prescriptionsState.getValue()).intValue());
            stats[2] = new RoleOption(prescriptions, "Prescriptions");
            for (RoleOption stat : (List<RoleOption>) ListUtil.listOf(stats)) {
                String statValue = (String) stat.first;
                String statLabel = (String) stat.second;
                // Each counter box has weight 1 with fill, so the three boxes share the row's
                // width equally. Each is clipped to a radius-16 shape over white at alpha 0.1.
                Modifier statModifier = ModifierKit.paddingAll(ModifierKit.background(DrawKit.clip(new WeightModifier(1.0F, true), Shapes.rounded(16.0F)), ColorBox.copyAlpha(0.1F, ColorBox.WHITE), rectangle), 12.0F);
                MeasurePolicy statPolicy = BoxPolicies.box(Alignments.TOP_START, false);
                int statHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap statLocals = composer.getCurrentCompositionLocalMap();
                Modifier statMaterialized = ModifierMaterializer.materialize(composer, statModifier);
                NodeFactory.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeFactory.COMPANION.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeKit.setNode(setPolicy, composer, statPolicy);
                ComposeKit.setNode(setLocals, composer, statLocals);
                MiscKit.setCompositeHash(statHash, composer, setHash, composer);
                ComposeKit.setNode(setModifier, composer, statMaterialized);
                CardKit.statCell(statValue, statLabel, false, composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // These two calls close the stats row and then the header column, in that order.
            composer.endNode();
            Modifier bodyModifier = ModifierKit.paddingAll(root, 22.0F);
            MeasurePolicy bodyPolicy = ColumnPolicies.column(arrangedTop, start, composer, 0);
            int bodyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ModifierMaterializer.materialize(composer, bodyModifier);
            NodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeKit.setNode(setPolicy, composer, bodyPolicy);
            ComposeKit.setNode(setLocals, composer, bodyLocals);
            MiscKit.setCompositeHash(bodyHash, composer, setHash, composer);
            ComposeKit.setNode(setModifier, composer, bodyMaterialized);
            // The next-entry card appears only while the queue is non-empty and shows the first
            // entry. The two replace groups with distinct keys keep later slots aligned when the
            // queue empties or fills.
            if (!((List) queueState.getValue()).isEmpty()) {
                composer.startReplaceGroup(676806605);
                QueueEntryView nextEntry = (QueueEntryView) Lists.first((List) queueState.getValue());
                // The click is keyed on onAction and on the entry value, so a new head of the
                // queue gets a click that navigates to that entry.
                boolean entryChanged = composer.changedInstance(onAction) | composer.changed(nextEntry);
                Object entryClick = composer.rememberedValue();
                if (entryChanged || entryClick == empty) {
                    entryClick = new NavigateClick(onAction, nextEntry, (byte) 20);
                    composer.updateRememberedValue(entryClick);
                }
                CardKit.card(UiKit.clickable(root, false, null, (ComposableContent3) entryClick, 15), 0L, LambdaKit.rememberLambda(1357134387, new QueueCardContent(nextEntry, (byte) 0), composer), composer, 384, 2);
                ComposeKit.spacer(composer, SizeModifiers.height(root, 22.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(677988635);
                composer.endReplaceGroup();
            }
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // The lock flag starts true, so the warning stays hidden unless ScreenLockCheck,
            // launched once with a Unit key and given this state, sets it to false.
            Object rememberedLock = composer.rememberedValue();
            if (rememberedLock == empty) {
                rememberedLock = StateKit.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedLock);
            }
            MutableState screenLockState = (MutableState) rememberedLock;
            boolean contextChanged = composer.changedInstance(context);
            Object lockCheck = composer.rememberedValue();
            if (contextChanged || lockCheck == empty) {
                lockCheck = new ScreenLockCheck(context, screenLockState, null, (byte) 2);
                composer.updateRememberedValue(lockCheck);
            }
            EffectKit.launchedEffect((ComposableFunction) lockCheck, composer, UnitValue.INSTANCE);
            if (!(Boolean) screenLockState.getValue()) {
                composer.startReplaceGroup(678514550);
                long warningColor = AppColors.WARNING;
                CardKit.card(UiKit.testTag(root, "no-screen-lock"), warningColor, LambdaKit.rememberLambda(167906332, new ScreenLockCardContent(context, (byte) 0), composer), composer, 438, 0);
                ComposeKit.spacer(composer, SizeModifiers.height(root, 22.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(679657179);
                composer.endReplaceGroup();
            }
            CardKit.sectionTitle("Quick actions", null, composer, 6, 2);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 12.0F));
            MeasurePolicy gridPolicy = ColumnPolicies.column(new SpacedArrangement(12.0F, new Checks((byte) 0)), start, composer, 6);
            int gridHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
            Modifier gridMaterialized = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeKit.setNode(setPolicy, composer, gridPolicy);
            ComposeKit.setNode(setLocals, composer, gridLocals);
            MiscKit.setCompositeHash(gridHash, composer, setHash, composer);
            ComposeKit.setNode(setModifier, composer, gridMaterialized);
            composer.startReplaceGroup(1603731115);
            // chunked(3) makes rows of three tiles, so six tiles give two full rows. A shorter
            // last row is padded with weighted spacers, so its tiles keep a third of the width.
            ArrayList tileRows = Lists.chunked(tiles, 3);
            int rowCount = tileRows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = tileRows.get(rowIndex);
                rowIndex++;
                List tileRow = (List) rowItem;
                MeasurePolicy rowPolicy = RowPolicies.row(new SpacedArrangement(12.0F, new Checks((byte) 0)), top, composer, 6);
                int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, root);
                NodeFactory.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeFactory.COMPANION.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeKit.setNode(setPolicy, composer, rowPolicy);
                ComposeKit.setNode(setLocals, composer, rowLocals);
                MiscKit.setCompositeHash(rowHash, composer, setHash, composer);
                ComposeKit.setNode(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(514762322);
                Iterator iterator = tileRow.iterator();
                while (iterator.hasNext()) {
                    QuickTile tile = (QuickTile) iterator.next();
                    if (!(1.0F > 0.0)) {
                        Require.fail("invalid weight; must be greater than zero");
                    }
                    // The test tag joins "tile-" with the tile's key, giving for example
                    // tile-queue.
                    Modifier tileModifier = UiKit.testTag(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), "tile-".concat(tile.key));
                    boolean tileChanged = composer.changedInstance(onAction) | composer.changed(tile);
                    Object tileClick = composer.rememberedValue();
                    if (tileChanged || tileClick == empty) {
                        tileClick = new NavigateClick(onAction, tile, (byte) 21);
                        composer.updateRememberedValue(tileClick);
                    }
                    DrawKit.surfaceCard(UiKit.clickable(tileModifier, false, null, (ComposableContent3) tileClick, 15), Shapes.rounded(18.0F), CardStyles.colors(AppColors.SURFACE, composer, 6), CardStyles.elevation(62, 1.0F),
                            LambdaKit.rememberLambda(-1514544461, new TileContent(tile, (byte) 7), composer), composer, 196608, 16);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(514808625);
                // fillers is 3 minus the row size: a 1-tile row gets 2 spacers and a full row gets
                // none.
                int fillers = 3 - tileRow.size();
                for (int filler = 0; filler < fillers; filler++) {
                    if (!(1.0F > 0.0)) {
                        Require.fail("invalid weight; must be greater than zero");
                    }
                    ComposeKit.spacer(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The calls close the tile grid column, then, after the spacer, the body column and
            // finally the screen column.
            composer.endNode();
            ComposeKit.spacer(composer, SizeModifiers.height(root, 24.0F));
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestarter(state, onAction, changed, (byte) 6));
        }
    }

    /**
     * Shows a card offering to pin a home-screen shortcut. Three values are remembered in slot
     * order: a coroutine scope, a nullable message state and whether pinning is supported. All of
     * them, together with state, settings and context, are handed to the card's content.
     */
    public static final void ShortcutPinSection(AppState state, AppSettings settings, Composer composer, int changed) {
        composer.startRestartGroup(-112829930);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(settings) ? 32 : 16);
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectKit.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = StateKit.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableState messageState = (MutableState) rememberedMessage;
            // Support is asked of ShortcutManager only on first composition and kept in the slot
            // afterwards.
            Object rememberedSupport = composer.rememberedValue();
            if (rememberedSupport == empty) {
                context.getClass();
                rememberedSupport = context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported();
                composer.updateRememberedValue(rememberedSupport);
            }
            boolean pinSupported = (Boolean) rememberedSupport;
            // The card content is a remembered lambda with a fixed key, so its identity holds
            // across recompositions while it captures the current values.
            CardKit.card(null, 0L, LambdaKit.rememberLambda(1838070909, new ShortcutCardContent(settings, pinSupported, coroutineScope, state, context, messageState), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestarter((byte) 3, changed, state, settings));
        }
    }

    /**
     * Lists letterhead layouts the user can tap to apply, with a spinner in the header while busy.
     * LayoutLoadEffect is launched once with a Unit key and handed the settings, items and busy
     * states. The list content gets the same states plus scope, state and context.
     */
    public static final void LayoutScreen(AppState state, NavActions onAction, Composer composer, int changed) {
        onAction.getClass();
        composer.startRestartGroup(1541772176);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectKit.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedSettings = composer.rememberedValue();
            if (rememberedSettings == empty) {
                rememberedSettings = StateKit.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSettings);
            }
            MutableState settingsState = (MutableState) rememberedSettings;
            Object rememberedItems = composer.rememberedValue();
            if (rememberedItems == empty) {
                rememberedItems = StateKit.mutableStateOf(EmptyItems.INSTANCE);
                composer.updateRememberedValue(rememberedItems);
            }
            MutableState itemsState = (MutableState) rememberedItems;
            // Busy starts true, so the spinner shows from the first frame, before the load effect
            // has run.
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = StateKit.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busyState = (MutableState) rememberedBusy;
            boolean loadChanged = composer.changedInstance(state) | composer.changedInstance(context);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                LayoutLoadEffect effect = new LayoutLoadEffect(state, settingsState, context, itemsState, busyState, null, (byte) 1);
                composer.updateRememberedValue(effect);
                loadEffect = effect;
            }
            // The effect is keyed on Unit, so it starts once when the screen enters composition.
            EffectKit.launchedEffect((ComposableFunction) loadEffect, composer, UnitValue.INSTANCE);
            AppSettings value = (AppSettings) settingsState.getValue();
            Modifier screenModifier = ModifierKit.background(SizeModifiers.FILL_MAX_SIZE, AppColors.BACKGROUND, EffectKit.RECTANGLE);
            MeasurePolicy columnPolicy = ColumnPolicies.column(UiKit.TOP_ARRANGEMENT, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
            NodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            ComposeKit.setNode(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeKit.setNode(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = NodeSetters.SET_HASH;
            ComposeKit.setNode(setHash, composer, hash);
            ComposeKit.finishHashUpdate(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeKit.setNode(setModifier, composer, materialized);
            Modifier root = EmptyModifier.INSTANCE;
            Modifier headerModifier = ModifierKit.paddingSides(root, 22.0F, 56.0F, 22.0F, 8.0F);
            Alignment.Vertical centerVertical = Alignments.CENTER_VERTICAL;
            MeasurePolicy headerRow = RowPolicies.row(UiKit.START_ARRANGEMENT, centerVertical, composer, 48);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.COMPANION.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeKit.setNode(setPolicy, composer, headerRow);
            ComposeKit.setNode(setLocals, composer, headerLocals);
            MiscKit.setCompositeHash(headerHash, composer, setHash, composer);
            ComposeKit.setNode(setModifier, composer, headerMaterialized);
            long titleSize = Units.sp(30);
            long textColor = AppColors.TEXT;
            boolean navChanged = composer.changedInstance(onAction);
            Object backClick = composer.rememberedValue();
            if (navChanged || backClick == empty) {
                backClick = new LayoutBack(onAction, (byte) 7);
                composer.updateRememberedValue(backClick);
            }
            TextKit.text("\u2039", UiKit.clickable(root, false, null, (ComposableContent3) backClick, 15), textColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262120);
            long headingSize = MiscKit.spacerThenSp(root, 12.0F, composer, 28);
            TextKit.text("Layout", new WeightModifier(1.0F, true), textColor, headingSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            // Both branches open a replace group with a different key and share the single
            // endReplaceGroup after them.
            if ((Boolean) busyState.getValue()) {
                composer.startReplaceGroup(246177977);
                ProgressKit.spinner(SizeModifiers.size(root, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
            } else {
                composer.startReplaceGroup(-958352916);
            }
            composer.endReplaceGroup();
            composer.endNode();
            long captionSize = Units.spFraction(13.5);
            long mutedColor = AppColors.MUTED_TEXT;
            TextKit.text("Your own letterhead, on each one. Tap to use it.", ModifierKit.paddingSymmetric(root, 22.0F, 0.0F, 2), mutedColor, captionSize, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
            ComposeKit.spacer(composer, SizeModifiers.height(root, 16.0F));
            // Weight 1 makes the list take the height left under the header and caption. Its test
            // tag is layout-list.
            Modifier listModifier = UiKit.testTag(new WeightModifier(1.0F, true), "layout-list");
            PaddingSpec listPadding = new PaddingSpec(22.0F, 4.0F, 22.0F, 4.0F);
            SpacedArrangement listSpacing = new SpacedArrangement(16.0F, new Checks((byte) 0));
            // The list content is rebuilt when the settings value or the scope, state or context
            // instance changes, so item taps use current values.
            boolean listChanged = composer.changed(value) | composer.changedInstance(coroutineScope) | composer.changedInstance(state) | composer.changedInstance(context);
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                LayoutListContent content = new LayoutListContent(value, coroutineScope, state, settingsState, itemsState, busyState, context);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            LazyKit.lazyColumn(24960, 490, null, listSpacing, null, null, (DbTask) listContent, composer, null, listModifier, listPadding, false);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestarter(state, onAction, changed, (byte) 20));
        }
    }

    /**
     * The prescription sheet's options: stores what updater makes of settings, showing it
     * at once in settingsState; savingState is true while the write runs and messageState then says
     * "Saved" (or why not).
     */
    public static final void launchUpdateEffect(CoroutineScope scope, HmsRepository repository, AppSettings settings, MutableState settingsState, MutableState savingState, Context context, MutableState messageState, kotlin.jvm.functions.Function1 updater) {
        SheetUpdates.launch(scope, repository, settings, settingsState, savingState, messageState, updater);
    }

    /** The card under the prescription sheet's options. */
    public static final Object cardSurface = SheetUpdates.NOTE_CARD;

    /**
     * Returns as soon as ApplyLayoutTask is launched in scope; the task itself runs in the
     * coroutine with every state it updates and onDone.
     */
    public static final void applyLayout(CoroutineScope scope, AppState state, AppSettings settings, MutableState settingsState, MutableState itemsState, Context context, MutableState busyState, DbTask onDone) {
        EffectKit.launch(scope, null, null, new ApplyLayoutTask(state, onDone, settings, settingsState, itemsState, context, busyState, null), 3);
    }

    /**
     * Creates a DeferredAnimation on the transition, recreating it when the transition instance
     * changes. TransitionCleanup runs when the animation is replaced or leaves composition. Bit 1
     * of defaults marks an omitted label, so defaults 2 uses the fixed name DeferredAnimation.
     */
    public static final DeferredAnimation rememberDeferredAnimation(Transition transition, TwoWayConverter converter, String label, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            label = "DeferredAnimation";
        }
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (transitionChanged || remembered == empty) {
            remembered = transition.new DeferredAnimation(converter, label);
            composer.updateRememberedValue(remembered);
        }
        DeferredAnimation animation = (DeferredAnimation) remembered;
        boolean cleanupChanged = composer.changed(transition) | composer.changedInstance(animation);
        Object cleanup = composer.rememberedValue();
        if (cleanupChanged || cleanup == empty) {
            cleanup = new TransitionCleanup(transition, animation, (byte) 25);
            composer.updateRememberedValue(cleanup);
        }
        EffectKit.disposableEffect(animation, (DbTask) cleanup, composer);
        // While seeking, existing animation data is reset to the values for the current segment's
        // initial and target states, with the spec chosen for that segment.
        if (transition.isSeeking()) {
            DeferredAnimation.DeferredAnimationData data = animation.getData$animation_core_release();
            if (data != null) {
                Transition owner = transition;
                data.getAnimation().updateInitialAndTargetValue$animation_core_release(data.getTargetValueByState().invoke(owner.getSegment().getInitialState()), data.getTargetValueByState().invoke(owner.getSegment().getTargetState()), (FiniteAnimationSpec) data.getTransitionSpec().invoke(owner.getSegment()));
            }
        }
        return animation;
    }

    /**
     * Feeds new values into one transition animation. While seeking, both ends are set; otherwise
     * only the target is updated, so the animation continues from where it is. Each of the five
     * parameters owns three bits in changed.
     */
    public static final void AnimatedVisibilityContent(Transition transition, Transition.TransitionAnimationState animation, Object initialValue, Object targetValue, FiniteAnimationSpec spec, Composer composer, int changed) {
        composer.startRestartGroup(867041821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(animation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The field's third bit (0x200 here, 0x1000 and 0x8000 below) makes the comparison use
            // instance identity instead of equality.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(initialValue) : composer.changedInstance(initialValue)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(targetValue) : composer.changedInstance(targetValue)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 16384 : 8192;
        }
        // Under mask 0x2493, 9362 (2 + 16 + 128 + 1024 + 8192) means all five parameters are
        // unchanged.
        if (ComposeKit.shouldExecute(composer, dirty & 1, (dirty & 0x2493) != 9362)) {
            if (transition.isSeeking()) {
                animation.updateInitialAndTargetValue$animation_core_release(initialValue, targetValue, spec);
            } else {
                animation.updateTargetValue$animation_core_release(targetValue, spec);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VisibilityRestarter(transition, animation, initialValue, targetValue, spec, changed, (byte) 1));
        }
    }

    /**
     * Keeps one LambdaHolder per content value and registers DisposeCallback for it, which runs
     * when the holder is replaced or leaves composition.
     */
    public static final LambdaHolder rememberComposeHolder(ButtonClickListener content, Composer composer, int changed) {
        // The first test is true when the caller's bits are 0 or include 8, and then the composer
        // is asked; bits equal to 4 mean changed. So changed 0 asks the composer, 4 rebuilds
        // directly, and 2 reuses the stored holder.
        boolean contentChanged = ((changed & 0xe) ^ 6) > 4 && composer.changed(content) || (changed & 6) == 4;
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (contentChanged || remembered == empty) {
            remembered = new LambdaHolder(content);
            composer.updateRememberedValue(remembered);
        }
        LambdaHolder holder = (LambdaHolder) remembered;
        boolean holderChanged = composer.changed(holder);
        Object disposer = composer.rememberedValue();
        if (holderChanged || disposer == empty) {
            disposer = new DisposeCallback(holder, (byte) 9);
            composer.updateRememberedValue(disposer);
        }
        EffectKit.disposableEffect(holder, (DbTask) disposer, composer);
        return holder;
    }

    /** Packs colour components into a 64-bit colour, clamping each channel to the colour space's range. */
    public static final long packColorClamped(float red, float green, float blue, float alpha, ColorSpaceDef colorSpace) {
        boolean srgb = colorSpace.isSrgb();
        float one = 1.0F;
        float clamped = 0.0F;
        // On the sRGB path each channel is clamped to 0..1, scaled to 0..255 with +0.5 rounding
        // and placed in an ARGB word shifted into the high half, leaving id 0 in the low bits.
        // Example: red 1.2, green 0.5, blue -0.1 and alpha 1 give ff, ff, 80, 00.
        if (srgb) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            int argb = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (red < 0.0F) {
                red = 0.0F;
            }
            int withRed = argb | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
            if (green < 0.0F) {
                green = 0.0F;
            }
            int withGreen = withRed | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
            // Blue reuses clamped, which starts at 0, so a negative blue stays 0 without a
            // separate assignment.
            if (!(blue < 0.0F)) {
                clamped = blue;
            }
            long packed = (long) (withGreen | (int) ((!(clamped > 1.0F) ? clamped : one) * 255.0F + 0.5F)) << 32;
            int marker = ColorBox.UNSPECIFIED_ID;
            return packed;
        }
        // A colour space with id -1 has no packed form and is reported through ColorChecks.fail.
        int spaceId = colorSpace.id;
        if (spaceId == -1) {
            ColorChecks.fail("Unknown color space, please use a color space in ColorSpaces");
        }
        int blueExponent = 0;
        // red channel to half precision
        float redMin = colorSpace.minValue(0);
        float redMax = colorSpace.maxValue(0);
        // The channel is clamped to the space's own range for component 0. A NaN input fails both
        // comparisons, passes through unchanged and becomes a half-precision NaN below.
        if (!(red < redMin)) {
            redMin = red;
        }
        // This is float-to-half conversion. The 8-bit exponent is rebased by 112 (127 minus 15),
        // and the top 10 mantissa bits are kept. Infinity and NaN get exponent 31, with mantissa
        // 512 marking NaN. Example: 1.0f has exponent 127, rebased to 15, with mantissa 0, giving
        // 0x3C00.
        int redBits = Float.floatToRawIntBits(!(redMin > redMax) ? redMin : redMax);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    // For results too small for a normal half, the implicit leading 1 (0x800000)
                    // is restored and shifted right by 1 minus the rebased exponent. Adding 8192
                    // when bit 12 is set rounds before the final shift by 13. Rebased exponents
                    // below -10 give signed zero.
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redHalfMantissa = redMantissa >> 13;
                // When bit 12 of the float is set the assembled half is incremented, rounding up;
                // a mantissa of all ones carries into the exponent.
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;
        // green channel to half precision
        float greenMin = colorSpace.minValue(1);
        float greenMax = colorSpace.maxValue(1);
        // Component 1 gets the same clamp and conversion as red.
        if (!(green < greenMin)) {
            greenMin = green;
        }
        int greenBits = Float.floatToRawIntBits(!(greenMin > greenMax) ? greenMin : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;
        // blue channel to half precision
        float blueMin = colorSpace.minValue(2);
        float blueMax = colorSpace.maxValue(2);
        // Component 2 gets the same clamp and conversion.
        if (!(blue < blueMin)) {
            blueMin = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(blueMin > blueMax) ? blueMin : blueMax);
        int blueSign = blueBits >>> 31;
        int blueRawExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueRawExponent == 255) {
            // blueExponent is still 0 from its declaration, or 512 for NaN, and serves as the
            // mantissa before being set to 31.
            if (blueMantissa != 0) {
                blueExponent = 512;
            }
            blueHalfMantissa = blueExponent;
            blueExponent = 31;
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
        } else {
            blueRawExponent -= 112;
            if (blueRawExponent >= 31) {
                blueHalfMantissa = 0;
                blueExponent = 49;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else if (blueRawExponent <= 0) {
                // On this branch blueExponent still holds 0, the exponent a subnormal or zero half
                // needs.
                if (blueRawExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> 1 - blueRawExponent;
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    blueHalfMantissa = 0;
                }
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueRawExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueExponent = blueRawExponent;
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
                }
            }
        }
        short blueShort = (short) blueHalf;
        // clamped is still 0 on this path, so a negative alpha packs as 0.
        if (!(alpha < 0.0F)) {
            clamped = alpha;
        }
        // The result layout is: red half in bits 48–63, green in 32–47, blue in 16–31, alpha as a
        // 10-bit value in bits 6–15, and the colour-space id in bits 0–5. Example: alpha 0.5 gives
        // (int)(511.5 + 0.5) = 512.
        long packed = spaceId & 0x3fL | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32 | (0xffffL & blueShort) << 16
                | ((int) ((!(clamped > 1.0F) ? clamped : one) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int marker = ColorBox.UNSPECIFIED_ID;
        return packed;
    }

    /** Packs colour components into a 64-bit colour without clamping them to the colour space's range. */
    public static final long packColor(float red, float green, float blue, float alpha, ColorSpaceDef colorSpace) {
        // Channels must already lie within 0..1, since none is clamped here. Red 1.5 scales to 383
        // (0x17F), and its shifted top bit lands in the alpha byte.
        if (colorSpace.isSrgb()) {
            int marker = ColorBox.UNSPECIFIED_ID;
            return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16
                    | (int) (green * 255.0F + 0.5F) << 8 | (int) (255.0F * blue + 0.5F)) << 32;
        }
        // Uses the same float-to-half conversion as packColorClamped, applied to the raw channel
        // values.
        int redBits = Float.floatToRawIntBits(red);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int blueExponent = 49;
        int nanMantissa = 512;
        int blueHalfMantissa = 0;
        int redHalfMantissa;
        int redHalf;
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redHalfMantissa = 0;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenHalfMantissa = 0;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueRawExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalf;
        if (blueRawExponent == 255) {
            blueHalfMantissa = blueMantissa == 0 ? 0 : nanMantissa;
            blueExponent = 31;
            blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
        } else {
            blueRawExponent -= 112;
            if (blueRawExponent < 31) {
                if (blueRawExponent <= 0) {
                    if (blueRawExponent >= -10) {
                        int shifted = (blueMantissa | 0x800000) >> 1 - blueRawExponent;
                        blueExponent = 0;
                        blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        blueExponent = 0;
                    }
                    blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
                } else {
                    blueHalfMantissa = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalf = (blueRawExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                    } else {
                        blueExponent = blueRawExponent;
                        blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
                    }
                }
            } else {
                blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
            }
        }
        // The packing matches packColorClamped. Only alpha is clamped here: a NaN alpha survives
        // Math.min and Math.max, and the int cast turns the NaN product into 0.
        long packed = ((short) blueHalf & 0xffffL) << 16 | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | colorSpace.id & 0x3fL;
        int marker = ColorBox.UNSPECIFIED_ID;
        return packed;
    }

    /**
     * Moves a 32-bit ARGB word from the low half of a long into the high half, the sRGB
     * colour-long layout with id 0 below. Example: 0xff000000L becomes 0xff00000000000000L. Bits
     * already above 31 are shifted out.
     */
    public static final long shiftToHighBits(long value) {
        int marker = ColorBox.UNSPECIFIED_ID;
        return value << 32;
    }

    /**
     * Alpha is forced to 0xff and each channel is masked to its low byte, so a red of 300 acts as
     * 44.
     */
    public static long packRgb(int red, int green, int blue) {
        return packIntToLong((red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8 | blue & 0xff);
    }

    /**
     * The mask to 32 unsigned bits comes first, so a negative int such as an opaque ARGB word does
     * not sign-extend across the high half before the shift.
     */
    public static final long packIntToLong(int argb) {
        int marker = ColorBox.UNSPECIFIED_ID;
        return (argb & 4294967295L) << 32;
    }

    /**
     * Uses the descriptor's cached name set when it offers one. Otherwise it builds a new HashSet
     * of every element name, sized to the element count; duplicate names collapse into one entry.
     */
    public static final Set elementNames(SerialDescriptor descriptor) {
        descriptor.getClass();
        if (descriptor instanceof CachedNames) {
            return ((CachedNames) descriptor).getSerialNames();
        }
        HashSet names = new HashSet<>(descriptor.getElementsCount());
        int count = descriptor.getElementsCount();
        for (int index = 0; index < count; index++) {
            names.add(descriptor.getElementName(index));
        }
        return names;
    }

    /** Cancels the work with the given id and every work depending on it, then stops it in the processor and schedulers. */
    public static final void cancelWorkById(WorkManagerImpl work, String id) {
        WorkDatabase database = work.getWorkDatabase();
        database.getClass();
        WorkSpecDao workSpecs = database.workSpecDao();
        DependencyDao dependencies = database.dependencyDao();
        // This is a depth-first walk over dependents. Each step pops the last id, cancels it
        // unless it already finished, and pushes the ids that depend on it. Example: A with
        // dependents B and C, and C with dependent D, is visited A, C, D, B. A work reached
        // through two parents is visited once per path.
        ArrayList pending = ListUtil.mutableListOf(new String[]{id});
        while (!pending.isEmpty()) {
            String current = (String) ListOps.removeLast(pending);
            WorkInfo.State workState = workSpecs.getState(current);
            // Succeeded and failed works keep their final state. Any other state is set to
            // cancelled, including a null state for an id with no stored work.
            if (workState != WorkState.SUCCEEDED && workState != WorkState.FAILED) {
                workSpecs.setCancelledState(current);
            }
            pending.addAll(dependencies.getDependentWorkIds(current));
        }
        Processor processor = work.getProcessor();
        processor.getClass();
        // Only the root id is stopped in the processor and cancelled in each scheduler; its
        // dependents are only updated in the database above.
        processor.stopAndCancelWork(id, 1);
        for (Scheduler scheduler : work.getSchedulers()) {
            scheduler.cancel(id);
        }
    }

    /**
     * With no cause, flushAndClose is started through a continuation and resumed with Unit. With a
     * cause, the channel is cancelled with it instead of flushed.
     */
    public static final void closeChannel(ByteWriteChannel channel, Throwable cause) {
        channel.getClass();
        if (cause == null) {
            // The function reference wraps the suspending flushAndClose as a one-argument call on
            // this channel so it can be started from non-suspending code.
            FunctionRef flush = new FunctionRef(1, channel, ByteWriteChannel.class, "flushAndClose",
                    "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 2);
            FallbackHandler handler = FALLBACK_HANDLER;
            try {
                UiKit.resumeWith(MathKit.intercept(new ContinuationCall(flush)), UnitValue.INSTANCE);
                return;
            } catch (Throwable error) {
                // A failure while starting the flush goes to rethrowWith with the shared handler.
                // The throw after it is reached only if that call returns.
                ButtonKit.rethrowWith(handler, error);
                throw null;
            }
        }
        channel.cancel(cause);
    }

    /**
     * Null and empty lists both return the shared EMPTY_DESCRIPTORS instance, so callers must not
     * write into the returned array.
     */
    public static final SerialDescriptor[] toDescriptorArray(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            // toArray into a SerialDescriptor array throws ArrayStoreException if any element is
            // of another type.
            SerialDescriptor[] descriptors = (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return EMPTY_DESCRIPTORS;
    }

    /** Blends a foreground colour over a background colour using source-over alpha compositing. */
    public static final long compositeOver(long foreground, long background) {
        // The foreground is converted into the background's colour space first, and the result is
        // packed in that same space.
        long converted = ColorBox.convert(foreground, ColorBox.colorSpace(background));
        float backgroundAlpha = ColorBox.alpha(background);
        float foregroundAlpha = ColorBox.alpha(converted);
        float remaining = 1.0F - foregroundAlpha;
        // The result alpha is ab × (1 − af) + af. Example: af 0.5 over ab 1 gives 1.
        float alpha = backgroundAlpha * remaining + foregroundAlpha;
        float foregroundRed = ColorBox.red(converted);
        float backgroundRed = ColorBox.red(background);
        // Each channel is an alpha-weighted sum divided by the result alpha, and is 0 when both
        // alphas are 0, which avoids dividing by zero. Example: red 1 at alpha 0.5 over red 0 at
        // alpha 1 gives (0 × 1 × 0.5 + 1 × 0.5) / 1 = 0.5.
        float red = alpha == 0.0F ? 0.0F : (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / alpha;
        float foregroundGreen = ColorBox.green(converted);
        float backgroundGreen = ColorBox.green(background);
        float green = alpha == 0.0F ? 0.0F : (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / alpha;
        float foregroundBlue = ColorBox.blue(converted);
        float backgroundBlue = ColorBox.blue(background);
        return packColor(red, green, alpha != 0.0F ? (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / alpha : 0.0F, alpha, ColorBox.colorSpace(background));
    }

    /**
     * Makes a new vector of the same kind and copies each component by index. The copy's size
     * bounds the loop, so source must have at least that many components.
     */
    public static final AnimationVector copyVector(AnimationVector source) {
        AnimationVector copy = source.newVector$animation_core_release();
        int size = copy.getSize$animation_core_release();
        for (int index = 0; index < size; index++) {
            copy.set$animation_core_release(index, source.get$animation_core_release(index));
        }
        return copy;
    }

    /**
     * Only getter is null-checked here before the name, getter and setter are stored together.
     */
    public static final NamedProperty namedProperty(String name, ComposableContent3 getter, DbTask setter) {
        getter.getClass();
        return new NamedProperty(name, getter, setter);
    }

    /**
     * Returns the SavedStateHandle for the view-model key in extras, creating it on first request.
     * It needs the registry owner, the store owner, the key and the provider registered by
     * enableSavedStateHandles; each missing piece is reported through Checks with a message naming
     * it.
     */
    public static final SavedStateHandle createSavedStateHandle(CreationExtras extras) {
        extras.getClass();
        SavedStateRegistryOwner owner = (SavedStateRegistryOwner) extras.get(SAVED_STATE_OWNER_KEY);
        Bundle restored = null;
        if (owner != null) {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) extras.get(VIEW_MODEL_STORE_OWNER_KEY);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) extras.get(DEFAULT_ARGS_KEY);
                String key = (String) extras.get(UiKit.VIEW_MODEL_KEY);
                if (key != null) {
                    SavedStateRegistry.SavedStateProvider provider = owner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    SavedStateHandlesProvider handlesProvider;
                    if (provider instanceof SavedStateHandlesProvider) {
                        handlesProvider = (SavedStateHandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        Map handles = getSavedStateHandlesVM(storeOwner).getHandles();
                        SavedStateHandle existing = (SavedStateHandle) handles.get(key);
                        if (existing == null) {
                            // Restored state is consumed only when no handle exists for the key
                            // yet. Later calls for that key return the handle stored in the shared
                            // map.
                            restored = handlesProvider.consumeRestoredStateForKey(key);
                            if (restored != null) {
                                defaultArgs = restored;
                            }
                            SavedStateHandle handle;
                            if (defaultArgs == null) {
                                handle = new SavedStateHandle();
                            } else {
                                // The bundle gets SavedStateHandle's class loader before its
                                // values are read, so parcelable values inside it can be
                                // unparcelled.
                                ClassLoader classLoader = SavedStateHandle.class.getClassLoader();
                                classLoader.getClass();
                                defaultArgs.setClassLoader(classLoader);
                                int size = defaultArgs.size();
                                MapBuilder values = new MapBuilder(size);
                                for (String entryKey : defaultArgs.keySet()) {
                                    entryKey.getClass();
                                    values.put(entryKey, defaultArgs.get(entryKey));
                                }
                                Map built = values.build();
                                handle = new SavedStateHandle(built);
                            }
                            // A new handle starts from restored state if any, otherwise from the
                            // default arguments, otherwise empty. It is stored under the key in
                            // the view model's map, so every later request for that key gets the
                            // same handle.
                            handles.put(key, handle);
                            return handle;
                        }
                        return existing;
                    }
                    Checks.failState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                Checks.failArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            Checks.failArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Checks.failArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Creates a TransitionAnimationState once per transition instance, starting at initialValue.
     * Every call then pushes the current values through AnimatedVisibilityContent and registers
     * TransitionCleanup for when the animation is replaced or leaves composition.
     */
    public static final Transition.TransitionAnimationState createTransitionAnimation(Transition transition, Object initialValue, Object targetValue, FiniteAnimationSpec spec, TwoWayConverter converter, Composer composer) {
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (transitionChanged || remembered == empty) {
            // Creation runs inside the current snapshot, with its read observer kept. The finally
            // block restores the previous snapshot even if the converter throws.
            Snapshot snapshot = SnapshotKit.current();
            Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
            Snapshot previous = SnapshotKit.enter(snapshot);
            Transition.TransitionAnimationState created;
            try {
                AnimationVector vector = (AnimationVector) converter.getConvertToVector().invoke(targetValue);
                // targetValue is converted only to get a vector of the right size; reset then sets
                // its components to zero.
                vector.reset$animation_core_release();
                created = transition.new TransitionAnimationState(initialValue, vector, converter, "ValueAnimation");
            } finally {
                SnapshotKit.restore(snapshot, previous, readObserver);
            }
            composer.updateRememberedValue(created);
            remembered = created;
        }
        Transition.TransitionAnimationState animation = (Transition.TransitionAnimationState) remembered;
        // Flags of 0 leave every parameter for the composer to compare.
        AnimatedVisibilityContent(transition, animation, initialValue, targetValue, spec, composer, 0);
        boolean cleanupChanged = composer.changed(transition) | composer.changed(animation);
        Object cleanup = composer.rememberedValue();
        if (cleanupChanged || cleanup == empty) {
            cleanup = new TransitionCleanup(transition, animation, (byte) 22);
            composer.updateRememberedValue(cleanup);
        }
        EffectKit.disposableEffect(animation, (DbTask) cleanup, composer);
        return animation;
    }
}
