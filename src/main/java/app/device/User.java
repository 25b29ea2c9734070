package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.v_2;
import com.google.protobuf.u_2;
import util.HashCombiner;

public final class User extends v_2 {
    public static final int HW_MODEL_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_LICENSED_FIELD_NUMBER = 6;
    public static final int IS_UNMESSAGABLE_FIELD_NUMBER = 9;
    public static final int LONG_NAME_FIELD_NUMBER = 2;
    public static final int MACADDR_FIELD_NUMBER = 4;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 8;
    public static final int ROLE_FIELD_NUMBER = 7;
    public static final int SHORT_NAME_FIELD_NUMBER = 3;
    private static final User DEFAULT_INSTANCE = new User();
    private static volatile Parser PARSER;
    private int hwModel_;
    private String id_ = "";
    private boolean isLicensed_;
    private boolean isUnmessagable_;
    private String longName_ = "";
    private ByteString macaddr_ = ByteString.EMPTY;
    private ByteString publicKey_;
    private int role_;
    private String shortName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(User.class, DEFAULT_INSTANCE);
    }

    public User() {
        this.publicKey_ = this.macaddr_;
    }

    public static UserBuilder newBuilder() {
        return (UserBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static User parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static void setId(User user, String str) {
        user.getClass();
        user.id_ = str;
    }

    public static void setIsLicensed(User user, boolean isLicensed) {
        user.isLicensed_ = isLicensed;
    }

    public static void setLongName(User user, String str) {
        user.getClass();
        user.longName_ = str;
    }

    public static void setShortName(User user, String str) {
        user.getClass();
        user.shortName_ = str;
    }

    public static User getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"id_", "longName_", "shortName_", "macaddr_", "hwModel_", "isLicensed_", "role_", "publicKey_", "isUnmessagable_"};
                User user = DEFAULT_INSTANCE;
                return new RawMessageInfo(user, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\n\u0005\u000c\u0006\u0007\u0007\u000c\u0008\n\u0009\u0007", objArr);
            case 3:
                return new User();
            case 4:
                return new UserBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (User.class) {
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

    public final String getLongName() {
        return this.longName_;
    }

    public final ByteString getMacaddr() {
        return this.macaddr_;
    }

    public final String getShortName() {
        return this.shortName_;
    }

    public final int getHwModel() {
        return this.hwModel_;
    }

    public final boolean getIsLicensed() {
        return this.isLicensed_;
    }
}
