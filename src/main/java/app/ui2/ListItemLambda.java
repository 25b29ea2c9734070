package app.ui2;

import java.util.List;

/**
 * Holds the arguments for one ResolverHolder.ListItem call. The second invoke argument is only
 * cast-checked.
 */
public final class ListItemLambda implements L2.e_2 {
    public final String name;
    public final String description;
    public final List items;
    public final L2.c_2 onSelect;
    public final String subtitle;
    public final boolean enabled;
    public final L2.c_2 onLongPress;
    public final int changedBits;
    public final int defaultBits;

    public ListItemLambda(String str, String str2, List list, L2.c_2 function1, String str3, boolean z, L2.c_2 function12, int i, int i2) {
        this.name = str;
        this.description = str2;
        this.items = list;
        this.onSelect = function1;
        this.subtitle = str3;
        this.enabled = z;
        this.onLongPress = function12;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        ResolverHolder.ListItem(this.name, this.description, this.items, this.onSelect, this.subtitle, this.enabled, this.onLongPress, composer,
                L.d_2.c0(this.changedBits | 1), this.defaultBits);
        return x2.n_2.a;
    }
}
