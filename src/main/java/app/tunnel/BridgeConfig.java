/*
 * Immutable value holder for the hub API base, the target and own bridge ids, and a password.
 * equals compares all four fields, hashCode folds them with multiplier 31, and toString renders a
 * Config(...) line.
 */
package app.tunnel;

import M2.k_2;
import text.StringBuilderUtils;
import app.talrofen.util.HashUtils;

public final class BridgeConfig {
	public final String hubApiBase;
	public final String targetBridgeId;
	public final String ownBridgeId;
	public final String password;

	public BridgeConfig(String hubApiBase, String targetBridgeId, String ownBridgeId, String password) { this.hubApiBase = hubApiBase; this.targetBridgeId = targetBridgeId; this.ownBridgeId = ownBridgeId; this.password = password; }
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof BridgeConfig)) return false;
		BridgeConfig that = (BridgeConfig)other;
		// Each field is compared with k_2.a instead of a direct equals call.
		if (!k_2.a(hubApiBase, that.hubApiBase)) return false;
		if (!k_2.a(targetBridgeId, that.targetBridgeId)) return false;
		if (!k_2.a(ownBridgeId, that.ownBridgeId)) return false;
		if (!k_2.a(password, that.password)) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		// hubApiBase and password are dereferenced directly, so a null in either makes hashCode
		// throw NullPointerException.
		return password.hashCode() + HashUtils.hashStep(HashUtils.hashStep(hubApiBase.hashCode() * 31, 31, targetBridgeId), 31, ownBridgeId);
	}
	@Override
	public final String toString() {
		return StringBuilderUtils.finishWith(new StringBuilder("Config(hubApiBase=").append(hubApiBase).append(", targetBridgeId=").append(targetBridgeId).append(", ownBridgeId=").append(ownBridgeId).append(", password="), password, ")");
	}
}
