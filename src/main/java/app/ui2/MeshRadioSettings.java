package app.ui2;

import androidx.compose.runtime.Composer;
import net.talrofen.android.data.NodePosition;

/**
 * Node and map composables (a merged class: only the members written so far), as the Java
 * lambdas call them. Composer and lambda arguments are taken as Object and cast.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MeshRadioSettings {
    private MeshRadioSettings() {
    }

    /** When a node was last heard, relative to now ("5 min ago"); the map marker's snippet. */
    public static String formatLastSeen(long timestamp, long now) {
        return BagViews.agoText(timestamp, now);
    }

    /**
     * One node of the people list (NodeListItemContent): label, position and age; the switch
     * shows it is selected (onSelect gets the new state), a long press calls onLongPress.
     */
    public static void nodeRow(String label, NodePosition node, boolean notSelected, boolean stale, Object onSelect,
            Object onLongPress, Object composer, int changed) {
        BagViews.NodePositionRow(label, node, !notSelected, stale, (kotlin.jvm.functions.Function1) onSelect,
                (kotlin.jvm.functions.Function0) onLongPress, (Composer) composer, 0);
    }

    /** The phone's own position (ComposeAction). */
    public static void locationPanel(android.location.Location location, Object composer, int changed) {
        BagViews.LocationLines(location, (Composer) composer, 0);
    }

    /**
     * The main screen's map layer (MainScaffold: kept composed once visited; shown = the map
     * route is the one on screen). Note the argument order: changed, composer, shown.
     */
    public static void MapLayer(int changed, Object composer, boolean shown) {
        MapLayerViewKt.MapLayerView(shown, (Composer) composer, 0);
    }
}
