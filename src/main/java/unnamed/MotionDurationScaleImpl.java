/*
 * Supplies the system animator duration scale as a coroutine context element. The first getScale
 * call gets or creates a shared state for its Context, fed by a content observer on the global
 * setting. It copies that value into animatedScale and launches a job on recomposer to keep
 * following it; later calls just read animatedScale. recomposer must be set before that first
 * call, or the call reports an illegal state and returns 0.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class MotionDurationScaleImpl implements MotionDurationScale {
    public final Context context;
    /**
     * Stays null until a follow job is launched, and while it is null every getScale call runs the
     * setup again.
     */
    public Job scaleJob;
    public final AnimatedFloat animatedScale = new AnimatedFloat(1.0F);
    public Recomposer recomposer;

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContexts.plusContext(this, coroutineContext);
    }

    @Override
    public final CoroutineElement get(Key key) {
        return CoroutineContexts.getIfKeyMatches(this, key);
    }

    @Override
    public final Object fold(DispatchFunction dispatchFunction, Object obj) {
        // fold calls the function once with the accumulator and this element, treating this as a
        // context with a single element.
        return dispatchFunction.invoke(obj, this);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return CoroutineContexts.minusKeyOrEmpty(this, key);
    }

    public MotionDurationScaleImpl(Context context) {
        this.context = context;
    }

    @Override
    public final float getScale() {
        if (this.scaleJob == null) {
            Context context = this.context;
            KeyedCache cache = DurationScaleStates.cache;
            StateStream scaleState;
            // One shared scale state per context, fed by an observer on the system setting.
            synchronized (cache) {
                Object state = cache.get(context);
                if (state == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    EventChannel channel = Channels.create(-1, 6, null);
                    Handler handler = Handlers.createAsync(Looper.getMainLooper());
                    ScaleObserver observer = new ScaleObserver(channel, handler);
                    ObserverFlowBody body = new ObserverFlowBody(contentResolver, uriFor, observer, channel, context, null, (byte) 2);
                    FlowBuilder flow = new FlowBuilder(body, (byte) 2);
                    ParentJob job = Enums.newJob();
                    DispatcherBase defaultDispatcher = DispatcherHolder.DEFAULT;
                    CoroutineContext scopeContext = CoroutineContexts.plusContext(job, MainDispatcherHolder.MAIN);
                    // The state starts from the setting's current value, or 1.0 when the setting
                    // is absent, so a value exists before the observer reports anything.
                    state = ParcelWriter.stateIn(flow, new Recomposer(scopeContext), new StartPolicy(),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
                    // The state is cached under the Context, so later calls for the same Context
                    // reuse it instead of registering another observer.
                    cache.put(context, state);
                }
                scaleState = (StateStream) state;
            }
            this.animatedScale.setValue(((Number) scaleState.getValue()).floatValue());
            Recomposer recomposer = this.recomposer;
            if (recomposer != null) {
                this.scaleJob = Coroutines.launch(recomposer, null, null, new ScaleJobBody(scaleState, this, null, (byte) 21), 3);
            } else {
                // scaleJob stays null on this path, so the next call retries the whole setup, even
                // though animatedScale was already updated above.
                Errors.reportIllegalState("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0F;
            }
        }
        return this.animatedScale.getValue();
    }
}
