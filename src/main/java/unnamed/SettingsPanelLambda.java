/*
 * Holds fifteen arguments for si.a. When its ro0 method e runs with an np0 composer and an
 * Integer, it passes them with the composer and a mask from lc0.a0(1) and returns t83.a. The mask
 * is the same on every call, whatever the stored values.
 */
package unnamed;

public final class SettingsPanelLambda implements ro0 {
   public final String title;
   public final no0 state;
   public final wj1 modifier;
   public final boolean enabled;
   public final r33 shape;
   public final f81 border;
   public final e81 colors;
   public final boolean showIcon;
   public final int padding;
   public final byte flags;
   public final ac3 insets;
   public final no0 trailing;
   public final cm1 content;
   public final dq2 extras;
   public final av options;

   /**
    * extraFlags is accepted but not stored, and flags is narrowed to a byte that keeps its low
    * eight bits, so 300 becomes 44.
    */
   public SettingsPanelLambda(String title, no0 state, wj1 modifier, boolean enabled, r33 shape, f81 border, e81 colors, boolean showIcon, int padding, int flags, ac3 insets, no0 trailing, cm1 content, dq2 extras, av options, int extraFlags) {
      this.title = title;
      this.state = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.shape = shape;
      this.border = border;
      this.colors = colors;
      this.showIcon = showIcon;
      this.padding = padding;
      this.flags = (byte)flags;
      this.insets = insets;
      this.trailing = trailing;
      this.content = content;
      this.extras = extras;
      this.options = options;
   }

   @Override
   public final Object e( Object first,  Object second) {
      np0 composer = (np0)first;
      ((Integer)second).getClass();
      int changed = lc0.a0(1);
      si.a(this.title, this.state, this.modifier, this.enabled, this.shape, this.border, this.colors, this.showIcon, this.padding, this.flags, this.insets, this.trailing, this.content, this.extras, this.options, composer, changed);
      return t83.a;
   }
}
