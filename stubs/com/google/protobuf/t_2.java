// Hands on to com.google.protobuf.GeneratedMessageLite.Builder, opening copyOnWrite, instance and build.
package com.google.protobuf;

/**
 * Builder of the {@link v_2} messages. {@link #d} is the message under construction: it follows
 * the builder's instance after the constructor and after every {@link #c()}.
 */
public class t_2 extends GeneratedMessageLite.Builder {
    /** The message under construction (the builder's instance). */
    public GeneratedMessageLite d;

    public t_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
        d = instance;
    }

    /** copyOnWrite: makes the instance writable; call before every direct write to {@link #d}. */
    public final void c() {
        copyOnWrite();
        d = instance;
    }

    /** build. */
    public final MessageLite a() {
        return build();
    }
}
