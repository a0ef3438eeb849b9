/*
 * Bundles three captured objects with a kind byte into one ro0, whose e method picks one of
 * fourteen bodies by kind and casts the three fields to the types that body needs, so a mismatched
 * kind and payload fails with ClassCastException. Most bodies read the first argument as an np0
 * composer and the second as an Integer mask, but kinds 9 and 10 take two Floats. Some bodies do
 * their own work guarded by composer.R and cache objects with composer.O and composer.j0, while
 * the others forward to another function with a fixed mask from lc0.a0. Every body returns t83.a.
 */
package unnamed;

import android.content.Context;

import health.hms.MainActivity;
import health.hms.data.AppSettings;
import health.hms.data.HeaderDoctor;
import health.hms.data.Patient;
import health.hms.sync.StaffMember;

import java.util.Arrays;
import java.util.List;

// Shared composable lambda; "kind" selects which body runs.
public final class PatientScreenLambda implements ro0 {
   public final byte kind;
   /**
    * This field's role depends on kind, whatever its name suggests: it holds a cn1 under kinds 0,
    * 1, 2 and 7, an av under kinds 3 and 4, a no0 under kinds 5, 6, 11 and 12, and a wi2 under
    * kind 10.
    */
   public final Object launcher;
   public final Object setupComposer;
   public final Object settingsLauncher;

   public PatientScreenLambda(Object setupComposer,  cn1 launcher,  Object settingsLauncher, byte kind) {
      this.kind = kind;
      this.setupComposer = setupComposer;
      this.launcher = launcher;
      this.settingsLauncher = settingsLauncher;
   }

   /**
    * The int argument is not stored, so this overload differs only in declaring the launcher as
    * zo0.
    */
   public PatientScreenLambda(Object setupComposer,  Object settingsLauncher,  zo0 launcher,  int unused, byte kind) {
      this.kind = kind;
      this.setupComposer = setupComposer;
      this.settingsLauncher = settingsLauncher;
      this.launcher = launcher;
   }

   public PatientScreenLambda(Object setupComposer,  Object settingsLauncher,  Object launcher, byte kind) {
      this.kind = kind;
      this.setupComposer = setupComposer;
      this.settingsLauncher = settingsLauncher;
      this.launcher = launcher;
   }

