/*
 * Shows three status rows for satellite, mesh and SMS from each state holder's h() value, then a
 * row of four coloured counters, then a button whose click runs a NavigateAction built around
 * onAction. The counter row's measure policy, local map, key hash and modifier are written before
 * its four children, and composer.p(true) follows them. The click action is stored in the composer
 * and rebuilt only when onAction changes or nothing usable is stored.
 */
package app.ui2;

import app.ui.AppColors;
import app.ui.screens.NavigateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QueueStatusContent implements Function2 {
   public final Function1 onAction;
   public final L.g0_2 satelliteState;
   public final L.g0_2 meshState;
   public final L.g0_2 smsState;
   public final int waitingCount;
   public final int sendingCount;
   public final int failedCount;
   public final int gaveUpCount;

   public QueueStatusContent(Function1 onAction, L.g0_2 satelliteState, L.g0_2 meshState, L.g0_2 smsState, int waitingCount, int sendingCount, int failedCount, int gaveUpCount) {
      this.onAction = onAction;
      this.satelliteState = satelliteState;
      this.meshState = meshState;
      this.smsState = smsState;
      this.waitingCount = waitingCount;
      this.sendingCount = sendingCount;
      this.failedCount = failedCount;
      this.gaveUpCount = gaveUpCount;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L.p_2 composer = (L.p_2)composerArg;
      // Showing is skipped only when the low two bits of the flag argument equal 2 and
      // composer.B() is true; 3 or 0 always show.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
         composer.O();
      } else {
         List labels = ReleaseResult.labels;
         ReleaseResult.showRow("Satellite", this.satelliteState.h(), AppColors.satelliteColor, composer, 390);
         ReleaseResult.showRow("Mesh", this.meshState.h(), AppColors.meshColor, composer, 390);
         ReleaseResult.showRow("SMS", this.smsState.h(), AppColors.smsColor, composer, 390);
         X.m_2 modifierCompanion = X.m_2.a;
         s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
         // Row holding the delivery counters
         X.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
         s.d0_2 measurePolicy = s.c0_2.b(s.j_2.f, X.b_2.Y, composer, 6);
         int compositeKeyHash = composer.P;
         L.n0_2 localMap = composer.m();
         X.p_2 materializedModifier = X.a.c(composer, rowModifier);
         w0.k_2.p1.getClass();
         w0.i_2 nodeFactory = w0.j_2.b;
         composer.X();
         // composer.O selects between l(nodeFactory) and g0(), and either way the property writes
         // below follow.
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.g0();
         }

         L.d_2.Y(composer, w0.j_2.f, measurePolicy);
         L.d_2.Y(composer, w0.j_2.e, localMap);
         w0.h_2 setCompositeKeyHash = w0.j_2.g;
         // The key hash is rewritten only when composer.O is true or the value from K() differs
         // from compositeKeyHash.
         if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
            k.t_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         L.d_2.Y(composer, w0.j_2.d, materializedModifier);
         // Waiting and Sending share waitingColor, while Failed and Gave up each have their own
         // colour.
         long waitingColor = AppColors.waitingColor;
         ReleaseResult.showCount("Waiting", this.waitingCount, waitingColor, composer, 390);
         ReleaseResult.showCount("Sending", this.sendingCount, waitingColor, composer, 390);
         long failedColor = AppColors.failedColor;
         ReleaseResult.showCount("Failed", this.failedCount, failedColor, composer, 390);
         long gaveUpColor = AppColors.gaveUpColor;
         ReleaseResult.showCount("Gave up", this.gaveUpCount, gaveUpColor, composer, 390);
         // p(true) comes after all four counters, before the T(770065466) and p(false) pair that
         // brackets the stored click action.
         composer.p(true);
         composer.T(770065466);
         Function1 onAction = this.onAction;
         boolean changed = composer.f(onAction);
         Object remembered = composer.K();
         // A new NavigateAction is stored when composer.f(onAction) reports a change or K()
         // returned L.l_2.a; otherwise the stored one is reused.
         if (changed || remembered == L.l_2.a) {
            remembered = new NavigateAction((L2.c_2) (Object) onAction, 6);
            composer.d0(remembered);
         }

         Function0 onClick = (Function0)remembered;
         composer.p(false);
         // ServiceKeys.buttonContent supplies what the button shows, and the remembered action is
         // its click handler.
         I.f1.h(onClick, null, false, null, null, null, ServiceKeys.buttonContent, composer, 805306368, 510);
      }

      return Unit.INSTANCE;
   }
}
