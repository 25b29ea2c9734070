/*
 * Forwards a channel name, timestamp, enabled flag and change callback to
 * ListItemComposable.render, with L.d_2.c0(55) as the last argument.
 */
package app.ui2;

public final class ToggleContent2 implements L2.e_2 {
    public final String channelName;
    public final long timestamp;
    public final boolean enabled;
    public final L2.c_2 onChange;

    /**
     * The trailing int is ignored.
     */
    public ToggleContent2(String channelName, long timestamp, boolean enabled, L2.c_2 onChange, int unused) {
        this.channelName = channelName;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L.p_2 composer = (L.p_2) p1;
        Integer num = (Integer) p2;
        // Only makes a null second argument throw; the value itself is never read.
        num.getClass();
        ListItemComposable.render(this.channelName, this.timestamp, this.enabled, this.onChange, composer, L.d_2.c0(55));
        return x2.n_2.a;
    }
}
