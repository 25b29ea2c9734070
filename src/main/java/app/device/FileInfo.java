package app.device;

import internal.HashCombiner;

public final class FileInfo extends com.google.protobuf.v_2 {
    public static final int FILE_NAME_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.W_2 PARSER;
    public static final int SIZE_BYTES_FIELD_NUMBER = 2;
    private static final FileInfo DEFAULT_INSTANCE = new FileInfo();
    private String fileName_ = "";
    private int sizeBytes_;

    static {
        com.google.protobuf.v_2.q(FileInfo.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.v_2
    public final Object h(int i) {
        switch (HashCombiner.b(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"fileName_", "sizeBytes_"};
                FileInfo fileInfo = DEFAULT_INSTANCE;
                return new com.google.protobuf.a0_2(fileInfo, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000b", objArr);
            case 3:
                return new FileInfo();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.W_2 parser = PARSER;
                if (parser == null) {
                    synchronized (FileInfo.class) {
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
}
