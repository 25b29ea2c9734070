/*
 * Immutable record from one sender: a numeric request/response code with its name, an optional
 * text and two message counters. equals compares the six fields in constructor order, and hashCode
 * folds them with the multiplier 31 in the same order.
 */
package app.ble;

public final class MeshStoreForward {
   public final long from;
   public final int messagesSaved;
   public final int messagesTotal;
   public final int requestResponse;
   /**
    * Passed to M2.k_2.f in the constructor and hashed directly, unlike text, which may be null.
    */
   public final String requestResponseName;
   public final String text;


   public MeshStoreForward(long from, int requestResponse, String requestResponseName, String text, int messagesTotal, int messagesSaved) {
      M2.k_2.f(requestResponseName, "requestResponseName");
      this.from = from;
      this.requestResponse = requestResponse;
      this.requestResponseName = requestResponseName;
      this.text = text;
      this.messagesTotal = messagesTotal;
      this.messagesSaved = messagesSaved;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeshStoreForward)) {
         return false;
      } else {
         MeshStoreForward storeForward = (MeshStoreForward)other;
         if (this.from != storeForward.from) {
            return false;
         } else if (this.requestResponse != storeForward.requestResponse) {
            // Codes are compared before names, so records with different codes exit without a
            // string comparison.
            return false;
         } else if (!M2.k_2.a(this.requestResponseName, storeForward.requestResponseName)) {
            return false;
         } else if (!M2.k_2.a(this.text, storeForward.text)) {
            return false;
         } else if (this.messagesTotal != storeForward.messagesTotal) {
            return false;
         } else {
            return this.messagesSaved == storeForward.messagesSaved;
         }
      }
   }

   @Override
   public int hashCode() {
      int fromHash = Long.hashCode(this.from);
      int requestResponseHash = Integer.hashCode(this.requestResponse);
      int nameHash = this.requestResponseName.hashCode();
      String text = this.text;
      int result;
      // text is the only field here with a null branch; null contributes 0.
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      // Folds the first four fields: ((from * 31 + requestResponse) * 31 + name) * 31 + text.
      result = (nameHash + (requestResponseHash + fromHash * 31) * 31) * 31 + result;
      int totalHash = Integer.hashCode(this.messagesTotal);
      // Finishes with messagesTotal then messagesSaved; with partial result r, total 3 and saved 4
      // give (r * 31 + 3) * 31 + 4 = 961r + 97.
      return Integer.hashCode(this.messagesSaved) + (totalHash + result * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MeshStoreForward(from=");
      builder.append(this.from);
      builder.append(", requestResponse=");
      builder.append(this.requestResponse);
      builder.append(", requestResponseName=");
      builder.append(this.requestResponseName);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", messagesTotal=");
      builder.append(this.messagesTotal);
      builder.append(", messagesSaved=");
      builder.append(this.messagesSaved);
      builder.append(')');
      return builder.toString();
   }
}
