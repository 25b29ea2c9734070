/*
 * Captures six settings at construction and, when invoked with a composer and an Integer, forwards
 * them to DeliveryActionsKt.deliverConfig. The theme value is never passed on as itself; it only
 * feeds the computed $changed argument.
 */
package app.ui2;

public final class ConfigWriter implements L2.e_2 {
    public final String $channelName;
    public final String $channelPsk;
    public final boolean $downlinkEnabled;
    public final int $theme$delegate;
    public final long $timeoutMs;
    public final int $urlPrimary;

    public ConfigWriter(String channelName, String channelPsk, long timeoutMs, boolean downlinkEnabled, int theme, int urlPrimary) {
        this.$channelName = channelName;
        this.$channelPsk = channelPsk;
        this.$timeoutMs = timeoutMs;
        this.$downlinkEnabled = downlinkEnabled;
        this.$theme$delegate = theme;
        this.$urlPrimary = urlPrimary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        // $changed is built from the theme field with its lowest bit forced on, so a stored 4
        // becomes 5 before L.d_2.c0 is applied.
        int $changed = L.d_2.c0(this.$theme$delegate | 1);
        String channelName = this.$channelName;
        boolean downlinkEnabled = this.$downlinkEnabled;
        int urlPrimary = this.$urlPrimary;
        DeliveryActionsKt.deliverConfig(channelName, this.$channelPsk, this.$timeoutMs, downlinkEnabled, composer, $changed, urlPrimary);
        return x2.n_2.a;
    }
}
