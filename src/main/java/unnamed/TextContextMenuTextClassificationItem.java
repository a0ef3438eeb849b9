/*
 * A context menu entry built from a TextClassification; it keeps the classification, an int index
 * and an icon next to the key held by its base class, and its toString prints all four.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextContextMenuTextClassificationItem extends ContextMenuItemBase {
   public final TextClassification textClassification;
   public final int index;
   public final Drawable icon;

   public TextContextMenuTextClassificationItem(Object key, TextClassification textClassification, int index, Drawable icon) {
      super(key);
      this.textClassification = textClassification;
      this.index = index;
      this.icon = icon;
   }

   @Override
   public String toString() {
      return "TextContextMenuTextClassificationItem(key="
         + this.key
         + ", textClassification="
         + this.textClassification
         + ", index="
         + this.index
         + ", icon="
         + this.icon
         + ')';
   }
}
