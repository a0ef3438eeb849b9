package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final qe1 target;

    public LinkSpan(qe1 linkDef) {
        this.target = linkDef;
    }

    /**
     * Clicking only dereferences target, which throws NullPointerException if target is null.
     * widget is ignored.
     */
    @Override
    public final void onClick(View widget) {
        qe1 destination = target;
        destination.getClass();
    }
}
