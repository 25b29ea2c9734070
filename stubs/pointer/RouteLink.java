// Stands for the per-pointer state Compose's PointerInputChangeEventProducer keeps.
package pointer;

/** Last known time, screen position and pressed state of one pointer. */
public class RouteLink {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public RouteLink(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
