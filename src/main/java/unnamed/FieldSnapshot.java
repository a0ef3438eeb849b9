/*
 * An immutable set of eight node settings. createNode copies them into a new Node, and updateNode
 * pushes them into an existing Node through updateFrom. equals and hashCode cover all eight
 * values.
 */
package unnamed;

final class FieldSnapshot extends AbstractPayload {
   public final Key key;
   public final Config mode;
   public final boolean enabled;
   public final Style style;
   public final Listener spacing;
   public final Decoration decoration;
   public final boolean visible;
   public final Extras extras;

   public FieldSnapshot(Extras extras, Decoration decoration, Style style, Listener spacing, Config mode, Key key, boolean enabled, boolean visible) {
      this.key = key;
      this.mode = mode;
      this.enabled = enabled;
      this.style = style;
      this.spacing = spacing;
      this.decoration = decoration;
      this.visible = visible;
      this.extras = extras;
   }

   @Override
   public boolean equals(Object other) {
      // Only an exact FieldSnapshot class matches, never a subclass. key uses equals, mode uses
      // identity, the nullable references use StringMatcher.sameValue, and the flags use ==.
      if(this != other) {
         if(other != null) {
            Class otherClass = other.getClass();
            if(FieldSnapshot.class == otherClass) {
               FieldSnapshot snapshot = (FieldSnapshot)other;
               if(this.key.equals(snapshot.key) && this.mode == snapshot.mode && this.enabled == snapshot.enabled && StringMatcher.sameValue(this.style, snapshot.style) && StringMatcher.sameValue(this.spacing, snapshot.spacing) && StringMatcher.sameValue(this.decoration, snapshot.decoration) && this.visible == snapshot.visible && StringMatcher.sameValue(this.extras, snapshot.extras)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public BaseScrollNode createNode() {
      Node node = new Node();
      node.key = this.key;
      node.mode = this.mode;
      node.enabled = this.enabled;
      node.style = this.style;
      node.spacing = this.spacing;
      node.decoration = this.decoration;
      node.visible = this.visible;
      node.extras = this.extras;
      return node;
   }

   @Override
   public void updateNode(BaseScrollNode target) {
      ((Node)target).updateFrom(this.extras, this.decoration, this.style, this.spacing, this.mode, this.key, this.visible, this.enabled);
   }

   @Override
   public int hashCode() {
      // key and mode must be non-null because their hashCode is called directly. style, spacing,
      // decoration and extras contribute 0 when null.
      int hash = this.key.hashCode() * 31;
      // mix is applied twice: once with enabled, then with a constant false, before style is
      // added.
      hash = HashUtil.mix(HashUtil.mix((this.mode.hashCode() + hash) * 31, 31, this.enabled), 31, false);
      Style style = this.style;
      hash = (hash + (style != null ? style.hashCode() : 0)) * 31;
      Listener spacing = this.spacing;
      hash = (hash + (spacing != null ? spacing.hashCode() : 0)) * 31;
      Decoration decoration = this.decoration;
      hash = HashUtil.mix((hash + (decoration != null ? decoration.hashCode() : 0)) * 31, 31, this.visible);
      Extras extras = this.extras;
      return hash + (extras != null ? extras.hashCode() : 0);
   }
}
