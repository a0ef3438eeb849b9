package unnamed;

import android.view.View;
import android.view.ViewParent;

/** View helpers HomeScreenUi's view walks call. */
public final class ViewKit {
    private ViewKit() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
