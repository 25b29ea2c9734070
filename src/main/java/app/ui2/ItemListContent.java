/*
 * Keeps the title, items, selected index, change callback, dismiss thunk and flags of one
 * AppScaffold.ChoiceDialog call. Each time invoke runs, it repeats that call with the supplied
 * composer.
 */
package app.ui2;

import java.util.List;

import app.directory.AppScaffold;

public final class ItemListContent implements L2.e_2 {
    public final String title;
    public final List items;
    public final int index;
    public final L2.c_2 onChange;
    public final L2.a onDismiss;
    public final int flags;

    public ItemListContent(String str, List items, int i, L2.c_2 function1, L2.a thunk, int i2) {
        this.title = str;
        this.items = items;
        this.index = i;
        this.onChange = function1;
        this.onDismiss = thunk;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 $composer = (L.p_2) obj;
        // Bit 1 is always set on the stored flags before L.d_2.c0 converts them for the call.
        int $changed = L.d_2.c0(this.flags | 1);
        AppScaffold.ChoiceDialog(this.title, this.items, this.index, this.onChange, this.onDismiss, $composer, $changed);
        return x2.n_2.a;
    }
}
