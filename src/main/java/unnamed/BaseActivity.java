package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The activity base PaymentActivity and MainActivity stand on. The first commit's copy of
 * AndroidX's ComponentActivity is not in the tree; this name joins it to the real
 * androidx.activity.ComponentActivity, which supplies the result registry, the lifecycle, the
 * view-model store and the saved-state owner.
 */
public abstract class BaseActivity extends ComponentActivity {
}
