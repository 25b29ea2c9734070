/*
 * Holds every argument of one action row and replays them, unchanged, into RangeUtils.ActionRow
 * each time it is invoked with a composer object. Nothing is computed here beyond the flags value
 * passed along with the call.
 */
package app.chat.ui;

import app.directory.RangeUtils;

public final class ActionRowContent implements L2.e_2 {

    public final k0.e_2 icon;

    public final String title;

    public final long color;

    public final ConnectionState state;
    public final String label;
    public final String detail;
    public final boolean enabled;
    public final L2.a onClick;
    public final int changedFlags;

    public ActionRowContent(k0.e_2 icon, String title, long color, ConnectionState state, String label, String detail, boolean enabled, L2.a onClick, int changedFlags) {
        this.icon = icon;
        this.title = title;
        this.color = color;
        this.state = state;
        this.label = label;
        this.detail = detail;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The second argument is unboxed and then ignored. The call instead gets the stored
        // changedFlags with bit 1 set, passed through L.d_2.c0.
        int changed = L.d_2.c0(this.changedFlags | 1);
        RangeUtils.ActionRow(this.icon, this.title, this.color, this.state, this.label, this.detail, this.enabled, this.onClick, (L.p_2) composerObj, changed);
        return x2.n_2.a;
    }
}
