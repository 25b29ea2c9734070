/*
 * Immutable record of one tunnel request. It holds the target, the path, the status code, the
 * body, tunnelMs, requestMs and an error string, with equals across all seven fields and a
 * Result(...) toString.
 */
package app.tunnel;

import M2.k_2;
import bits.BitUtils;
import internal.HashCombiner;
import text.StringBuilderUtils;
import app.talrofen.util.HashUtils;

public final class TunnelResult {
	public final String target;
	public final String path;
	public final int code;
	public final String body;
	public final long tunnelMs;
	public final long requestMs;
	public final String error;

	/**
	 * error is the only argument passed through k_2.f; the others are stored as given.
	 */
	public TunnelResult(String target, String path, int code, String body, long tunnelMs, long requestMs, String error) { k_2.f(error, "error"); this.target = target; this.path = path; this.code = code; this.body = body; this.tunnelMs = tunnelMs; this.requestMs = requestMs; this.error = error; }

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TunnelResult)) return false;
		TunnelResult that = (TunnelResult)o;
		if (!k_2.a(target, that.target)) return false;
		if (!k_2.a(path, that.path)) return false;
		if (code != that.code) return false;
		if (!k_2.a(body, that.body)) return false;
		if (tunnelMs != that.tunnelMs) return false;
		if (requestMs != that.requestMs) return false;
		if (!k_2.a(error, that.error)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in declaration order with multiplier 31. target and error are
		// dereferenced directly, so either one being null makes hashCode throw
		// NullPointerException.
		return error.hashCode() + BitUtils.mixLong(requestMs, BitUtils.mixLong(tunnelMs, HashUtils.hashStep(HashCombiner.mixInt(code, HashUtils.hashStep(target.hashCode() * 31, 31, path), 31), 31, body), 31), 31);
	}

	@Override
	public final String toString() {
		return StringBuilderUtils.finishWith(new StringBuilder("Result(target=").append(target).append(", path=").append(path).append(", code=").append(code).append(", body=").append(body).append(", tunnelMs=").append(tunnelMs).append(", requestMs=").append(requestMs).append(", error="), error, ")");
	}
}
