package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The activity-result contract MainActivity registers (kind 2): the input is the Intent to start,
 * the output the ActivityResult it returns, as AndroidX's StartActivityForResult does. Also holds
 * the scope factory the Java code uses.
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    private static final ActivityResultContracts.StartActivityForResult startForResult = new ActivityResultContracts.StartActivityForResult();
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return startForResult.createIntent(context, (Intent) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return startForResult.parseResult(resultCode, intent);
    }

    /** A scope whose jobs run in the given context (Kotlin's CoroutineScope(context)). */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
