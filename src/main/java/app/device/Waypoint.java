package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class Waypoint extends v_2 {
    public static final int DESCRIPTION_FIELD_NUMBER = 7;
    public static final int EXPIRE_FIELD_NUMBER = 4;
    public static final int ICON_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LATITUDE_I_FIELD_NUMBER = 2;
    public static final int LOCKED_TO_FIELD_NUMBER = 5;
    public static final int LONGITUDE_I_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 6;
    private static final Waypoint DEFAULT_INSTANCE = new Waypoint();
    private static volatile Parser PARSER;
    private int expire_;
    private int icon_;
    private int id_;
    private int latitudeI_;
    private int lockedTo_;
    private int longitudeI_;
    private String name_ = "";
    private String description_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Waypoint.class, DEFAULT_INSTANCE);
    }

    public static Waypoint parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return (Waypoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"id_", "latitudeI_", "longitudeI_", "expire_", "lockedTo_", "name_", "description_", "icon_"};
                Waypoint waypoint = DEFAULT_INSTANCE;
                return new RawMessageInfo(waypoint, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u000b\u0002\r\u0003\r\u0004\u000b\u0005\u000b\u0006\u0208\u0007\u0208\u0008\u0006", objArr);
            case 3:
                return new Waypoint();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Waypoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getDescription() {
        return this.description_;
    }

    public final int getExpire() {
        return this.expire_;
    }

    public final int getIcon() {
        return this.icon_;
    }

    public final int getId() {
        return this.id_;
    }

    public final int getLatitudeI() {
        return this.latitudeI_;
    }

    public final int getLongitudeI() {
        return this.longitudeI_;
    }

    public final String getName() {
        return this.name_;
    }
}
