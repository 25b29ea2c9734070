/*
 * Function1 that returns a SosState copy with a start time, the LinkStats current value and an
 * alarm value. An existing startedAtMs is kept, with fallbackTimeMs used only when it is null. The
 * alarm value is the OR of the state's alarmRaised and alarmOverride, so this update can raise it
 * but never clear it.
 */
package app.sos;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdate implements Function1 {
    public final long fallbackTimeMs;
    public final LinkStats settings;
    public final boolean alarmOverride;

    public StateUpdate(long fallbackTimeMs, LinkStats settings, boolean alarmOverride) {
        this.fallbackTimeMs = fallbackTimeMs;
        this.settings = settings;
        this.alarmOverride = alarmOverride;
    }

    @Override
    public final Object invoke(Object obj) {
        SosState sosState = (SosState) obj;
        Intrinsics.checkNotNullParameter(sosState, "it");
        Long timestampOverride = sosState.startedAtMs;
        // Example: startedAtMs null, fallbackTimeMs 5000, alarmRaised false and alarmOverride true
        // pass 5000 and true; if alarmRaised is already true, the override makes no difference.
        return SosState.copy(sosState, timestampOverride != null ? timestampOverride.longValue() : this.fallbackTimeMs, null, null, null, null, null, null, this.settings.current, sosState.alarmRaised || this.alarmOverride, null, null, 31849471);
    }
}
