/*
 * Immutable value for one conversation's summary, holding its sender, last message and its time,
 * message count, transport and an encrypted flag, with field-by-field equality, hashing and a
 * readable toString.
 */
package app.store;

import app.check.Intrinsics;
import app.talrofen.util.HashUtils;
import internal.HashCombiner;
import app.bits.BitUtils;

public final class ConversationSummary {
   public final String lastMessage;
   public final long lastTimestamp;
   public final int messageCount;
   public final String sender;
   public final String transport;
   public final boolean hasEncrypted;

   /**
    * sender, lastMessage and transport are rejected when null; lastTimestamp and messageCount
    * accept any value, negatives included.
    */
   public ConversationSummary(String sender, String lastMessage, long lastTimestamp, int messageCount, String transport, boolean hasEncrypted) {
      Intrinsics.checkNotNullParameter(sender, "sender");
      Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
      Intrinsics.checkNotNullParameter(transport, "transport");
      this.sender = sender;
      this.lastMessage = lastMessage;
      this.lastTimestamp = lastTimestamp;
      this.messageCount = messageCount;
      this.transport = transport;
      this.hasEncrypted = hasEncrypted;
   }

   @Override
   public final String toString() {
      return "ConversationSummary(sender=" + this.sender + ", lastMessage=" + this.lastMessage + ", lastTimestamp=" + this.lastTimestamp + ", messageCount=" + this.messageCount + ", transport=" + this.transport + ", hasEncrypted=" + this.hasEncrypted + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order sender, lastMessage, lastTimestamp, messageCount, transport
      // through the shared hash helpers with factor 31, then adds Boolean.hashCode(hasEncrypted),
      // which is 1231 for true and 1237 for false, so two summaries differing only in that flag
      // hash 6 apart.
      return Boolean.hashCode(this.hasEncrypted) + HashUtils.combineHash(HashCombiner.combineIntHash(this.messageCount, BitUtils.combineLongHash(this.lastTimestamp, HashUtils.combineHash(this.sender.hashCode() * 31, 31, this.lastMessage), 31), 31), 31, this.transport);
   }

   @Override
   public final boolean equals(Object other) {
      // Checks the same six fields that hashCode uses, identity first, so equal summaries always
      // hash alike.
      if (this == other) {
         return true;
      } else if (!(other instanceof ConversationSummary)) {
         return false;
      } else {
         ConversationSummary summary = (ConversationSummary)other;
         if (!Intrinsics.areEqual(this.sender, summary.sender)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastMessage, summary.lastMessage)) {
            return false;
         } else if (this.lastTimestamp != summary.lastTimestamp) {
            return false;
         } else if (this.messageCount != summary.messageCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.transport, summary.transport)) {
            return false;
         } else {
            return this.hasEncrypted == summary.hasEncrypted;
         }
      }
   }
}
