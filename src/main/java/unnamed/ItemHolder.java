/*
 * Pairs a Lifecycle with an untyped ArrayList that starts empty for each instance.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class ItemHolder {
   public final Lifecycle host;
   public final ArrayList items;

   public ItemHolder(Lifecycle host) {
      this.host = host;
      this.items = new ArrayList<>();
   }
}
