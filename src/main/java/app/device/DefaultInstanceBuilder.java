/*
 * Shared builder that Heartbeat, Neighbor, NeighborInfo and NodeInfo create around their default
 * instance.
 */
package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.t_2;

public final class DefaultInstanceBuilder extends t_2 {
    public DefaultInstanceBuilder(GeneratedMessageLite _instance) {
        super(_instance);
    }
}
