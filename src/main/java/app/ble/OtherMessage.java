/*
 * Wraps a text as a TalrofenUtils value whose equality and hash depend only on that text.
 */
package app.ble;

import app.util2.TalrofenUtils;

public final class OtherMessage extends TalrofenUtils {
   public final String text;


   public OtherMessage(String text) {
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtherMessage)) {
         return false;
      } else {
         return M2.k_2.a(this.text, ((OtherMessage)other).text);
      }
   }

   @Override
   public int hashCode() {
      // Calls hashCode on text directly, with no null branch.
      return this.text.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Output reads like Other(text=hello).
      builder.append("Other(text=");
      builder.append(this.text);
      builder.append(')');
      return builder.toString();
   }
}
