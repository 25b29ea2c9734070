/*
 * Immutable reply to a hub command holding request ID, command name, status and error text, with
 * value-based equals, hashCode and toString over all four fields.
 */
package talrofen.hub;

import app.talrofen.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.TextHelpers;

public final class CommandResponse {
    public final String cmd;
    public final String error;
    public final String requestId;
    public final String status;

    /**
     * Success shorthand: status is "ok" and error is empty, so CommandResponse("r1", "ping")
     * equals the four-argument form with those two values.
     */
    public CommandResponse(String requestId, String cmd) {
        this(requestId, cmd, "ok", "");
    }

    /**
     * requestId, cmd and error are null-checked but status is not; equals treats a null status as
     * equal only to another null status.
     */
    public CommandResponse(String requestId, String cmd, String status, String error) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        Intrinsics.checkNotNullParameter(error, "error");
        this.requestId = requestId;
        this.cmd = cmd;
        this.status = status;
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandResponse)) {
            return false;
        }
        CommandResponse commandResponse = (CommandResponse) obj;
        return Intrinsics.areEqual(this.requestId, commandResponse.requestId) && Intrinsics.areEqual(this.cmd, commandResponse.cmd) && Intrinsics.areEqual(this.status, commandResponse.status) && Intrinsics.areEqual(this.error, commandResponse.error);
    }

    public int hashCode() {
        // Starts from requestId's hash times 31, mixes in cmd and status through
        // HashUtils.combine, then adds error's hash, so responses that are equal hash alike.
        return this.error.hashCode() + HashUtils.combine(HashUtils.combine(this.requestId.hashCode() * 31, 31, this.cmd), 31, this.status);
    }

    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("CommandResponse(requestId=").append(this.requestId).append(", cmd=").append(this.cmd)
                .append(", status=").append(this.status).append(", error="), this.error, ")");
    }
}
