/*
 * A FirmwareUpdateState carrying two lists, messages and sections. Equality requires both lists to
 * be equal element by element, in order.
 */
package app.ble;

import java.util.ArrayList;

import app.util3.FirmwareUpdateState;

public final class SectionsReady extends FirmwareUpdateState {
   public final ArrayList messages;
   public final ArrayList sections;

   public SectionsReady(ArrayList messages, ArrayList sections) {
      this.messages = messages;
      this.sections = sections;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         var isSameType = other instanceof SectionsReady;
         if (!isSameType) {
            return false;
         } else {
            SectionsReady that = (SectionsReady) other;
            // This object's lists are dereferenced, so a null messages or sections throws
            // NullPointerException here.
            if (!this.messages.equals(that.messages)) {
               return false;
            } else {
               return this.sections.equals(that.sections);
            }
         }
      }
   }

   public int hashCode() {
      // Worked example: two empty ArrayLists hash to 1 each, giving 1 * 31 + 1 = 32.
      int result = this.messages.hashCode();
      result = result * 31 + this.sections.hashCode();
      return result;
   }

   public String toString() {
      return "Ready(messages=" + this.messages + ", sections=" + this.sections + ")";
   }
}
