package app.ui2;

import java.util.List;

/**
 * What the home screen's setup button shows (StatusBase's default kind): whether the node is
 * connected and the emergency contacts set so far.
 */
public final class HomeRouteContent {
    public final boolean nodeConnected;
    public final List emergencyContacts;

    public HomeRouteContent(boolean nodeConnected, List emergencyContacts) {
        this.nodeConnected = nodeConnected;
        this.emergencyContacts = emergencyContacts;
    }
}
