/*
 * Two-argument callback that forwards the stored title, subtitle, timeout and mask with the
 * composer argument to CloseUtils.showPair; the second argument is only cast.
 */
package app.ui2;

import app.directory.CloseUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairContent implements Function2 {
   public final String title;
   public final String subtitle;
   public final long timeout;
   public final int flags;
   public final int mask;

   public StringPairContent(String title, String subtitle, long timeout, int flags, int mask) {
      this.title = title;
      this.subtitle = subtitle;
      this.timeout = timeout;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L.p_2 composer = (L.p_2)composerArg;
      ((Integer)changedArg).getClass();
      // The stored flags get bit 0 set before L.d_2.c0, so flags 4 become 5 and the mask is passed
      // unchanged.
      int updated = L.d_2.c0(this.flags | 1);
      long timeout = this.timeout;
      int mask = this.mask;
      CloseUtils.showPair(this.title, this.subtitle, timeout, composer, updated, mask);
      return Unit.INSTANCE;
   }
}
