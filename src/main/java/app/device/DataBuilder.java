/*
 * Builder type for Data messages, which Data.newBuilder obtains through case 4 of Data.h.
 */
package app.device;

public final class DataBuilder extends com.google.protobuf.t_2 {
    public DataBuilder(com.google.protobuf.v_2 defaultInstance) {
        super(defaultInstance);
    }
}
