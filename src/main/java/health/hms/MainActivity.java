/*
 * Sets up the main activity. On creation it makes the window edge-to-edge and puts a crash handler
 * in front of the existing default one. It then obtains the repository and sync controller, starts
 * their sync work and a network listener, and schedules a unique hourly background sync before
 * installing the Compose content. The start and stop callbacks together drive the app lock:
 * stopping records when the app was left while unlocked, and starting compares that time with the
 * clock to decide whether to lock. Payment results are handled by the parent class.
 */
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
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkManagerImpl;
import unnamed.CollectionHelpers;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import unnamed.ConnectivityListener;
import unnamed.ContentLayout;
import unnamed.ContentWrapper;
import androidx.work.impl.WorkerUpdater;
import unnamed.Coroutines;
import unnamed.CrashLogWriter;
import unnamed.CrashReportingHandler;
import androidx.work.impl.model.WorkSpec;
import unnamed.DimensionUtil;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import unnamed.Enums;
import unnamed.HmsRepository;
import unnamed.HmsRepositoryCompanion;
import kotlinx.coroutines.Dispatchers;
import unnamed.MainDispatcherHolder;
import unnamed.PaymentModes;
import unnamed.RefreshCallback;
import unnamed.AppLock.ResultCallback;
import unnamed.ResultContract;
import unnamed.SyncController;
import unnamed.SyncControllerCompanion;
import unnamed.SyncStartupTask;
import unnamed.ViewOwnerLookup;

public final class MainActivity extends PaymentActivity {
    public static final int DEFAULT_ID = 0;
    public final ActivityResultLauncher resultLauncher;
    /**
     * Static so it outlives one activity instance: once a callback is registered, later onCreate
     * calls, such as after the activity is recreated, see it non-null and do not register a second
     * one.
     */
    private static ConnectivityListener networkListener;

    public MainActivity() {
        ResultContract contract = new ResultContract((byte) 2);
        ResultCallback callback = new ResultCallback((byte) 1);
        // The shared counter gives each registration a distinct key, so two instances of this
        // activity never share observers.
        // Any state at or past STARTED fails the registration with IllegalStateException.
        // An existing container for the key is reused. Otherwise a new one is bound to this
        // activity's lifecycle and stored under the key.
        this.resultLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both styles follow the system light or dark theme for bar icons; the status bar gets
        // zero scrims and so stays fully transparent, while the navigation bar uses the library's
        // default scrim colors.
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0);
        int lightScrim = EdgeToEdge.getDefaultLightScrim();
        int darkScrim = EdgeToEdge.getDefaultDarkScrim();
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(lightScrim, darkScrim);
        ViewGroup decorView = (ViewGroup)this.getWindow().getDecorView();
        decorView.getClass();
        Window window = this.getWindow();
        window.getClass();
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        SimpleDateFormat crashDateFormat = CrashLogWriter.FILE_NAME_FORMAT;
        Context appContext = this.getApplicationContext();
        appContext.getClass();
        Context crashContext = appContext.getApplicationContext();
        // The new handler is given whatever default handler was installed before, so crash
        // reporting is layered in front of it rather than discarding it.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(crashContext, previousHandler));
        HmsRepositoryCompanion repositoryCompanion = HmsRepository.Companion;
        Context repositoryContext = this.getApplicationContext();
        repositoryContext.getClass();
        HmsRepository repository = repositoryCompanion.getInstance(repositoryContext);
        SyncControllerCompanion syncCompanion = SyncController.Companion;
        Context syncContext = this.getApplicationContext();
        syncContext.getClass();
        SyncController syncController = syncCompanion.getInstance(syncContext);
        // The refresh callback is assigned before the startup task is launched, so it is already
        // in place when that task begins.
        syncController.engine.refreshCallback = new RefreshCallback(syncController, (byte) 28);
        Coroutines.launch(syncController.scope, null, null, new SyncStartupTask(syncController, null, (byte) 2), 3);
        Context controllerContext = syncController.context;
        ConnectivityManager connectivityManager = controllerContext.getSystemService(ConnectivityManager.class);
        // The static field is assigned only after registerDefaultNetworkCallback returns, so if
        // registration throws, the field stays null and the next onCreate tries again.
        if(connectivityManager != null && networkListener == null) {
            try {
                ConnectivityListener listener = new ConnectivityListener(syncController, (byte) 2);
                connectivityManager.registerDefaultNetworkCallback(listener);
                networkListener = listener;
            }
            catch(Throwable ignored) {
                // Without the callback, connectivity changes are simply not observed.
            }
        }

        CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
        Coroutines.launch(ResultContract.scopeOf(MainDispatcherHolder.main), null, null, new SyncStartupTask(syncController, null, (byte) 3), 3);
        SyncWorker.Companion.getClass();
        TimeUnit.HOURS.getClass();
        // Builds an hourly periodic job for SyncWorker; the spec's interval is then set directly
        // to 3,600,000 ms, one hour, and the flex value is computed from that hour with 300,000 ms
        // (five minutes) and 3,600,000 ms passed as bounds.
        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(SyncWorker.class, 1L, TimeUnit.HOURS);
        WorkSpec spec = requestBuilder.getWorkSpec$work_runtime_release();
        spec.intervalDuration = 3600000L;
        spec.flexDuration = PaymentModes.coerceIn(3600000L, 300000L, 3600000L);
        Object defaultRequest = NetworkRequestCompat.Companion;
        LinkedHashSet triggerSet = new LinkedHashSet<>();
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        Set triggers = CollectionHelpers.toSet(triggerSet);
        Object defaultConstraints = Constraints.Companion;
        NetworkType networkKind = NetworkType.CONNECTED;
        // WorkManager constraints in positional order: no specific network request, a connected
        // network, no charging or idle requirement, battery must not be low, no storage
        // requirement, no content-trigger delays (-1) and the empty trigger set.
        Constraints constraints = new Constraints(networkRequest, networkKind, false, false, true, false, -1L, -1L, triggers);
        requestBuilder.getWorkSpec$work_runtime_release().constraints = constraints;
        PeriodicWorkRequest request = requestBuilder.build();
        WorkManagerImpl scheduler = WorkManagerImpl.getInstance(controllerContext);
        // Enqueuing under the fixed unique name "hms-sync" keeps one periodic job under that name
        // however many times the activity is created.
        WorkerUpdater.enqueueUniquelyNamedPeriodic(scheduler, "hms-sync", request);
        syncController.start();
        ContentWrapper content = new ContentWrapper(repository, this, (byte) 18);
        Function2 composable = ComposableLambdaKt.composableLambdaInstance(-881852762, true, content);
        ViewGroup.LayoutParams layoutParams = ContentLayout.defaultLayoutParams;
        Window contentWindow = this.getWindow();
        ViewGroup contentRoot = (ViewGroup)contentWindow.getDecorView().findViewById(0x1020002);
        View firstChild = contentRoot.getChildAt(0);
        // If the content root already holds a ComposeView, only its content is replaced and the
        // method returns, skipping the owner tags and setContentView below.
        ComposeView existingView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        if(existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }

        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View ownerView = this.getWindow().getDecorView();
        // Each owner tag is written on the decor view only when the matching lookup finds no
        // owner, so owners already attached to the view tree are kept; all three are settled
        // before setContentView attaches the new ComposeView.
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

    @Override
    public final void onStart() {
        super.onStart();
        Context appContext = this.getApplicationContext();
        appContext.getClass();
        MutableState locked = AppLock.locked;
        // Locking is considered only when the "enabled" flag in the "app-lock" preferences is set
        // and the device can authenticate; otherwise the lock is cleared, so a disabled or
        // unusable lock never leaves the app locked.
        if(appContext.getSharedPreferences("app-lock", 0).getBoolean("enabled", false)
                && (Boolean) AppLock.canAuthenticate.invoke(appContext)) {
            // A zero timestamp means no backgrounding was recorded and counts as an endless
            // absence, so the app locks. Example: left at 1,000,000 and started at 1,200,000 gives
            // 200,000 ms, under the 300,000 ms limit, so the early return keeps whatever lock
            // state was already set.
            long elapsed = AppLock.lastBackgroundedAt == 0L ? Long.MAX_VALUE : ((Number) AppLock.clock.now()).longValue() - AppLock.lastBackgroundedAt;
            if(elapsed > 300000L) {
                locked.setValue(Boolean.TRUE);
            }
            return;
        }

        locked.setValue(Boolean.FALSE);
    }

    @Override
    public final void onStop() {
        // The time is recorded only while unlocked, so leaving from the lock screen does not
        // restart the five-minute window; the stored time stays at the moment the app was last
        // left unlocked.
        if(!(Boolean) AppLock.locked.getValue()) {
            AppLock.lastBackgroundedAt = ((Number) AppLock.clock.now()).longValue();
        }
        super.onStop();
    }
}
