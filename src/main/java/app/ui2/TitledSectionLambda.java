/*
 * Replays a stored call to AppScaffold.TitledSection, using the composer given at invoke time. The
 * constructor captures all seven fields, and all are passed on unchanged except flags, which is
 * ORed with 1 before L.d_2.c0. For example, flags 0x30 becomes 0x31, and flags that already have
 * bit 0 set pass through unchanged.
 */
package app.ui2;

import app.directory.AppScaffold;

public final class TitledSectionLambda implements L2.e_2 {
    public final String title;
    public final boolean expanded;
    public final String subtitle;
    public final boolean enabled;
    public final L2.c_2 modifier;
    public final int flags;
    public final int extraFlags;

    public TitledSectionLambda(String title, boolean expanded, String subtitle, boolean enabled, L2.c_2 modifier, int flags, int extraFlags) {
        this.title = title;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        AppScaffold.TitledSection(this.title, this.expanded, this.subtitle, this.enabled, this.modifier, composer, L.d_2.c0(this.flags | 1), this.extraFlags);
        return x2.n_2.a;
    }
}
