/*
 * Mutable live state for one configured interface: its current ConnectionState, last error text,
 * last-online and last-activity times, and reconnect count. lastError starts empty and
 * reconnectAttempts at zero. Each mutable field is volatile, so a write on one thread is visible
 * to readers on others. An update like reconnectAttempts++ is still a separate read and write.
 */
package app.dispatch;

public final class InterfaceRuntime {

      public final InterfaceConfig config;
      public volatile ConnectionState state;
      public volatile String lastError;
      public volatile long lastOnline;
      public volatile long lastActivity;
      public volatile int reconnectAttempts;

      public InterfaceRuntime(InterfaceConfig config, ConnectionState state, long lastOnline, long lastActivity) {
            this.config           = config;
            this.state            = state;
            this.lastError        = "";
            this.lastOnline       = lastOnline;
            this.lastActivity     = lastActivity;
            this.reconnectAttempts= 0;
      }
}
