/*
 * Builder type whose constructor only forwards the given default message instance to its
 * superclass.
 */
package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class CannedMessageConfigBuilder extends com.google.protobuf.t_2 {
    public CannedMessageConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
