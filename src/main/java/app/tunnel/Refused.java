/*
 * Tunnel state that carries an HTTP status code. Equality and hash use httpCode alone, and
 * TerminalStatePredicate treats this state as final.
 */
package app.tunnel;

import app.talrofen.util.HashUtils;

public final class Refused extends TunnelState {
	public final int httpCode;

	public Refused(int httpCode) { this.httpCode = httpCode; }
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Refused)) return false;
		Refused that = (Refused)other;
		if (httpCode != that.httpCode) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		return Integer.hashCode(httpCode);
	}
	@Override
	public final String toString() {
		return HashUtils.finishWithInt(new StringBuilder("Refused(httpCode="), httpCode, ")");
	}
}
