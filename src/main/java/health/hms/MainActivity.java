package health.hms;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import health.hms.billing.PaymentActivity;
import health.hms.sync.SyncWorker;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AppLock;
import unnamed.BackgroundDispatcher;
import unnamed.BarStyle;
import unnamed.BarStyleApplier;
import unnamed.BarStyleHostView;
import unnamed.BarStyler;
import unnamed.BarStylerApi28;
import unnamed.BarStylerApi29;
import unnamed.BarStylerApi30;
import unnamed.BarStylerApi35;
import unnamed.CollectionHelpers;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ConnectivityListener;
import unnamed.ContentLayout;
import unnamed.ContentWrapper;
import unnamed.CoroutineDispatchers;
import unnamed.Coroutines;
import unnamed.CrashLogWriter;
import unnamed.CrashReportingHandler;
import unnamed.DarkModeDetector;
import unnamed.DimensionUtil;
import unnamed.EdgeToEdgeSetup;
import unnamed.EnqueueUniqueTask;
import unnamed.Enums;
import unnamed.HmsRepository;
import unnamed.HmsRepositoryCompanion;
import unnamed.LifecycleStage;
import unnamed.LifecycleTracker;
import unnamed.MainDispatcherHolder;
import unnamed.MapFactory;
import unnamed.NetworkKind;
import unnamed.NetworkRequestSpec;
import unnamed.ObservableValue;
import unnamed.ObserverContainer;
import unnamed.OrderedExecutor;
import unnamed.PaymentModes;
import unnamed.PeriodicRequest;
import unnamed.PeriodicRequestBuilder;
import unnamed.RefreshCallback;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.RetryWorkerContinuation;
import unnamed.SyncController;
import unnamed.SyncControllerCompanion;
import unnamed.SyncStartupTask;
import unnamed.TraceRecorder;
import unnamed.ViewOwnerLookup;
import unnamed.WorkConstraints;
import unnamed.WorkScheduler;
import unnamed.WorkSpecification;

/**
 * Screen host activity. It extends PaymentActivity so it receives the payment callbacks, and it
 * holds a single result launcher that is registered when the activity is constructed.
 */
public final class MainActivity extends PaymentActivity {
    public static final int DEFAULT_ID = 0;
    public final ResultLauncher resultLauncher;

