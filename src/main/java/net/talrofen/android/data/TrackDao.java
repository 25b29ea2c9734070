package net.talrofen.android.data;

import java.util.List;

/**
 * The tracks drawn on the map: the node positions recorded since a cutoff, by node and in time
 * order. A blocking read; callers run it off the main thread.
 */
public interface TrackDao {
    List<NodePosition> getRecent(long cutoff);
}
