/*
 * Three shared ConnectState instances with no fields and no equals override, so they differ only
 * by identity.
 */
package app.ble;

public final class ConnectOutcome extends ConnectState {
   public static final ConnectOutcome connected = new ConnectOutcome();
   public static final ConnectOutcome disconnected = new ConnectOutcome();
   public static final ConnectOutcome timedOut = new ConnectOutcome();
}
