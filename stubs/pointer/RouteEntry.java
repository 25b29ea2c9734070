// Stands for Compose's PointerInputEventData as DataHolder.buildTouchFrames reads it.
package pointer;

import java.util.List;

/** One pointer of a touch batch; positions are packed Offsets. */
public class RouteEntry {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public boolean down;
    public float pressure;
    public int type;
    public List historical;
    public long scrollDelta;
    public long originalPosition;
}
