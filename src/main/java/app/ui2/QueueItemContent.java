/*
 * Item callback that builds a QueueStatusContent from the same action callback, three state
 * holders and four counts and shows it inside a ReleaseResult.showGroup titled "Message queue".
 * The bits of the third argument decide whether anything is shown or only composer.O() runs.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class QueueItemContent implements Function3 {
   public final Function1 onAction;
   public final L.g0_2 satelliteState;
   public final L.g0_2 meshState;
   public final L.g0_2 smsState;
   public final int waitingCount;
   public final int sendingCount;
   public final int failedCount;
   public final int gaveUpCount;

   public QueueItemContent(Function1 onAction, L.g0_2 satelliteState, L.g0_2 meshState, L.g0_2 smsState, int waitingCount, int sendingCount, int failedCount, int gaveUpCount) {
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
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      t.b_2 $this$item = (t.b_2)scopeArg;
      L.p_2 $composer = (L.p_2)composerArg;
      int $changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // Only when ($changed & 17) equals 16 and composer.B() returns true is showing skipped; a
      // value of 17 or 0 takes the showGroup branch.
      if (($changed & 17) == 16 && $composer.B()) {
         $composer.O();
      } else {
         // A new QueueStatusContent is built each time this branch runs, so it always shows the
         // counts passed to this item's constructor; 921341565 is the fixed key given to T.f_2.b.
         ReleaseResult.showGroup("Message queue", T.f_2.b(921341565, new QueueStatusContent(this.onAction, this.satelliteState, this.meshState, this.smsState, this.waitingCount, this.sendingCount, this.failedCount, this.gaveUpCount), $composer), $composer, 54);
      }

      return Unit.INSTANCE;
   }
}
