package app.ble;

import java.util.Objects;

/**
 * The node's satellite beacon as its status reports it: whether it transmits, since when (node
 * uptime, null when unknown), the position interval and the self-switch-off delay in seconds
 * (0 when none), why it is off, and how many messages it handed to the modem.
 */
public final class RnsRnode {
   public final TransmitState state;
   public final Long startUptimeS;
   public final long nextPositionS;
   public final long offsetS;
   public final OverrideReason reason;
   public final int messagesSent;

   public RnsRnode(TransmitState state, Long startUptimeS, long nextPositionS, long offsetS, OverrideReason reason, int messagesSent) {
      this.state = state;
      this.startUptimeS = startUptimeS;
      this.nextPositionS = nextPositionS;
      this.offsetS = offsetS;
      this.reason = reason;
      this.messagesSent = messagesSent;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RnsRnode)) {
         return false;
      }
      RnsRnode o = (RnsRnode) other;
      return state == o.state && Objects.equals(startUptimeS, o.startUptimeS) && nextPositionS == o.nextPositionS
            && offsetS == o.offsetS && reason == o.reason && messagesSent == o.messagesSent;
   }

   public int hashCode() {
      return Objects.hash(state, startUptimeS, nextPositionS, offsetS, reason, messagesSent);
   }

   public String toString() {
      return "RnsRnode(state=" + state + ", startUptimeS=" + startUptimeS + ", nextPositionS=" + nextPositionS
            + ", offsetS=" + offsetS + ", reason=" + reason + ", messagesSent=" + messagesSent + ")";
   }
}
