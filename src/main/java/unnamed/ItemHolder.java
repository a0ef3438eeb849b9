package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
   public final SourceType host;
   public final ArrayList items;

   public ItemHolder(SourceType host) {
      this.host = host;
      // The list starts empty and the reference is final, but its contents stay mutable.
      this.items = new ArrayList<>();
   }
}
