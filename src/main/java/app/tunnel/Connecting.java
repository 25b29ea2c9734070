/*
 * Tunnel state while a connect is in progress; it has no data, so one INSTANCE is shared.
 */
package app.tunnel;

public final class Connecting extends TunnelState {
	public static final Connecting INSTANCE = new Connecting();

	@Override
	public final String toString() {
		return "Connecting";
	}
}
