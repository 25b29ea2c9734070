/*
 * Logs each emitted String as a warning with a transport prefix chosen by kind, through
 * TextHelpers.logWarning with "TalroFen" as its third argument, and returns x2.n_2.a.
 */
package app.gateway;

import app.ui2.TextHelpers;

public final class TransportLogSink implements a3.g_2 {
    public static final TransportLogSink BLE = new TransportLogSink(0);
    public static final TransportLogSink IRIDIUM_9704 = new TransportLogSink(2);
    public static final TransportLogSink SPP = new TransportLogSink(1);
    /**
     * 0 gives the BLE prefix, 1 SPP, and 2 or any other value the 9704 prefix, so the constants'
     * declaration order does not match their kind values.
     */
    public final int kind;

    public TransportLogSink(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, C2.d_2 continuation) {
        switch (this.kind) {
            case 0:
                TextHelpers.logWarning("BLE: ", (String) value, "TalroFen");
                return x2.n_2.a;
            case 1:
                TextHelpers.logWarning("SPP: ", (String) value, "TalroFen");
                return x2.n_2.a;
            default:
                TextHelpers.logWarning("9704: ", (String) value, "TalroFen");
                return x2.n_2.a;
        }
    }
}
