/*
 * A DrawChildContainer whose dispatchDraw and dispatchGetDisplayList bodies are empty, so this
 * container dispatches no drawing to its children.
 */
package unnamed;
import androidx.compose.ui.platform.DrawChildContainer;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyDrawContainer extends DrawChildContainer {
    public EmptyDrawContainer(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
