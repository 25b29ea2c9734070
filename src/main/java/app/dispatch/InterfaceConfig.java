/*
 * Immutable connection settings for one interface: id, channel type, auto-reconnect, initial and
 * maximum backoff, and an always-online flag. The constructor's int mask can replace the passed
 * backoffs with defaults and decides alwaysOnline. equals and hashCode cover all six fields, and
 * toString shows the backoffs through Durations.format.
 */
package app.dispatch;

import app.bits.BitUtils;
import app.check.Checks;
import app.directory.AppScaffold;
import app.durations.DurationScale;
import app.durations.Durations;
import app.talrofen.util.HashUtils;

public final class InterfaceConfig {

    public final String id;
    public final String channelType;
    public final boolean autoReconnect;
    /**
     * Backoffs are kept in whatever unit AppScaffold.durationOf returns, since the default values
     * come from that call.
     */
    public final long initialBackoff;
    public final long maxBackoff;
    public final boolean alwaysOnline;


    // Bits 8 and 16 of defaults select the default backoffs; bit 32 clears alwaysOnline.
    public InterfaceConfig(String id, String channelType, boolean autoReconnect, long initialBackoff, long maxBackoff, int defaults) {
        // A set bit overrides the argument. For example, defaults 24 (8|16) replaces both passed
        // backoffs with 5 s and 120 s, while defaults 0 keeps both as passed; bits other than 8,
        // 16 and 32 have no effect.
        if ((defaults & 8) != 0) {
            initialBackoff = AppScaffold.durationOf(5, DurationScale.SECONDS);
        }
        if ((defaults & 16) != 0) {
            maxBackoff = AppScaffold.durationOf(120, DurationScale.SECONDS);
        }
        // alwaysOnline is not a constructor parameter. Defaults 40 (8|32) gives a 5 s initial
        // backoff, the maximum as passed, and alwaysOnline false; defaults 0 leaves it true.
        boolean alwaysOnline = (defaults & 32) == 0;
        this.id               = id;
        this.channelType       = channelType;
        this.autoReconnect     = autoReconnect;
        this.initialBackoff    = initialBackoff;
        this.maxBackoff        = maxBackoff;
        this.alwaysOnline      = alwaysOnline;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InterfaceConfig) {
            InterfaceConfig that = (InterfaceConfig)other;
            return Checks.isEqual(id, that.id)
                    && Checks.isEqual(channelType, that.channelType)
                    && autoReconnect == that.autoReconnect
                    && initialBackoff == that.initialBackoff
                    && maxBackoff == that.maxBackoff
                    && alwaysOnline == that.alwaysOnline;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are chained with multiplier 31 in declaration order, and alwaysOnline is
        // added last, matching the field set that equals compares.
        int withChannel = HashUtils.combineString(id.hashCode() * 31, 31, channelType);
        int withReconnect = BitUtils.combineBoolean(withChannel, 31, autoReconnect);
        int withInitial = BitUtils.combineLong(initialBackoff, withReconnect, 31);
        int withMax = BitUtils.combineLong(maxBackoff, withInitial, 31);
        return Boolean.hashCode(alwaysOnline) + withMax;
    }

    @Override
    public final String toString() {
        String initialText = Durations.format(initialBackoff);
        String maxText = Durations.format(maxBackoff);
        return "InterfaceConfig(id=" + id
                + ", channelType=" + channelType
                + ", autoReconnect=" + autoReconnect
                + ", initialBackoff=" + initialText
                + ", maxBackoff=" + maxText
                + ", alwaysOnline=" + alwaysOnline + ")";
    }
}
