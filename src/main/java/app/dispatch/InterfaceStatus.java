/*
 * Immutable snapshot of an interface's id, channel type, state, error text, last-online and
 * last-activity times, and reconnect count, the same values InterfaceRuntime holds. equals and
 * hashCode cover all seven fields.
 */
package app.dispatch;

import app.bits.BitUtils;
import app.check.Checks;
import app.talrofen.util.HashUtils;

public final class InterfaceStatus {

    public final String id;
    public final String channelType;
    public final ConnectionState state;
    public final String error;
    public final long lastOnline;
    public final long lastActivity;
    public final int reconnectAttempts;


    public InterfaceStatus(String id, String channelType, ConnectionState state, String error, long lastOnline, long lastActivity, int reconnectAttempts) {
        // state is the one reference field not checked here, but hashCode calls state.hashCode(),
        // so a status with a null state throws when hashed.
        Checks.checkParam(id, "id");
        Checks.checkParam(channelType, "channelType");
        Checks.checkParam(error, "error");
        this.id                = id;
        this.channelType       = channelType;
        this.state             = state;
        this.error             = error;
        this.lastOnline        = lastOnline;
        this.lastActivity      = lastActivity;
        this.reconnectAttempts = reconnectAttempts;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InterfaceStatus) {
            InterfaceStatus that = (InterfaceStatus)other;
            return Checks.isEqual(id, that.id)
                    && Checks.isEqual(channelType, that.channelType)
                    && state == that.state
                    && Checks.isEqual(error, that.error)
                    && lastOnline == that.lastOnline
                    && lastActivity == that.lastActivity
                    && reconnectAttempts == that.reconnectAttempts;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int withChannel = HashUtils.combineString(id.hashCode() * 31, 31, channelType);
        // An enum's hashCode is the object identity hash, so these hash values can differ between
        // runs and should not be stored.
        int withError = HashUtils.combineString((state.hashCode() + withChannel) * 31, 31, error);
        int withOnline = BitUtils.combineLong(lastOnline, withError, 31);
        int withActivity = BitUtils.combineLong(lastActivity, withOnline, 31);
        return Integer.hashCode(reconnectAttempts) + withActivity;
    }

    @Override
    public final String toString() {
        // appendAndClose adds reconnectAttempts and the closing parenthesis, giving e.g.
        // InterfaceStatus(id=a, ..., reconnectAttempts=2).
        return HashUtils.appendAndClose(new StringBuilder("InterfaceStatus(id=").append(id).append(", channelType=").append(channelType)
                .append(", state=").append(state).append(", error=").append(error).append(", lastOnline=").append(lastOnline)
                .append(", lastActivity=").append(lastActivity).append(", reconnectAttempts="), reconnectAttempts, ")");
    }
}
