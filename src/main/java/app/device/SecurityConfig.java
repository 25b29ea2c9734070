package app.device;

import internal.HashCombiner;

public final class SecurityConfig extends com.google.protobuf.v_2 {
    public static final int ADMIN_CHANNEL_ENABLED_FIELD_NUMBER = 8;
    public static final int ADMIN_KEY_FIELD_NUMBER = 3;
    public static final int DEBUG_LOG_API_ENABLED_FIELD_NUMBER = 6;
    public static final int IS_MANAGED_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.W_2 PARSER;
    public static final int PRIVATE_KEY_FIELD_NUMBER = 2;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 1;
    public static final int SERIAL_ENABLED_FIELD_NUMBER = 5;
    private boolean adminChannelEnabled_;
    private boolean debugLogApiEnabled_;
    private boolean isManaged_;
    private boolean serialEnabled_;
    private static final SecurityConfig DEFAULT_INSTANCE = new SecurityConfig();
    private com.google.protobuf.i_2 publicKey_ = com.google.protobuf.i_2.d;
    private com.google.protobuf.z_2 privateKey_ = com.google.protobuf.Z_2.m;
    private com.google.protobuf.z_2 adminKey_ = privateKey_;

    static {
        com.google.protobuf.v_2.q(SecurityConfig.class, DEFAULT_INSTANCE);
    }

    public static void setDebugLogApiEnabled(SecurityConfig securityConfig, boolean debugLogApiEnabled) {
        securityConfig.debugLogApiEnabled_ = debugLogApiEnabled;
    }

    public static SecurityConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.v_2
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"publicKey_", "privateKey_", "adminKey_", "isManaged_", "serialEnabled_", "debugLogApiEnabled_", "adminChannelEnabled_"};
                SecurityConfig securityConfig = DEFAULT_INSTANCE;
                return new com.google.protobuf.a0_2(securityConfig, "\u0000\u0007\u0000\u0000\u0001\u0008\u0007\u0000\u0002\u0000\u0001\n\u0002\u001c\u0003\u001c\u0004\u0007\u0005\u0007\u0006\u0007\u0008\u0007", objArr);
            case 3:
                return new SecurityConfig();
            case 4:
                return new ConnectionState2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SecurityConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean getDebugLogApiEnabled() {
        return this.debugLogApiEnabled_;
    }
}
