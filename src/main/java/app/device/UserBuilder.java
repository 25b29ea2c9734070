package app.device;

import com.google.protobuf.GeneratedMessageLite;

public final class UserBuilder extends GeneratedMessageLite.Builder {
    public UserBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
