/*
 * Android ClickableSpan that keeps a Compose LinkAnnotation; onClick only dereferences it, so a
 * null annotation makes a click throw NullPointerException.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final LinkAnnotation target;

    public LinkSpan(LinkAnnotation linkDef) {
        this.target = linkDef;
    }

    @Override
    public final void onClick(View widget) {
        LinkAnnotation destination = target;
        destination.getClass();
    }
}
