/*
 * Supplies magnifiers backed by the platform Magnifier and reports that zoom can't be updated;
 * create ignores every size, zoom, corner and elevation argument.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {

    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

  @Override
  public final boolean canUpdateZoom() {
    return false;
  }

  @Override
  public final SizeChangeListener create(View view, boolean legacy, long dpSize, float magnification, float cornerRadius, boolean elevation, MagnifierStyle onDismiss, float onCornerRadiusChange){
    return new AndroidMagnifier(new Magnifier(view));
  }
}
