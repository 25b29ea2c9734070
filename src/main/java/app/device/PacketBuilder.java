/*
 * Builder that MeshPacket's runtime operation creates around its default instance.
 */
package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class PacketBuilder extends com.google.protobuf.t_2 {
    public PacketBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
