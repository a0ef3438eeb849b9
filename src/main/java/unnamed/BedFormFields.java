/*
 * Draws the bed card's form body from a composer and its changed flags. The three states passed to
 * the constructor hold the typed name, the chosen ward and the typed charge. e reads them into a
 * text field, a row of ward chips and a charge field, and hands each edit to a handler that it
 * builds once and keeps in the composer. An outer column holds the name field, a "Ward" label over
 * four chips, and a column with the charge field and a hint under it. Each node is opened with c0
 * and later closed with p(true), so any change to the nesting must keep those calls paired.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import java.util.List;

/**
 * The bed card's fields: number or name, the ward chips and the charge per day. This is the given
 * PatientScreenLambda's kind 13, moved here as the class BedScreens.showBedCard builds (that file
 * stays out of the build; see README).
 */
public final class BedFormFields implements ro0 {
   public final Object launcher;
   public final Object setupComposer;
   public final Object settingsLauncher;

   /**
    * It does not map parameters to fields in order. nameState goes to launcher, wardState to
    * setupComposer and chargeState to settingsLauncher, and e reads them back in that same crossed way.
    */
   public BedFormFields(cn1 nameState,  cn1 wardState,  cn1 chargeState) {
      this.launcher = nameState;
      this.setupComposer = wardState;
      this.settingsLauncher = chargeState;
   }

