/*
 * Holds a text field's settings and turns them into a TextFieldNode. create builds a node from
 * every field, and update copies them onto an existing node, invalidating it through MapFactory
 * when enabled, imeOptions or isPassword change, or when the selection is not collapsed. Both
 * paths point manager.callback at the node: create always does, and update does only when the
 * manager object is replaced. equals and hashCode cover the same nine fields.
 */
package unnamed;

public final class CoreTextFieldSemanticsModifier extends AbstractPayload {
   public final TransformedText transformedText;
   public final TextFieldValue value;
   public final TextFieldState state;
   public final boolean enabled;
   public final boolean isPassword;
   public final OffsetMapping offsetMapping;
   public final ViewModelState manager;
   public final ImeOptions imeOptions;
   public final FocusRequester focusRequester;

   public CoreTextFieldSemanticsModifier(
      TransformedText transformedText,
      TextFieldValue value,
      TextFieldState state,
      boolean enabled,
      boolean isPassword,
      OffsetMapping offsetMapping,
      ViewModelState manager,
      ImeOptions imeOptions,
      FocusRequester focusRequester
   ) {
      this.transformedText = transformedText;
      this.value = value;
      this.state = state;
      this.enabled = enabled;
      this.isPassword = isPassword;
      this.offsetMapping = offsetMapping;
      this.manager = manager;
      this.imeOptions = imeOptions;
      this.focusRequester = focusRequester;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CoreTextFieldSemanticsModifier)) {
         return false;
      }
      CoreTextFieldSemanticsModifier other = (CoreTextFieldSemanticsModifier) o;
      // state and manager use == while the rest use equals or areEqual, so two modifiers holding
      // equal but distinct managers are unequal.
      return this.transformedText.equals(other.transformedText)
         && this.value.equals(other.value)
         && this.state == other.state
         && this.enabled == other.enabled
         && this.isPassword == other.isPassword
         && this.offsetMapping.equals(other.offsetMapping)
         && this.manager == other.manager
         && StringMatcher.areEqual(this.imeOptions, other.imeOptions)
         && StringMatcher.areEqual(this.focusRequester, other.focusRequester);
   }

   @Override
   public BaseScrollNode create() {
      TextFieldNode node = new TextFieldNode();
      node.transformedText = this.transformedText;
      node.value = this.value;
      node.state = this.state;
      node.enabled = this.enabled;
      node.isPassword = this.isPassword;
      node.offsetMapping = this.offsetMapping;
      node.manager = this.manager;
      node.imeOptions = this.imeOptions;
      node.focusRequester = this.focusRequester;
      // The manager keeps a callback to the newest node; create uses a ManagerCallback of kind 4,
      // and update uses kind 0.
      this.manager.callback = new ManagerCallback(node, (byte) 4);
      return node;
   }

   @Override
   public void update(BaseScrollNode baseNode) {
      TextFieldNode node = (TextFieldNode) baseNode;
      // Previous values are read before any assignment because the checks below compare the new
      // settings with them.
      boolean previousEnabled = node.enabled;
      boolean previousPassword = node.isPassword;
      ImeOptions previousImeOptions = node.imeOptions;
      ViewModelState previousManager = node.manager;
      node.transformedText = this.transformedText;
      TextFieldValue value = this.value;
      node.value = value;
      node.state = this.state;
      boolean enabled = this.enabled;
      node.enabled = enabled;
      node.isPassword = this.isPassword;
      node.offsetMapping = this.offsetMapping;
      ViewModelState manager = this.manager;
      node.manager = manager;
      ImeOptions imeOptions = this.imeOptions;
      node.imeOptions = imeOptions;
      node.focusRequester = this.focusRequester;
      // A selection that is not collapsed invalidates the node on every update, even when nothing
      // else changed.
      if (enabled != previousEnabled
         || enabled != previousEnabled
         || !StringMatcher.areEqual(imeOptions, previousImeOptions)
         || this.isPassword != previousPassword
         || !TextRangeUtil.isCollapsed(value.selection)) {
         MapFactory.invalidate(node);
      }

      // Compared by identity: an equal but different manager still gets a new callback, while the
      // same manager keeps its existing one.
      if (manager != previousManager) {
         manager.callback = new ManagerCallback(node, (byte) 0);
      }
   }

   @Override
   public int hashCode() {
      // Each step multiplies by 31; the nested HashUtil.combine calls fold in a constant false,
      // then enabled, then isPassword.
      int result = this.transformedText.hashCode() * 31;
      result = (this.value.hashCode() + result) * 31;
      // readOnly is always false here
      result = HashUtil.combine(
         HashUtil.combine(HashUtil.combine((this.state.hashCode() + result) * 31, 31, false), 31, this.enabled), 31, this.isPassword
      );
      result = (this.offsetMapping.hashCode() + result) * 31;
      result = (this.manager.hashCode() + result) * 31;
      result = (this.imeOptions.hashCode() + result) * 31;
      return this.focusRequester.hashCode() + result;
   }

   @Override
   public String toString() {
      return "CoreTextFieldSemanticsModifier(transformedText="
         + this.transformedText
         + ", value="
         + this.value
         + ", state="
         + this.state
         + ", readOnly=false, enabled="
         + this.enabled
         + ", isPassword="
         + this.isPassword
         + ", offsetMapping="
         + this.offsetMapping
         + ", manager="
         + this.manager
         + ", imeOptions="
         + this.imeOptions
         + ", focusRequester="
         + this.focusRequester
         + ')';
   }
}
