/*
 * Converts stored workspec column values into WorkManager types. Ints become a work state, backoff
 * policy, network type or out-of-quota policy, and byte arrays become content-URI triggers or a
 * network request. Each method delegates to WorkTypeConverters, so the encodings read are the ones
 * WorkManager writes.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.Set;

/** WorkManager's WorkTypeConverters under the shrinker's names (WorkSpecQuery reads workspec rows). */
public final class op {
    private op() {
    }

    public static WorkInfo.State g(int value) {
        return WorkTypeConverters.intToState(value);
    }

    public static BackoffPolicy d(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static NetworkType e(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    public static OutOfQuotaPolicy f(int value) {
        return WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    public static Set<Constraints.ContentUriTrigger> a(byte[] bytes) {
        return WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }

    public static NetworkRequestCompat k(byte[] bytes) {
        // The $work_runtime_release suffix is Kotlin's mangled name for an internal member, and
        // Java can reach the member only under that name.
        return WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes);
    }
}
