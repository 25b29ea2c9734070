package app.ui.screens;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tabs of the bottom navigation bar, in bar order. Each one opens a top-level route of the
 * NavHost (NavActionHandler case 0) that has no back action: the others are reached from these.
 */
public enum NavItem {
    HOME("Home", "home"),
    MESSAGES("Messages", "messages"),
    MAP("Map", "map"),
    PEOPLE("People", "people"),
    SETUP("Setup", "setup");

    /** Every tab in bar order (Kotlin's {@code entries}; ListContentLambda iterates it). */
    public static final List<NavItem> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** The text under the tab's icon. */
    public final String label;
    /** The NavHost route the tab opens. */
    public final String route;

    NavItem(String label, String route) {
        this.label = label;
        this.route = route;
    }
}
