package app.tunnel;

/**
 * The state of a Hub relay tunnel: {@link Connecting}, {@link Open}, {@link Refused} or
 * {@link Closed}. A RelayClient publishes each one on its eventSink.
 */
public abstract class TunnelState {
}
