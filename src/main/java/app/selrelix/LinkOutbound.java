package app.selrelix;

import app.directory.Announce;
import app.directory.Transport;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a packet toward a destination the way Reticulum does for a link request: on the
 * interface its known path came in on, or, with no known path, on every attached interface.
 */
public final class LinkOutbound {
    private LinkOutbound() {
    }

    /** Sends packet toward dest; the ids of the interfaces that took it (empty: nowhere to send). */
    public static List interfacesFor(Transport transport, byte[] packet, byte[] dest) {
        List used = new ArrayList();
        Announce path = transport.pathTable.find(dest);
        if (path != null && path.iface != null && !path.iface.isEmpty()) {
            if (transport.transmit(path.iface, packet)) {
                used.add(path.iface);
            }
            return used;
        }
        for (String iface : transport.settings.interfaceIds()) {
            if (transport.transmit(iface, packet)) {
                used.add(iface);
            }
        }
        return used;
    }
}
