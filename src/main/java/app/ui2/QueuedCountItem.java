/*
 * Shows one queue heading carrying the current item count, for example "Waiting to go out (3)" for
 * three items. The count is taken from items.size() on every call. The label is built unless
 * ($changed & 0x11) equals 16 and the composer's B() returns true, in which case only O() is
 * called.
 */
package app.ui2;

import java.util.List;

public final class QueuedCountItem implements L2.f_2 {
    /**
     * 0 selects the "Waiting to go out" heading; any other value selects "Did not go out".
     */
    public final int kind;
    public final List items;

    public QueuedCountItem(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        switch (kind) {
            case 0: {
                t.b_2 $this$item_ = (t.b_2) $this$item;
                L.p_2 $composer_ = (L.p_2) $composer;
                int $changed_ = ((Number) $changed).intValue();
                M2.k_2.f($this$item_, "$this$item");
                if (((($changed_ & 0x11) != 16) || !$composer_.B())) {
                    ResolverHolder.QueueLabel("Waiting to go out (" + this.items.size() + ")", $composer_, 0);
                } else {
                    $composer_.O();
                }
                return x2.n_2.a;
            }
            default: {
                t.b_2 $this$item_ = (t.b_2) $this$item;
                L.p_2 $composer_ = (L.p_2) $composer;
                int $changed_ = ((Number) $changed).intValue();
                M2.k_2.f($this$item_, "$this$item");
                if (((($changed_ & 0x11) != 16) || !$composer_.B())) {
                    ResolverHolder.QueueLabel("Did not go out (" + this.items.size() + ")", $composer_, 0);
                } else {
                    $composer_.O();
                }
                return x2.n_2.a;
            }
        }
    }
}
