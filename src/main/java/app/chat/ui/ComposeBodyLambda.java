/*
 * Captures every argument of SignalUi.drawSessionPanel and replays them when invoked with a
 * composer: the mesh and mobile signal lists, the events list, the start, end and window times,
 * the expanded flag, the modifier and the title. The incoming changed argument is read and then
 * discarded. Only the stored flags, with bit 0 set, and the stored changedFlags reach the call.
 */
package app.chat.ui;

import java.util.List;

public final class ComposeBodyLambda implements L2.e_2 {
    public final List meshSignals;
    public final List mobileSignals;
    public final List events;
    public final long startTime;
    public final long endTime;
    public final long windowMillis;
    public final boolean expanded;
    public final X.p_2 modifier;
    public final String title;
    public final int flags;
    public final int changedFlags;

    public ComposeBodyLambda(List meshSignals, List mobileSignals, List events,
                             long startTime, long endTime, long windowMillis,
                             boolean expanded, X.p_2 modifier, String title,
                             int flags, int changedFlags) {
        this.meshSignals = meshSignals;
        this.mobileSignals = mobileSignals;
        this.events = events;
        this.startTime = startTime;
        this.endTime = endTime;
        this.windowMillis = windowMillis;
        this.expanded = expanded;
        this.modifier = modifier;
        this.title = title;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always set before the call to L.d_2.c0, so flags of 6 become 7; changedFlags
        // goes through unchanged.
        int updatedFlags = L.d_2.c0(this.flags | 1);
        String title = this.title;
        int changedFlags = this.changedFlags;
        boolean expanded = this.expanded;
        X.p_2 modifier = this.modifier;
        SignalUi.drawSessionPanel(this.meshSignals, this.mobileSignals, this.events, this.startTime, this.endTime, this.windowMillis, expanded, modifier, title, composer, updatedFlags, changedFlags);
        return x2.n_2.a;
    }
}
