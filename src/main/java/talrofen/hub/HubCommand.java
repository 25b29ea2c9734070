/*
 * Immutable command addressed to the hub, holding command name, request ID, target device and
 * payload. equals, hashCode and toString cover all four fields, and getters exist for three of
 * them.
 */
package talrofen.hub;

import app.talrofen.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.TextHelpers;

public final class HubCommand {
    public final String cmd;
    public final String payload;
    public final String requestId;
    public final String targetDevice;

    /**
     * No argument is null-checked, but hashCode calls cmd.hashCode() and payload.hashCode(), so
     * both must be non-null before the command is hashed or stored in a hash-based collection.
     */
    public HubCommand(String cmd, String requestId, String targetDevice, String payload) {
        this.cmd = cmd;
        this.requestId = requestId;
        this.targetDevice = targetDevice;
        this.payload = payload;
    }

    public final String getCmd() {
        return this.cmd;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HubCommand)) {
            return false;
        }
        HubCommand hubCommand = (HubCommand) obj;
        return Intrinsics.areEqual(this.cmd, hubCommand.cmd) && Intrinsics.areEqual(this.requestId, hubCommand.requestId) && Intrinsics.areEqual(this.targetDevice, hubCommand.targetDevice) && Intrinsics.areEqual(this.payload, hubCommand.payload);
    }

    public int hashCode() {
        // Starts from cmd's hash times 31, mixes in requestId and targetDevice, then adds
        // payload's hash last.
        return this.payload.hashCode() + HashUtils.combine(HashUtils.combine(this.cmd.hashCode() * 31, 31, this.requestId), 31, this.targetDevice);
    }

    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("HubCommand(cmd=").append(this.cmd).append(", requestId=").append(this.requestId)
                .append(", targetDevice=").append(this.targetDevice).append(", payload="), this.payload, ")");
    }
}
