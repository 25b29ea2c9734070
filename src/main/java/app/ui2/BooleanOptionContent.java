/*
 * Wraps a stored flag word, kind and enabled value as a two-argument callback that renders one of
 * two AppScaffold boolean option variants, chosen by kind.
 */
package app.ui2;

import app.directory.AppScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanOptionContent implements Function2 {
   public final int kind;
   public final boolean enabled;
   public final int flags;

   public BooleanOptionContent(int flags, int kind, boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      L.p_2 composer = (L.p_2)composerArg;
      Integer changed = (Integer)changedArg;
      // Kind 0 selects booleanOption, and every other kind value falls through to
      // booleanOptionAlt.
      switch (kind) {
         case 0:
            changed.intValue();
            // The stored flags get bit 0 set before L.d_2.c0 is applied (flags 6 becomes 7), while
            // the second argument's value is discarded after unboxing.
            int updated = L.d_2.c0(this.flags | 1);
            AppScaffold.booleanOption(updated, composer, this.enabled);
            return Unit.INSTANCE;
         default:
            changed.getClass();
            kind = L.d_2.c0(this.flags | 1);
            AppScaffold.booleanOptionAlt(kind, composer, this.enabled);
            return Unit.INSTANCE;
      }
   }
}