   @Override
   public final Object e( Object first,  Object second) {
      // Compared with what composer.O() returns: a handler is built and stored with j0 only when
      // the two match, so later passes reuse the first handler.
      Object empty = gw.a;
      // Ward form: number or name, ward type chips and daily charge.
      fv setModifier = jy0.o;
      fv setHash = jy0.r;
      fv setLocals = jy0.p;
      fv setPolicy = jy0.q;
      cn1 nameState = (cn1)this.launcher;
      cn1 wardState = (cn1)this.setupComposer;
      cn1 chargeState = (cn1)this.settingsLauncher;
      np0 composer = (np0)first;
      int changed = (Integer)second;
      dj horizontal = dg2.u;
      zf vertical = bk.d;
      // When this test fails, the whole body is skipped through composer.U() and no state is read.
      if (composer.R(changed & 1, (changed & 3) != 2)) {
         mt column = kt.a(vertical, horizontal, composer, 0);
         int hash = Long.hashCode(composer.T);
         x02 locals = composer.l();
         tj1 base = tj1.a;
         wj1 modifier = th3.A(composer, base);
         aw.d.getClass();
         composer.c0();
         // Every node below makes the same S test, then calls o70.M and pw1.s with the fv values
         // for policy, locals, hash and modifier, always in that order.
         if (composer.S) {
            composer.k();
         } else {
            composer.m0();
         }

         o70.M(setPolicy, composer, column);
         o70.M(setLocals, composer, locals);
         pw1.s(hash, composer, setHash, composer);
         o70.M(setModifier, composer, modifier);
         String name = (String)nameState.getValue();
         Object onNameChange = composer.O();
         if (onNameChange == empty) {
            onNameChange = new n92(nameState, (byte)24);
            composer.j0(onNameChange);
         }

         // The field always shows nameState's current value; onNameChange was built over
         // nameState.
         dd0.f("Number or name", name, "e.g. 3 or ICU-1", (no0)onNameChange, composer, 3462, 0);
         o70.d(composer, rn2.f(base, 12.0F));
         g41.h("Ward", null, composer, 6, 2);
         o70.d(composer, rn2.f(base, 6.0F));
         mt chipRow = kt.a(new bg(6.0F, new xf((byte)0)), horizontal, composer, 6);
         int rowHash = Long.hashCode(composer.T);
         x02 rowLocals = composer.l();
         wj1 rowModifier = th3.A(composer, base);
         composer.c0();
         if (composer.S) {
            composer.k();
         } else {
            composer.m0();
         }

         o70.M(setPolicy, composer, chipRow);
         o70.M(setLocals, composer, rowLocals);
         pw1.s(rowHash, composer, setHash, composer);
         o70.M(setModifier, composer, rowModifier);
         // This Z call and the p(false) after the loop bracket the chip loop, which always runs
         // over the same four wards.
         composer.Z(982633780);
         for (String ward : (List<String>)ps.D(new String[]{"General", "Semi-private", "Private", "ICU"})) {
            // A chip's background and its text colour each pick one of two values by the same
            // g41.l test of the ward state against this ward.
            wj1 chip = e40.O(f41.u(rn2.d(base, 1.0F), gf2.a(10.0F)),
                  g41.l((String)wardState.getValue(), ward) ? w33.a : w33.j, p72.C);
            // The select handler is rebuilt when composer.f(ward) is true or no handler is kept
            // yet; it is an r3, which puts this chip's ward into wardState.
            boolean wardChanged = composer.f(ward);
            Object onSelect = composer.O();
            if (wardChanged || onSelect == empty) {
               onSelect = new r3(ward, wardState, (byte)7);
               composer.j0(onSelect);
            }

            wj1 clickableChip = e40.m0(bk.l(chip, false, null, (co0)onSelect, 15), 11.0F);
            of2 chipPolicy = nf2.a(bk.c, dg2.r, composer, 0);
            int chipHash = Long.hashCode(composer.T);
            x02 chipLocals = composer.l();
            wj1 chipModifier = th3.A(composer, clickableChip);
            aw.d.getClass();
            composer.c0();
            if (composer.S) {
               composer.k();
            } else {
               composer.m0();
            }

            o70.M(setPolicy, composer, chipPolicy);
            o70.M(setLocals, composer, chipLocals);
            pw1.s(chipHash, composer, setHash, composer);
            o70.M(setModifier, composer, chipModifier);
            long fontSize = x80.x(14);
            a33.b(ward, null, g41.l((String)wardState.getValue(), ward) ? vs.c : w33.k, fontSize, null, 0L, null, 0L, 0,
                  false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes this chip's node, which was opened by c0 inside the loop.
            composer.p(true);
         }

         composer.p(false);
         // Closes the chip row; the outer column stays open until the last p(true).
         composer.p(true);
         o70.d(composer, rn2.f(base, 12.0F));
         mt chargeColumn = kt.a(vertical, horizontal, composer, 0);
         int chargeHash = Long.hashCode(composer.T);
         x02 chargeLocals = composer.l();
         wj1 chargeModifier = th3.A(composer, base);
         aw.d.getClass();
         composer.c0();
         if (composer.S) {
            composer.k();
         } else {
            composer.m0();
         }

         o70.M(setPolicy, composer, chargeColumn);
         o70.M(setLocals, composer, chargeLocals);
         pw1.s(chargeHash, composer, setHash, composer);
         o70.M(setModifier, composer, chargeModifier);
         // The amount is typed in whole rupees. ConfirmButton kind 4 multiplies it by 100 to get
         // paise, and text that is not a number saves as 0. For example, "500" becomes 50000.
         g41.h("Charge per day \u20b9", null, composer, 6, 2);
         String charge = (String)pw1.h(base, 6.0F, composer, chargeState);
         KeyboardSettings keyboardOptions = new KeyboardSettings(3, 123);
         RoundedCornerShape fieldShape = gf2.a(13.0F);
         long borderColor = w33.j;
         androidx.compose.material3.TextFieldColors fieldColors = dg2.j(borderColor, borderColor, w33.b, w33.n, composer);
         wj1 fieldModifier = rn2.d(base, 1.0F);
         Object onChargeChange = composer.O();
         if (onChargeChange == empty) {
            // Follows the same build-once pattern as the name handler, over chargeState.
            onChargeChange = new n92(chargeState, (byte)25);
            composer.j0(onChargeChange);
         }

         t80.c(charge, (no0)onChargeChange, fieldModifier, false, null, null, null, null, null, keyboardOptions, null, true, 0, 0, fieldShape, fieldColors, composer,
               432, 12779520, 1933304);
         composer.p(true);
         o70.d(composer, rn2.f(base, 8.0F));
         long hintSize = x80.x(12);
         a33.b("Posted once per day of the stay, starting on the day of admission. Leave it at zero if you bill the stay by hand.",
               null, w33.l, hintSize, null, 0L, null, x80.x(17), 0, false, 0, 0, null, composer, 24960, 48, 260074);
         // Closes the outer column, the last of the four nodes opened with c0.
         composer.p(true);
      } else {
         composer.U();
      }
      // t83.a is returned whether the body ran or was skipped.
      return t83.a;
   }
}