   @Override
   public final Object e( Object first,  Object second) {
      // Every cache check below treats gw.a as "nothing stored yet", so each cached object is
      // created at the latest on the first pass.
      k53 empty = gw.a;
      switch (this.kind) {
         case 0: {
            AuthViewModel viewModel = (AuthViewModel)this.setupComposer;
            MainActivity activity = (MainActivity)this.settingsLauncher;
            pr2 settingsState = (cn1)this.launcher;
            np0 composer = (np0)first;
            int changed = (Integer)second;
            int defaultId = MainActivity.DEFAULT_ID;
            // The body runs only when composer.R accepts bit 0 of the mask together with whether
            // the low two bits differ from 2, e.g. changed = 2 passes 0 and false and changed = 3
            // passes 1 and true. When R refuses, composer.U is called instead.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               mh0 fillSize = rn2.c;
               zi1 boxPolicy = kk.c(dg2.i, false);
               // Long.hashCode XORs the two 32-bit halves of composer.T, e.g. T = 0x100000002
               // gives 1 ^ 2 = 3.
               int hash = Long.hashCode(composer.T);
               x02 locals = composer.l();
               wj1 modifier = th3.A(composer, fillSize);
               aw.d.getClass();
               // c0 is paired with the composer.p(true) at the end of this branch, with k chosen
               // when composer.S is set and m0 otherwise. The o70.M calls then store the policy,
               // locals, hash and modifier under jy0.q, p, r and o.
               composer.c0();
               if (composer.S) {
                  composer.k();
               } else {
                  composer.m0();
               }

               o70.M(jy0.q, composer, boxPolicy);
               o70.M(jy0.p, composer, locals);
               Integer hashValue = hash;
               o70.M(jy0.r, composer, hashValue);
               o70.H(composer);
               o70.M(jy0.o, composer, modifier);
               sq1[] navigators = new sq1[0];
               // Both the saver and the factory capture this context, and the factory is rebuilt
               // whenever composer.h reports the context changed.
               Context context = (Context)composer.j(o7.b);
               Object[] navigatorArgs = Arrays.copyOf(navigators, 0);
               qc1 saveLambda = new qc1((byte)1);
               vw0 restoreLambda = new vw0(context, (byte)12);
               uq1 saver = new uq1(saveLambda, restoreLambda, (byte)12);
               boolean contextChanged = composer.h(context);
               Object factory = composer.O();
               if (contextChanged || factory == empty) {
                  factory = new mu0(context, (byte)1);
                  composer.j0(factory);
               }

               vo1 navController = (vo1)s90.f0(navigatorArgs, saver, (co0)factory, composer, 0);
               Object stored = composer.O();
               // No input is compared here, so the na0.A(null) holder is made on the first pass
               // only. Its value stays null, hiding the scaffold below, until the th1 effect that
               // captures it sets a value.
               if (stored == empty) {
                  stored = na0.A(null);
                  composer.j0(stored);
               }

               pr2 textState = (cn1)stored;
               boolean viewModelChanged = composer.h(viewModel);
               Object effect = composer.O();
               if (viewModelChanged || effect == empty) {
                  effect = new th1(viewModel, textState, null, (byte)0);
                  composer.j0(effect);
               }

               p72.e((ro0)effect, composer, t83.a);
               // Each arm brackets its work between composer.Z with its own integer and
               // composer.p(false), so both outcomes issue a matching pair.
               if ((String)textState.getValue() != null) {
                  composer.Z(95470050);
                  AppSettings appSettings = (AppSettings)settingsState.getValue();
                  pr2 flagState = s90.q(viewModel.flag, Boolean.FALSE, composer);
                  String hospitalName;
                  // A missing settings object and a null name both end up as "", e.g. null
                  // settings gives "" for both the hospital and the doctor.
                  if (appSettings != null) {
                     hospitalName = appSettings.hospitalName;
                  } else {
                     hospitalName = null;
                  }

                  if (hospitalName == null) {
                     hospitalName = "";
                  }

                  String doctorName;
                  if (appSettings != null) {
                     doctorName = appSettings.doctorName;
                  } else {
                     doctorName = null;
                  }

                  if (doctorName == null) {
                     doctorName = "";
                  }

                  AppScaffoldKt.AppScaffold(navController, hospitalName, doctorName, (Boolean)flagState.getValue(), si1.D(-758146412, new b51(navController, viewModel, textState, (byte)1), composer), composer, 24576);
                  composer.p(false);
               } else {
                  composer.Z(99631180);
                  composer.p(false);
               }

               // me.a is read on every pass, and ps.b with its d5 callback, cached per activity,
               // runs only while it holds true.
               if ((Boolean)me.a.getValue()) {
                  composer.Z(99755056);
                  boolean activityChanged = composer.h(activity);
                  Object onAction = composer.O();
                  if (activityChanged || onAction == empty) {
                     onAction = new d5(activity, (byte)29);
                     composer.j0(onAction);
                  }

                  ps.b((co0)onAction, composer, 0);
                  composer.p(false);
               } else {
                  composer.Z(99874220);
                  composer.p(false);
               }

               composer.p(true);
            } else {
               composer.U();
            }
            break;
         }
         case 1: {
            ro0 content = (ro0)this.setupComposer;
            cn1 firstState = (cn1)this.launcher;
            cn1 secondState = (cn1)this.settingsLauncher;
            np0 composer = (np0)first;
            int changed = (Integer)second;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Only the content is compared, so if firstState or secondState change while
               // content stays the same, the s3 built from the old states is kept.
               boolean contentChanged = composer.f(content);
               Object onClick = composer.O();
               if (contentChanged || onClick == empty) {
                  onClick = new s3(content, firstState, secondState, (byte)0);
                  composer.j0(onClick);
               }

               n7.j((co0)onClick, null, false, null, null, null, g41.m, composer, 805306368, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 2: {
            wj1 modifier = (wj1)this.setupComposer;
            cn1 state = (cn1)this.launcher;
            av content = (av)this.settingsLauncher;
            np0 composer = (np0)first;
            int changed = (Integer)second;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // No input is compared, so the q3 is built on the first pass around the first state
               // object and reused afterwards even if another cn1 is captured.
               Object callback = composer.O();
               if (callback == empty) {
                  callback = new q3(state, (byte)5);
                  composer.j0(callback);
               }

               // The tracked modifier replaces the raw one in th3.A and jy0.o, and kk.c gets true
               // here where kind 0 passes false.
               wj1 tracked = ps.F(modifier, (no0)callback);
               zi1 boxPolicy = kk.c(dg2.i, true);
               int hash = Long.hashCode(composer.T);
               x02 locals = composer.l();
               wj1 materialized = th3.A(composer, tracked);
               aw.d.getClass();
               composer.c0();
               if (composer.S) {
                  composer.k();
               } else {
                  composer.m0();
               }

               o70.M(jy0.q, composer, boxPolicy);
               o70.M(jy0.p, composer, locals);
               Integer hashValue = hash;
               o70.M(jy0.r, composer, hashValue);
               o70.H(composer);
               o70.M(jy0.o, composer, materialized);
               content.e(composer, 0);
               composer.p(true);
            } else {
               composer.U();
            }
            break;
         }
         case 3: {
            tx1 target = (tx1)this.setupComposer;
            k53 marker = (k53)this.settingsLauncher;
            av content = (av)this.launcher;
            np0 composer = (np0)first;
            ((Integer)second).getClass();
            // Kinds 3 to 6, 8, 11 and 12 run no checks of their own. They cast the fields, use the
            // Integer only for its cast, and forward with a fixed mask from lc0.a0.
            zw.a(target, marker, content, composer, lc0.a0(1));
            break;
         }
         case 4: {
            wj1 modifier = (wj1)this.setupComposer;
            g23 style = (g23)this.settingsLauncher;
            av content = (av)this.launcher;
            np0 composer = (np0)first;
            ((Integer)second).getClass();
            e40.F(modifier, style, content, composer, lc0.a0(385));
            break;
         }
         case 5: {
            AuthViewModel viewModel = (AuthViewModel)this.setupComposer;
            Patient patient = (Patient)this.settingsLauncher;
            no0 onEvent = (no0)this.launcher;
            np0 composer = (np0)first;
            ((Integer)second).getClass();
            f41.renderPatientCard(viewModel, patient, onEvent, composer, lc0.a0(385));
            break;
         }
         case 6: {
            HeaderDoctor doctor = (HeaderDoctor)this.setupComposer;
            co0 onClick = (co0)this.settingsLauncher;
            no0 onEvent = (no0)this.launcher;
            np0 composer = (np0)first;
            ((Integer)second).getClass();
            na0.HeaderDoctorRow(doctor, onClick, onEvent, composer, lc0.a0(49));
            break;
         }
         case 7: {
            ro0 onSubmit = (ro0)this.setupComposer;
            String text = (String)this.settingsLauncher;
            cn1 amountState = (cn1)this.launcher;
            np0 composer = (np0)first;
            int changed = (Integer)second;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Using | instead of || makes both composer.f calls run on every pass. amountState
               // is not compared, because s3 captures the state object rather than its value.
               boolean inputsChanged = composer.f(onSubmit) | composer.f(text);
               Object onClickValue = composer.O();
               if (inputsChanged || onClickValue == empty) {
                  onClickValue = new s3(onSubmit, text, amountState);
                  composer.j0(onClickValue);
               }

               co0 onClick = (co0)onClickValue;
               boolean enabled;
               // The enabled flag is set only when us2.t0(text) is false and bt2.f0 yields an
               // amount above zero. A null result counts as 0, so null, 0 or a negative amount
               // give false, while 25 gives true.
               if (!us2.t0(text)) {
                  Long amount = bt2.f0((String)amountState.getValue());
                  long amountValue;
                  if (amount != null) {
                     amountValue = amount.longValue();
                  } else {
                     amountValue = 0L;
                  }

                  if (amountValue > 0L) {
                     enabled = true;
                  } else {
                     enabled = false;
                  }
               } else {
                  enabled = false;
               }

               n7.j(onClick, null, enabled, null, null, null, o2.i, composer, 805306368, 506);
            } else {
               composer.U();
            }
            break;
         }
         case 8: {
            List items = (List)this.setupComposer;
            co0 onClick = (co0)this.settingsLauncher;
            ro0 content = (ro0)this.launcher;
            np0 composer = (np0)first;
            ((Integer)second).getClass();
            lc0.a(items, onClick, content, composer, lc0.a0(433));
            break;
         }
         case 9: {
            j20 scope = (j20)this.setupComposer;
            ij2 target = (ij2)this.settingsLauncher;
            yn1 animatable = (yn1)this.launcher;
            // Both arguments here are Floats, the second only cast, and nothing is composed. p72.t
            // gets the scope, two nulls, a gp1 carrying the value, target and animatable, and the
            // number 3.
            float floatValue = (Float)first;
            ((Float)second).getClass();
            p72.t(scope, null, null, new gp1(floatValue, target, animatable, null), 3);
            break;
         }
         case 10: {
            c92 scrollState = (c92)this.setupComposer;
            yi2 scroller = (yi2)this.settingsLauncher;
            wi2 holder = (wi2)this.launcher;
            float floatValue = (Float)first;
            ((Float)second).getClass();
            // Only the difference from scrollState.g is passed on, and g then grows by what the
            // inner call reports as consumed. For example, g = 10 with a value of 25 sends 15, and
            // if all 15 are consumed g becomes 25, so repeating 25 sends 0.
            long delta = scroller.i(scroller.e(floatValue - scrollState.g));
            yi2 inner = holder.a;
            float consumed = scroller.e(scroller.h(inner.d(inner.k, delta, 1)));
            scrollState.g += consumed;
            break;
         }
         case 11: {
            StaffMember member = (StaffMember)this.setupComposer;
            co0 onClick = (co0)this.settingsLauncher;
            no0 onEvent = (no0)this.launcher;
            np0 composer = (np0)first;
            ((Integer)second).getClass();
            StaffAccessScreen.StaffMemberRow(member, onClick, onEvent, composer, lc0.a0(49));
            break;
         }
         case 12: {
            List items = (List)this.setupComposer;
            String selected = (String)this.settingsLauncher;
            no0 onSelect = (no0)this.launcher;
            np0 composer = (np0)first;
            ((Integer)second).getClass();
            th3.b(items, selected, onSelect, composer, lc0.a0(7));
            break;
         }
         default: {
            // Any kind other than 0 to 12 lands here.
            wg3 owner = (wg3)this.setupComposer;
            ew host = (ew)this.settingsLauncher;
            av content = (av)this.launcher;
            np0 composer = (np0)first;
            int changed = (Integer)second;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Both vg3 effects use owner.g as their p72.e key and are each rebuilt when the
               // owner changes. composer.h is called once per cached slot, so there are two
               // checks. host.a runs after both with the same key and mask 0.
               z6 key = owner.g;
               boolean ownerChanged = composer.h(owner);
               Object firstEffect = composer.O();
               if (ownerChanged || firstEffect == empty) {
                  firstEffect = new vg3(owner, null, (byte)0);
                  composer.j0(firstEffect);
               }

               p72.e((ro0)firstEffect, composer, key);
               boolean ownerChangedAgain = composer.h(owner);
               Object secondEffect = composer.O();
               if (ownerChangedAgain || secondEffect == empty) {
                  secondEffect = new vg3(owner, null, (byte)1);
                  composer.j0(secondEffect);
               }

               p72.e((ro0)secondEffect, composer, key);
               host.a(key, content, composer, 0);
            } else {
               composer.U();
            }
            break;
         }
      }

      return t83.a;
   }
}
