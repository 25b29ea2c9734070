/*
 * Terminal tunnel state that carries a CloseReason and a detail string. Equality compares the
 * reason by identity and the detail through k_2.a.
 */
package app.tunnel;

import M2.k_2;

public final class Closed extends TunnelState {
	public final CloseReason reason;
	public final String detail;

	public Closed(CloseReason reason, String detail) { this.reason = reason; this.detail = detail; }
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Closed)) return false;
		Closed that = (Closed)other;
		if (reason != that.reason) return false;
		if (!k_2.a(detail, that.detail)) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		// detail is dereferenced directly, so a null detail makes hashCode throw
		// NullPointerException.
		return detail.hashCode() + reason.hashCode() * 31;
	}
	@Override
	public final String toString() {
		return "Closed(reason=" + reason + ", detail=" + detail + ")";
	}
}
