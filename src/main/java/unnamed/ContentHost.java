/*
 * Collects content entries in an ItemList and renders them in order inside one composer group;
 * addItem$default wraps a function, this host, an optional block and an action into a Flow
 * appended to that list.
 */
package unnamed;

public final class ContentHost {
   public final ItemList items = new ItemList();

   public final void render$safe_release(ContentScope scope, ComposerHolder composer, int changed) {
      composer.startGroup(-798501095);
      // The mask adds 4 or 2 for a changed or unchanged scope and 32 or 16 for this host; the
      // items receive only bits 2, 4 and 8 (flags & 14).
      int flags = (composer.changed(scope) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
      if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
         ItemList items = this.items;
         int index = 0;

         for (int size = items.size(); index < size; index++) {
            ((ComposableContent3) items.get(index)).dispatch(scope, composer, flags & 14);
         }
      } else {
         composer.skipGroup();
      }

      ScopeUpdate update = composer.endGroup();
      if (update != null) {
         // The update block is given the caller's original changed value, not the combined flags.
         update.block = new ContentWrapper((byte) 6, changed, this, scope);
      }
   }

   // Bit 8 of the mask marks the block as left to its default.
   public static void addItem$default(ContentHost host, ComposableFunction function, Flow block, ComposableAction action, int mask) {
      Flow content = (mask & 8) != 0 ? null : block;
      ItemList items = host.items;
      ComposeScreenLambda lambda = new ComposeScreenLambda(function, host, content, action);
      items.add(new Flow(-1789283891, true, lambda));
   }
}
