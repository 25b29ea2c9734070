/*
 * Passes the stored title, options, spacing, padding, colour and content callback to
 * ItemGroups.showItemGroup on each invoke, with p1 as the L.p_2 argument.
 */
package app.ui2;

import java.util.List;

public final class TitledOptionsContent implements L2.e_2 {
    public final L2.c_2 content;
    public final long color;
    /**
     * The list reference is stored without copying.
     */
    public final List options;
    public final float padding;
    public final float spacing;
    public final String title;

    public TitledOptionsContent(String title, List options, float spacing, float padding, long color, L2.c_2 content, int changed) {
        this.title = title;
        this.options = options;
        this.spacing = spacing;
        this.padding = padding;
        this.color = color;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // As in the other content classes here, the flags come from L.d_2.c0 with a constant. p2
        // must be a non-null Integer, but its value is not used.
        int changedFlags = L.d_2.c0(221191);
        String title = this.title;
        long color = this.color;
        L2.c_2 content = this.content;
        ItemGroups.showItemGroup(title, options, spacing, padding, color, content, (L.p_2) p1, changedFlags);
        return x2.n_2.a;
    }
}
