/*
 * Immutable reply record: sender and recipient numbers, optional payload text and an integer emoji
 * field, with value equality over all four.
 */
package app.ble;

public final class MeshReply {
   public final long from;
   public final int emoji;
   public final String payload;
   public final long to;


   /**
    * Arguments arrive as from, emoji, payload, to, while equals, hashCode and toString use from,
    * to, payload, emoji.
    */
   public MeshReply(long from, int emoji, String payload, long to) {
      this.from = from;
      this.to = to;
      this.payload = payload;
      this.emoji = emoji;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeshReply)) {
         return false;
      } else {
         MeshReply reply = (MeshReply)other;
         if (this.from != reply.from) {
            return false;
         } else if (this.to != reply.to) {
            return false;
         } else if (!M2.k_2.a(this.payload, reply.payload)) {
            return false;
         } else {
            return this.emoji == reply.emoji;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null payload contributes 0 rather than throwing.
      int payloadHash = this.payload == null ? 0 : this.payload.hashCode();
      // For from 1, to 2, null payload and emoji 0: (1 * 31 + 2) * 31 = 1023, then 1023 * 31 + 0 =
      // 31713.
      return Integer.hashCode(this.emoji) + (payloadHash + (Long.hashCode(this.to) + Long.hashCode(this.from) * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MeshReply(from=");
      builder.append(this.from);
      builder.append(", to=");
      builder.append(this.to);
      builder.append(", payload=");
      builder.append(this.payload);
      builder.append(", emoji=");
      builder.append(this.emoji);
      builder.append(')');
      return builder.toString();
   }
}
