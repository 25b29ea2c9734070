package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * List-row composables (a merged class: only the members written so far), as the Java lambdas
 * call them. Composer and lambda arguments come under the callers' many names for the library
 * types, so they are taken as Object and cast.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListItemComposable {
    private ListItemComposable() {
    }

    /**
     * A coloured row with a switch: the label, a dot in the given colour, and the switch showing
     * checked; a toggle hands the new value to onCheckedChange (SourceItemContent, ToggleContent2).
     */
    public static void render(String label, long color, boolean checked, Object onCheckedChange, Object composer, int changed) {
        BagViews.ColorSwitchRow(label, color, checked, (kotlin.jvm.functions.Function1) onCheckedChange, (Composer) composer, 0);
    }

    /** The phone's own position (StatusBase kind 1). */
    public static void locationItem(android.location.Location location, Object composer, int changed) {
        BagViews.LocationLines(location, (Composer) composer, 0);
    }

    /** A gap between list items (ButtonContent's ITEM_SPACER). */
    public static void draw(int changed, Object composer) {
        BagViews.ItemGap((Composer) composer, 0);
    }

    /**
     * One node of the people list (BagViews.NodePositionRow): label, position, the map switch and
     * a long press (NodePositionPanel).
     */
    public static void nodePositionPanel(String label, net.talrofen.android.data.NodePosition node, boolean selected, boolean stale,
            Object onSelectedChange, Object onLongPress, Object composer, int changed) {
        BagViews.NodePositionRow(label, node, selected, stale, (kotlin.jvm.functions.Function1) onSelectedChange,
                (kotlin.jvm.functions.Function0) onLongPress, (Composer) composer, 0);
    }

    /** A switch showing the given state (BoolContent kind 0). */
    public static void switchRow(int changed, Object composer, boolean checked) {
        BagViews.StateSwitch(checked, (Composer) composer, 0);
    }
}
