/*
 * Forwards a topology, a payload map, two flags, a transport mask, a timeout and a modifier to
 * AppScaffold.render in the order they were given. The second invoke argument is only unboxed, and
 * render receives L.d_2.c0(1) in its place; the flags constructor argument is not stored.
 */
package app.ui2;

import app.directory.AppScaffold;

import java.util.Map;

public final class SettingsSectionContent2 implements L2.e_2 {

    public final Topology destination;

    public final boolean helpText;

    public final Map payload;

    public final boolean priority;
    public final X.p_2 modifier;
    public final long timeoutMs;
    public final int transportMask;

    public SettingsSectionContent2(Topology topology, boolean helpText, Map payload, boolean priority, int transportMask, long timeoutMs, X.p_2 modifier, int flags) {
        this.destination = topology;
        this.helpText = helpText;
        this.payload = payload;
        this.priority = priority;
        this.transportMask = transportMask;
        this.timeoutMs = timeoutMs;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = L.d_2.c0(1);
        AppScaffold.render(this.destination, this.helpText, this.payload, this.priority, this.transportMask, this.timeoutMs, this.modifier, composer, changed);
        return x2.n_2.a;
    }
}
