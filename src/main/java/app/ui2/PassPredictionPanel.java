/*
 * Composable lambda that captures every input of a pass-prediction panel: refresh and display
 * flags, minimum elevation, location, pass list, label map, selected ids, callbacks and a
 * timestamp. When invoked with a composer, it hands all of them unchanged, in constructor order,
 * to ListItemComposable.passPredictionPanel. The object keeps no state of its own beyond these
 * final fields.
 */
package app.ui2;

import android.location.Location;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PassPredictionPanel implements L2.e_2 {
    public final boolean autoRefresh;

    public final L2.a onRefresh;

    public final float minElevation;

    public final boolean showAll;

    public final L2.c_2 onSelect;

    public final boolean useLocal;

    public final L2.c_2 onDismiss;

    public final boolean loading;

    public final L2.c_2 onRetry;

    public final Location location;

    /**
     * passes, labels and selectedIds are raw collections, and their element types are not checked
     * here.
     */
    public final List passes;

    public final Map labels;

    public final Set selectedIds;

    public final L2.c_2 onPin;

    public final L2.c_2 onShare;

    public final long timestamp;

    /**
     * This parameter order must match the argument order used in invoke. Several neighbouring
     * parameters share the type L2.c_2 or boolean, so swapping two of them at a call site would
     * still compile.
     */
    public PassPredictionPanel(boolean autoRefresh, L2.a onRefresh, float minElevation, boolean showAll, L2.c_2 onSelect, boolean useLocal, L2.c_2 onDismiss, boolean loading, L2.c_2 onRetry, Location location, List passes, Map labels, Set selectedIds, L2.c_2 onPin, L2.c_2 onShare, long timestamp, int n) {
        this.autoRefresh = autoRefresh;
        this.onRefresh = onRefresh;
        this.minElevation = minElevation;
        this.showAll = showAll;
        this.onSelect = onSelect;
        this.useLocal = useLocal;
        this.onDismiss = onDismiss;
        this.loading = loading;
        this.onRetry = onRetry;
        this.location = location;
        this.passes = passes;
        this.labels = labels;
        this.selectedIds = selectedIds;
        this.onPin = onPin;
        this.onShare = onShare;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        // The first argument must be the composer; the second is only cast to Integer, so a wrong
        // type throws before any drawing.
        L.p_2 composer = (L.p_2) object;
        ((Integer) object2).getClass();
        // The flags passed on come from L.d_2.c0 with a fixed constant, not from the incoming
        // integer.
        n = L.d_2.c0(102260785);
        ListItemComposable.passPredictionPanel(this.autoRefresh, this.onRefresh, this.minElevation, this.showAll, this.onSelect, this.useLocal, this.onDismiss, this.loading, this.onRetry, this.location, this.passes, this.labels, this.selectedIds, this.onPin, this.onShare, this.timestamp, composer, n);
        return x2.n_2.a;
    }
}
