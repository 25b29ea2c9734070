/*
 * Renders a list section by passing the stored list, count and two callbacks to
 * ResolverHolder.render with the composer. The second invoke argument is only unboxed, and render
 * receives L.d_2.c0(3457) in its place; flags is not kept.
 */
package app.ui2;

import java.util.List;

public final class ListSectionContent implements L2.e_2 {

    public final List deliveredCount;

    public final long failedCount;

    public final L2.c_2 onAction;

    public final L2.c_2 onEdit;

    public ListSectionContent(List deliveredCount, long failedCount, L2.c_2 onAction, L2.c_2 onEdit, int flags) {
        this.deliveredCount = deliveredCount;
        this.failedCount = failedCount;
        this.onAction = onAction;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = L.d_2.c0(3457);
        ResolverHolder.render(this.deliveredCount, this.failedCount, this.onAction, this.onEdit, composer, changed);
        return x2.n_2.a;
    }
}
