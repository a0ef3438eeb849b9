/*
 * Holds one of two unrelated sets of six objects, chosen by the constructor and recorded in kind.
 * Kind 1 holds work-related objects plus the application context, and kind 0 holds request parts
 * with their attribute store. capabilityKeys for kind 0 and getAttribute both read the map stored
 * under EngineKeys.capabilities. toString describes only kind 0 requests.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class HttpRequestData {

    public final byte kind;
    public final Object url;

    public final Object method;

    public final Object headers;

    public final Object body;

    public final Object executionContext;
    public final Object attributes;
    public final Object capabilityKeys;

    /**
     * Kind 1 reuses the fields by position, so url, method and headers hold work objects rather
     * than request parts, and capabilityKeys holds the application context.
     */
    public HttpRequestData(Context appContext, WorkSettings eventStream, BackgroundExecutor flusher, ForegroundTracker sourceTimeZone, WorkDatabase workManagerImpl, WorkEntry ad, ArrayList arrayList) {
        this.kind = 1;
        // These getClass calls throw NullPointerException on a null context or tracker before any
        // field is set.
        appContext.getClass();
        sourceTimeZone.getClass();

        this.url = eventStream;
        this.method = flusher;
        this.headers = sourceTimeZone;
        this.body = workManagerImpl;
        this.executionContext = ad;
        this.attributes = arrayList;

        Context applicationContext = appContext.getApplicationContext();
        applicationContext.getClass();
        this.capabilityKeys = applicationContext;
    }

    /**
     * Kind 0 null-checks only the method argument; the other arguments are stored unchecked.
     */
    public HttpRequestData(PatientRecord patientsSyncer, RequestMethod loggedInfoProvider, HeaderValues encryption, BodyContent eventRecorder, CallContext strategy, AttributeStore context) {
        this.kind = 0;
        loggedInfoProvider.getClass();
        this.url = patientsSyncer;
        this.method = loggedInfoProvider;
        this.headers = encryption;
        this.body = eventRecorder;
        this.executionContext = strategy;
        this.attributes = context;

        Map map = (Map) context.get(EngineKeys.capabilities);

        Set keySet = map != null ? map.keySet() : null;
        // Falls back to EmptyStringSet.instance when no capability map is stored, so
        // capabilityKeys is not null for kind 0.
        this.capabilityKeys = keySet == null ? EmptyStringSet.instance : keySet;
    }

    /**
     * Expects the kind 0 layout, since it casts attributes to AttributeStore; returns null when no
     * capability map is stored.
     */
    public Object getAttribute() {
        Map map = (Map) ((AttributeStore) this.attributes).get(EngineKeys.capabilities);
        if (map != null) {
            return map.get(DefaultCapability.key);
        }
        return null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                PatientRecord target = (PatientRecord) this.url;
                RequestMethod requestMethod = (RequestMethod) this.method;
                return "HttpRequestData(url=" + target + ", method=" + requestMethod + ")";
            default:
                return super.toString();
        }
    }
}
