/*
 * Renders one source list entry through ListItemComposable.render, with a label and colour chosen
 * by the variant given at construction. The showLabel flag and the content callback are passed
 * through unchanged. Variant 0 shows "This phone" in the phone colour, variant 1 shows "Nodes",
 * and any other variant shows "Tracks from the last 24 hours", both of those in the node colour.
 */
package app.ui2;

import app.theme.AppColors;

public final class SourceItemContent implements L2.f_2 {
    public final int variant;
    public final L2.c_2 content;
    public final boolean showLabel;

    public SourceItemContent(int i, L2.c_2 function1, boolean z) {
        this.variant = i;
        this.showLabel = z;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.b_2 item = (t.b_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        // The third argument is an int bit set that decides below whether rendering can be
        // skipped.
        int iIntValue = ((Number) obj3).intValue();
        M2.k_2.f(item, "$this$item");
        switch (this.variant) {
            case 0:
                // When the bits masked with 17 equal 16 and composer.B() returns true, only
                // composer.O() runs and nothing is drawn. For example, 16 & 17 = 16 allows the
                // skip, while 17 & 17 = 17 always renders.
                if ((iIntValue & 17) == 16 && composer.B()) {
                    composer.O();
                    break;
                } else {
                    long i = AppColors.phoneColor;
                    ListItemComposable.render("This phone", i, this.showLabel, this.content, composer, 54);
                    break;
                }
            case 1:
                if ((iIntValue & 17) == 16 && composer.B()) {
                    composer.O();
                    break;
                } else {
                    long i2 = AppColors.nodeColor;
                    ListItemComposable.render("Nodes", i2, this.showLabel, this.content, composer, 54);
                    break;
                }
            // Variants other than 0 and 1 share this branch, so a new entry type needs its own
            // case placed before the default.
            default:
                if ((iIntValue & 17) == 16 && composer.B()) {
                    composer.O();
                    break;
                } else {
                    long i3 = AppColors.nodeColor;
                    ListItemComposable.render("Tracks from the last 24 hours", i3, this.showLabel, this.content, composer, 54);
                    break;
                }
        }
        return x2.n_2.a;
    }
}
