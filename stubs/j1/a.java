// Holder of the pooling-container listeners kept as a view tag (as androidx.customview.poolingcontainer's
// package-private PoolingContainerListenerHolder).
package j1;

import androidx.customview.poolingcontainer.PoolingContainerListener;
import java.util.ArrayList;

public final class a {
    private final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();

    public a() {
    }
}
