/*
 * Implements one three-argument content callback whose behaviour is fixed by a byte chosen at
 * construction; dispatch switches on that byte and runs one small body. Kinds 0 to 2 take a layout
 * scope, a measurer and constraints, measure one child and return the layout result. The other
 * kinds take a scope, a ComposerHolder and an Integer change mask, and most of them either emit
 * content, usually ButtonComposable.label with a fixed string, or call skipGroup. Those composer
 * branches all return Unit.INSTANCE, and the kind is the only state kept between calls.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher implements ComposableContent3 {
   /**
    * Branch selector. It is cast to char before the switch, so a negative byte such as -1 becomes
    * 65535 and, like any value above 28, falls to the default branch, which draws the same
    * emphasised Save label as kind 8.
    */
   public final byte kind;

   public ActionDispatcher(byte value) {
      this.kind = value;
   }

   /**
    * The parameters are untyped and each branch casts them to what it expects, so arguments of the
    * wrong shape for this kind fail with a ClassCastException before anything is measured or
    * emitted.
    */
   @Override
   public Object dispatch(Object from, Object when, Object allowDowngrade) {
      switch ((char)this.kind) {
      case 0: {
         // The child is measured with the constraints shifted by twice the padding on the first
         // axis, and the reported first dimension is shrunk by the same amount while the second
         // stays as measured.
         LayoutScope $this$layout = (LayoutScope)from;
         Measurer measurable = (Measurer)when;
         Constraints c = (Constraints)allowDowngrade;
         // 10.0F goes through the scope's roundToPx; e.g. if it gives 20, offset receives 40, and
         // a placeable whose numRollovers is 300 yields a layout whose first dimension is 260.
         int leftPaddingPx = $this$layout.roundToPx(10.0F);
         Placeable placeable = measurable.measure(ConstraintsUtil.offset(c.value, leftPaddingPx * 2, 0));
         int auto = placeable.auto;
         // BlockRef is the placement block handed to layout; it gets the placeable and the
         // padding, and its trailing byte is 1 here and 0 in kind 1.
         BlockRef block = new BlockRef(placeable, leftPaddingPx, (byte) 1);
         return $this$layout.layout(placeable.numRollovers - leftPaddingPx * 2, auto, Alignment.EMPTY, block);
      }
      case 1: {
         // Same steps as kind 0 on the second axis: offset gets 0 and twice the padding,
         // numRollovers is kept, and auto loses twice the padding, e.g. 120 with padding 20 gives
         // 80.
         LayoutScope $this$layout = (LayoutScope)from;
         Measurer measurable = (Measurer)when;
         Constraints c = (Constraints)allowDowngrade;
         int leftPaddingPx = $this$layout.roundToPx(10.0F);
         Placeable placeable = measurable.measure(ConstraintsUtil.offset(c.value, 0, leftPaddingPx * 2));
         int auto = placeable.auto;
         BlockRef block = new BlockRef(placeable, leftPaddingPx, (byte) 0);
         return $this$layout.layout(placeable.numRollovers, auto - leftPaddingPx * 2, Alignment.EMPTY, block);
      }
      case 2: {
         // Measures with the constraints unchanged and reports the child's exact size, so no inset
         // is added; unlike kinds 0 and 1, it goes through layoutWithArgs with an ArgsHolder of
         // kind 25 beside the PlaceBlock.
         LayoutScope $this$layout = (LayoutScope)from;
         Placeable placeable = ((Measurer)when).measure(((Constraints)allowDowngrade).value);
         int numRollovers = placeable.numRollovers;
         int auto = placeable.auto;
         ArgsHolder lexer = new ArgsHolder((byte) 25);
         PlaceBlock block = new PlaceBlock(placeable, (byte) 1);
         return $this$layout.layoutWithArgs(numRollovers, auto, Alignment.EMPTY, lexer, block);
      }
      case 3: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            // Plain label with no colours. The three trailing ints follow the argument set: every
            // plain label (kinds 3, 6, 9, 11, 20, 28) passes 6, 0, 262142, so a new kind should
            // copy the triple from a kind with the same arguments.
            ButtonComposable.label("Add charge", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 4: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            // ButtonColors.EMPHASIS in the fifth position goes with the triple 1572870, 0, 262078,
            // which kinds 5, 7, 8, 15 and the default repeat.
            ButtonComposable.label(
               "Take payment", null, 0L, 0L, ButtonColors.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572870, 0, 262078
            );
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 5: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            // Same text as kind 10, but without ColorSet.DANGER in the third position, so it uses
            // the EMPHASIS-only triple.
            ButtonComposable.label("Discharge", null, 0L, 0L, ButtonColors.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572870, 0, 262078);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 6: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label("Open bill", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 7: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label("Share bill", null, 0L, 0L, ButtonColors.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572870, 0, 262078);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 8: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            // Identical call to the default branch, so kind 8 and any unlisted kind render the
            // same.
            ButtonComposable.label("Save", null, 0L, 0L, ButtonColors.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572870, 0, 262078);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 9: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            // Same call as kind 28; both render the plain Cancel label.
            ButtonComposable.label("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 10: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            // Pairs DANGER with EMPHASIS, as kind 19 does, and both use the triple 1573254, 0,
            // 262074.
            ButtonComposable.label("Discharge", null, ColorSet.DANGER, 0L, ButtonColors.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1573254, 0, 262074);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 11: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label("Not yet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 12: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            // Sets a 16sp size in the fourth position; kinds 17, 18, 25 and 26 also set a size
            // there and share the triple 1597446, 0, 262062.
            ButtonComposable.label(
               "Unlock", null, 0L, DimensionUtil.sp(16), ButtonColors.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262062
            );
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 13: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            // The only kind with DANGER and no EMPHASIS, hence its own triple.
            ButtonComposable.label("Remove", null, ColorSet.DANGER, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 14: {
         ((ActionScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label(
               "Changing the brand colour affects the app only. Printed documents stay black on white, which is what a pharmacist and a patient actually need.",
               null,
               ColorSet.MUTED,
               DimensionUtil.sp(13),
               null,
               0L,
               null,
               DimensionUtil.sp(20),
               0,
               false,
               0,
               0,
               null,
               $composer,
               24960,
               48,
               260074
            );
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 15: {
         ((ClickableScope)from).getClass();
         ComposerHolder c = (ComposerHolder)when;
         if (c.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label(
               "Add to home screen", null, 0L, 0L, ButtonColors.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, c, 1572870, 0, 262078
            );
         } else {
            c.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 16: {
         ((ActionScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            // Also muted text from an ActionScope, but its size comes from spFromDouble(13.5) and
            // the eighth argument stays 0L, so it has its own triple.
            ButtonComposable.label(
               "No medicines yet. Tap Add, or repeat the last prescription.",
               null,
               ColorSet.MUTED,
               DimensionUtil.spFromDouble(13.5),
               null,
               0L,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               $composer,
               24966,
               0,
               262122
            );
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 17: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            // colors only aliases ButtonColors.EMPHASIS; kinds 17 and 18 differ only in their
            // text.
            ButtonColors colors = ButtonColors.EMPHASIS;
            ButtonComposable.label("Repeat last", null, 0L, DimensionUtil.sp(14), colors, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262062);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 18: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonColors colors = ButtonColors.EMPHASIS;
            ButtonComposable.label("Use template", null, 0L, DimensionUtil.sp(14), colors, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262062);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 19: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label(
               "Prescribe anyway", null, ColorSet.DANGER, 0L, ButtonColors.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1573254, 0, 262074
            );
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 20: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label("Change the medicine", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 21: {
         ContentScope $this$onScreen = (ContentScope)from;
         ComposerHolder $composer = (ComposerHolder)when;
         // Unlike the label kinds, this one folds the scope's change state into the mask: if
         // neither bit 2 nor bit 4 is set, bit 4 is added when the composer reports the scope
         // changed and bit 2 otherwise.
         int flags = (Integer)allowDowngrade;
         if ((flags & 6) == 0) {
            flags |= $composer.changed($this$onScreen) ? 4 : 2;
         }

         // Bits 1, 2 and 16 are compared against 18; e.g. an incoming 16 with an unchanged scope
         // becomes 18 and gives false, while a changed scope gives 20 and true.
         if ($composer.shouldRun(flags & 1, (flags & 19) != 18)) {
            // The modifier starts from NullHolder.INSTANCE, gets withEdge, fill(1.0F) and a size
            // of Brushes.LINE_HEIGHT, then is styled with the scope's data and Coroutines.SHAPE.
            IconHelper.show(
               Layouts.withStyle(
                  Modifiers.size(Modifiers.fill(Layouts.withEdge(NullHolder.INSTANCE, 0.0F, Brushes.INSET, 1), 1.0F), Brushes.LINE_HEIGHT),
                  $this$onScreen.data,
                  Coroutines.SHAPE
               ),
               $composer,
               0
            );
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 22: {
         ValueHolder holder = (ValueHolder)from;
         ComposerHolder $composer = (ComposerHolder)when;
         ((Integer)allowDowngrade).getClass();
         return Unit.INSTANCE;
      }
      case 23: {
         ((ActionScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label(
               "Nothing issued yet. Certificates and receipts you generate will be listed here with their numbers.",
               null,
               ColorSet.MUTED,
               DimensionUtil.sp(13),
               null,
               0L,
               null,
               DimensionUtil.sp(20),
               0,
               false,
               0,
               0,
               null,
               $composer,
               24960,
               48,
               260074
            );
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 24: {
         ((ActionScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label(
               "Every document carries your letterhead, registration number and signature block, and is generated on the device so it works offline.",
               null,
               ColorSet.MUTED,
               DimensionUtil.sp(13),
               null,
               0L,
               null,
               DimensionUtil.sp(20),
               0,
               false,
               0,
               0,
               null,
               $composer,
               24960,
               48,
               260074
            );
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 25: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label(
               "Generate and share",
               null,
               0L,
               DimensionUtil.sp(16),
               ButtonColors.EMPHASIS,
               0L,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               $composer,
               1597446,
               0,
               262062
            );
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 26: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label(
               "Record and share receipt",
               null,
               0L,
               DimensionUtil.sp(16),
               ButtonColors.EMPHASIS,
               0L,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               $composer,
               1597446,
               0,
               262062
            );
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 27: {
         ((ModifierScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            // Takes a ModifierScope and, when not skipped, renders StateSetter with a modifier
            // sized 30.0F.
            StateSetter.render($composer, Modifiers.size(NullHolder.INSTANCE, 30.0F));
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      case 28: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      default: {
         ((ClickableScope)from).getClass();
         ComposerHolder $composer = (ComposerHolder)when;
         if ($composer.shouldRun((Integer)allowDowngrade & 1, ((Integer)allowDowngrade & 17) != 16)) {
            ButtonComposable.label("Save", null, 0L, 0L, ButtonColors.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572870, 0, 262078);
         } else {
            $composer.skipGroup();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