    /**
     * Registration has to happen here, not in a lifecycle callback. The registry rejects owners
     * that have already reached STARTED, and the constructor runs before any lifecycle state
     * change.
     */
    public MainActivity() {
        ResultContract contract = new ResultContract((byte) 2);
        ResultCallback callback = new ResultCallback((byte) 1);
        ResultRegistry registry = this.resultRegistry;
        registry.getClass();
        // The shared counter gives each registration a distinct key, so two instances of this
        // activity never share observers.
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.lifecycleContainers;
        LifecycleTracker lifecycle = this.lifecycleRegistry;
        // Any state at or past STARTED fails the registration with IllegalStateException.
        if(lifecycle.currentState.compareTo(LifecycleStage.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.currentState
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }

        registry.registerKey(key);
        // An existing container for the key is reused. Otherwise a new one is bound to this
        // activity's lifecycle and stored under the key.
        ObserverContainer container = (ObserverContainer) containers.get(key);
        if(container == null) {
            container = new ObserverContainer(lifecycle);
        }

        ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        this.resultLauncher = new ResultLauncher(registry, key, contract, (byte) 0);
    }

    /**
     * Steps run in this order: bar styling, crash handler, repository and sync startup, the hourly
     * sync job, then the Compose content.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DarkModeDetector statusDetector = new DarkModeDetector((byte) 2);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusDetector);
        int lightScrim = EdgeToEdgeSetup.defaultLightScrim;
        int darkScrim = EdgeToEdgeSetup.defaultDarkScrim;
        DarkModeDetector navigationDetector = new DarkModeDetector((byte) 2);
        // The status bar gets zero scrims. The navigation bar uses the shared default light and
        // dark scrims.
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationDetector);
        ViewGroup decorView = (ViewGroup)this.getWindow().getDecorView();
        decorView.getClass();
        BarStyler styler = EdgeToEdgeSetup.impl;
        // The styler is picked by SDK level once per process and cached in EdgeToEdgeSetup.impl,
        // so later activities reuse the same instance.
        if(styler == null) {
            if(Build.VERSION.SDK_INT >= 35) {
                styler = new BarStylerApi35();
            }
            else if(Build.VERSION.SDK_INT >= 30) {
                styler = new BarStylerApi30();
            }
            else {
                styler = Build.VERSION.SDK_INT >= 29 ? new BarStylerApi29() : Build.VERSION.SDK_INT >= 28 ? new BarStylerApi28() : new BarStyler();
            }

            EdgeToEdgeSetup.impl = styler;
        }

        BarStyleApplier applier = new BarStyleApplier(styler, statusBarStyle, navigationBarStyle, this, decorView);
        // The host view is added only once per decor view.
        boolean hostAttached = false;
        // A decor child tagged with a BarStyler marks a host view added earlier, so a second one
        // is not attached to the same decor view.
        for(int index = 0; index < decorView.getChildCount(); ++index) {
            View child = decorView.getChildAt(index);
            // A null child within the reported count is treated as out of range.
            if(child == null) {
                throw new IndexOutOfBoundsException();
            }

            if((child.getTag() instanceof BarStyler)) {
                hostAttached = true;
                break;
            }
        }

        if(!hostAttached) {
            Context hostContext = decorView.getContext();
            View hostView = new BarStyleHostView(applier, hostContext);
            hostView.setTag(styler);
            // With View.GONE and no drawing, the host view takes no space and renders nothing. It
            // only carries the applier.
            hostView.setVisibility(8);
            hostView.setWillNotDraw(true);
            decorView.addView(hostView);
        }

        // Styles are applied immediately instead of waiting for the host view to attach.
        applier.run();
        Window window = this.getWindow();
        window.getClass();
        styler.configureWindow(window);
        SimpleDateFormat crashDateFormat = CrashLogWriter.FILE_NAME_FORMAT;
        Context appContext = this.getApplicationContext();
        appContext.getClass();
        Context crashContext = appContext.getApplicationContext();
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is passed to the new one rather than dropped.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(crashContext, previousHandler));
        HmsRepositoryCompanion repositoryCompanion = HmsRepository.Companion;
        Context repositoryContext = this.getApplicationContext();
        repositoryContext.getClass();
        HmsRepository repository = repositoryCompanion.getInstance(repositoryContext);
        SyncControllerCompanion syncCompanion = SyncController.Companion;
        Context syncContext = this.getApplicationContext();
        syncContext.getClass();
        SyncController syncController = syncCompanion.getInstance(syncContext);
        // The refresh callback is set on the engine before the retry work below is launched.
        syncController.engine.refreshCallback = new RefreshCallback(syncController, (byte) 28);
        Coroutines.launch(syncController.scope, null, null, new RetryWorkerContinuation(syncController, null, (byte) 2), 3);
        Context controllerContext = syncController.context;
        ConnectivityManager connectivityManager = controllerContext.getSystemService(ConnectivityManager.class);
        if(connectivityManager != null) {
            try {
                connectivityManager.registerDefaultNetworkCallback(new ConnectivityListener(syncController, (byte) 2));
            }
            catch(Throwable ignored) {
                // Without the callback, connectivity changes are simply not observed.
            }
        }

        BackgroundDispatcher backgroundDispatcher = CoroutineDispatchers.defaultDispatcher;
        Coroutines.launch(ResultContract.scopeOf(MainDispatcherHolder.main), null, null, new SyncStartupTask(syncController, null, (byte) 3), 3);
        SyncWorker.Companion.getClass();
        TimeUnit.HOURS.getClass();
        PeriodicRequestBuilder requestBuilder = new PeriodicRequestBuilder(SyncWorker.class, (byte) 1);
        WorkSpecification spec = requestBuilder.spec;
        int specDefault = WorkSpecification.defaultValue;
        // The interval is 3600000 ms, one hour. The flex is clamped into 300000..3600000 ms (5 to
        // 60 minutes), so here it is the full hour.
        spec.intervalDuration = 3600000L;
        spec.flexDuration = PaymentModes.coerceIn(3600000L, 300000L, 3600000L);
        Object defaultRequest = NetworkRequestSpec.defaultRequest;
        LinkedHashSet triggerSet = new LinkedHashSet<>();
        NetworkRequestSpec networkRequest = new NetworkRequestSpec(null);
        Set triggers = CollectionHelpers.toSet(triggerSet);
        Object defaultConstraints = WorkConstraints.defaultConstraints;
        NetworkKind networkKind = NetworkKind.CONNECTED;
        // The sync job runs only while a network is connected.
        WorkConstraints constraints = new WorkConstraints(networkRequest, networkKind, false, false, true, false, -1L, -1L, triggers);
        requestBuilder.spec.constraints = constraints;
        PeriodicRequest request = (PeriodicRequest) requestBuilder.build();
        WorkScheduler scheduler = WorkScheduler.getInstance(controllerContext);
        TraceRecorder tracer = (TraceRecorder) scheduler.configuration.tracer;
        OrderedExecutor serialExecutor = (OrderedExecutor) scheduler.taskExecutor.serialExecutor;
        serialExecutor.getClass();
        // The enqueue runs on the scheduler's serial executor, so it stays ordered with the
        // scheduler's other operations.
        MapFactory.launchOperation(tracer, "enqueueUniquePeriodic_hms-sync", serialExecutor, new EnqueueUniqueTask(scheduler, request, (byte) 14));
        // The controller starts only after the periodic job has been handed to the scheduler.
        syncController.start();
        ContentWrapper content = new ContentWrapper(repository, this, (byte) 18);
        ComposableBlock composable = new ComposableBlock(-881852762, true, content);
        ViewGroup.LayoutParams layoutParams = ContentLayout.defaultLayoutParams;
        Window contentWindow = this.getWindow();
        ViewGroup contentRoot = (ViewGroup)contentWindow.getDecorView().findViewById(0x1020002);
        View firstChild = contentRoot.getChildAt(0);
        ComposeHostView existingView = firstChild instanceof ComposeHostView ? (ComposeHostView) firstChild : null;
        // If the content root already holds a Compose host, only its content is replaced. Owner
        // tags and setContentView are skipped on that path.
        if(existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }

        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View ownerView = this.getWindow().getDecorView();
        // Each owner tag is set only when none is found, so an owner already present in the view
        // tree is never overwritten.
        if(ViewOwnerLookup.findLifecycleOwner(ownerView) == null) {
            ownerView.setTag(2131296413, this);
        }

        if(Enums.findViewModelStoreOwner(ownerView) == null) {
            ownerView.setTag(2131296417, this);
        }

        if(DimensionUtil.findSavedStateOwner(ownerView) == null) {
            ownerView.setTag(2131296416, this);
        }

        this.setContentView(((View)composeView), ContentLayout.defaultLayoutParams);
    }

    /**
     * Decides whether the app lock is shown. When the lock is enabled and authentication is
     * available, the app locks after more than 300000 ms (5 minutes) in the background. A zero
     * timestamp counts as an infinite gap, so the first start locks. Within the grace period the
     * current lock state is left as it is.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Context appContext = this.getApplicationContext();
        appContext.getClass();
        ObservableValue locked = AppLock.locked;
        if(appContext.getSharedPreferences("app-lock", 0).getBoolean("enabled", false)
                && (Boolean) AppLock.canAuthenticate.invoke(appContext)) {
            long elapsed = AppLock.lastBackgroundedAt == 0L ? Long.MAX_VALUE : ((Number) AppLock.clock.now()).longValue() - AppLock.lastBackgroundedAt;
            if(elapsed > 300000L) {
                locked.setValue(Boolean.TRUE);
            }
            return;
        }

        // Lock disabled or authentication unavailable: always unlocked.
        locked.setValue(Boolean.FALSE);
    }

    /**
     * The background time is recorded only while unlocked. Leaving from the lock screen therefore
     * does not restart the grace period.
     */
    @Override
    public final void onStop() {
        if(!(Boolean) AppLock.locked.getValue()) {
            AppLock.lastBackgroundedAt = ((Number) AppLock.clock.now()).longValue();
        }
        super.onStop();
    }
}
