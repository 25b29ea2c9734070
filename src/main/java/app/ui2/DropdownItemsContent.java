/*
 * Emits one dropdown entry per string in items. Each entry's label content wraps onItemClick and
 * the item in a SetupRouteContent. Its click handler is an ActionLambda over onSelect, the item
 * and selectedState. The handler is kept in p2's remembered slot, read with K() and replaced with
 * d0, between the T(-773646733) and p(false) calls.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;
import app.gateway.ActionLambda;
import app.ui.screens.SetupRouteContent;

public final class DropdownItemsContent implements L2.f_2 {
    public final List items;
    public final L2.c_2 onItemClick;
    public final L2.c_2 onSelect;
    public final L.b0_2 selectedState;

    public DropdownItemsContent(List items, L2.c_2 onSelect, L2.c_2 onItemClick, L.b0_2 selectedState) {
        this.items = items;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 carries the flags. When masking with 17 gives 16 (for 16 or 48) and B() is true, O()
        // is called and no entries are emitted; a value of 17 always emits.
        int changedFlags = ((Number) p3).intValue();
        M2.k_2.f(p1, "$this$ExposedDropdownMenu");
        if ((changedFlags & 17) == 16 && ((L.p_2) p2).B()) {
            ((L.p_2) p2).O();
        } else {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                // Each element is cast to String, so a non-string element throws
                // ClassCastException.
                String item = (String) it.next();
                T.a itemText = T.f_2.b(1210272301, new SetupRouteContent(onItemClick, item), (L.p_2) p2);
                ((L.p_2) p2).T(-773646733);
                // The click handler is rebuilt only when the callback or the item changes
                boolean changed = ((L.p_2) p2).f(onSelect) | ((L.p_2) p2).f(item);
                Object rememberedValue = ((L.p_2) p2).K();
                // A new ActionLambda, built with tag 10, is also stored when the slot still holds
                // L.l_2.a, as on the first pass.
                if (changed || rememberedValue == L.l_2.a) {
                    rememberedValue = new ActionLambda(onSelect, item, selectedState, 10);
                    ((L.p_2) p2).d0(rememberedValue);
                }
                ((L.p_2) p2).p(false);
                // The remembered value is cast to L2.a and passed with the label content to
                // I.l_2.a.
                I.l_2.a(itemText, (L2.a) rememberedValue, null, false, null, null, (L.p_2) p2, 6);
            }
        }
        return x2.n_2.a;
    }
}
