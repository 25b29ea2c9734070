/*
 * Tunnel state for a live tunnel that carries its local port. equals and hashCode use localPort
 * alone, so two Opens on the same port are equal.
 */
package app.tunnel;

import app.talrofen.util.HashUtils;

public final class Open extends TunnelState {
	public final int localPort;

	public Open(int localPort) { this.localPort = localPort; }
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Open)) return false;
		Open that = (Open)other;
		if (localPort != that.localPort) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		return Integer.hashCode(localPort);
	}
	@Override
	public final String toString() {
		return HashUtils.finishWithInt(new StringBuilder("Open(localPort="), localPort, ")");
	}
}
