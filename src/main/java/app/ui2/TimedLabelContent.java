/*
 * Callback that renders the stored label and duration through AppScaffold.timedLabel when mode is
 * 0, and through timedLabelAlt for any other mode.
 */
package app.ui2;

import app.directory.AppScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedLabelContent implements Function2 {
   public final int mode;
   public final String label;
   public final long duration;

   /**
    * changedFlags is not stored; the branches below pass fixed values, 49 and 55, through
    * L.d_2.c0.
    */
   public TimedLabelContent(int changedFlags, int mode, long duration, String label) {
      this.mode = mode;
      this.label = label;
      this.duration = duration;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      L.p_2 composer = (L.p_2)composerArg;
      ((Integer)changedArg).getClass();
      // The second argument is only cast and checked with getClass, so a null or non-Integer value
      // throws before either branch runs.
      switch (mode) {
         case 0: {
            int updated = L.d_2.c0(49);
            AppScaffold.timedLabel(this.label, this.duration, composer, updated);
            return Unit.INSTANCE;
         }
         default: {
            int updated = L.d_2.c0(55);
            AppScaffold.timedLabelAlt(this.label, this.duration, composer, updated);
            return Unit.INSTANCE;
         }
      }
   }
}
