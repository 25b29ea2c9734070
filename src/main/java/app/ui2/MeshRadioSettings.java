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
     * route is the one on screen): the map screen (MapPanels.MapScreen). Note the argument order: changed, composer, shown.
     */
    public static void MapLayer(int changed, Object composer, boolean shown) {
        MapPanels.MapScreen(shown, (Composer) composer, 0);
    }

    /**
     * The settings panel under the map (MapScreenContent2): open or not with its toggle, its
     * height, the three layer switches with their setters, this phone's position, the nodes with
     * their names, the picked ones with their setter, a node shown on the map, the tracks' colour.
     */
    public static void mapSettings(boolean open, Object onToggle, float maxHeightDp, boolean showZones, Object setShowZones,
            boolean onlyPicked, Object setOnlyPicked, boolean showTracks, Object setShowTracks, android.location.Location location,
            java.util.List nodes, java.util.Map names, java.util.Set picked, Object setPicked, Object onShow, long trackColor,
            Object composer, int changed) {
        MapPanels.MapSettingsPanel(open, (kotlin.jvm.functions.Function0) onToggle, maxHeightDp, showZones,
                (kotlin.jvm.functions.Function1) setShowZones, onlyPicked, (kotlin.jvm.functions.Function1) setOnlyPicked, showTracks,
                (kotlin.jvm.functions.Function1) setShowTracks, location, nodes, names, picked, (kotlin.jvm.functions.Function1) setPicked,
                (kotlin.jvm.functions.Function1) onShow, trackColor, (Composer) composer, 0, 0);
    }
}
