package unnamed;

import android.view.ViewGroup;

/**
 * Layout parameters of the activity's Compose content view: wrap content in both directions, the
 * value activity-compose keeps private (DefaultActivityContentLayoutParams) for setContent.
 */
public final class ContentLayout {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayout() {
    }
}
