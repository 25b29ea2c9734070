/*
 * Builder that User.h creates from DEFAULT_INSTANCE; User.newBuilder casts createBuilder's result
 * to this type.
 */
package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class UserBuilder extends com.google.protobuf.t_2 {
    public UserBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
