// Hands on to com.google.protobuf.RawMessageInfo through GeneratedMessageLite.newMessageInfo (see v_2).
package com.google.protobuf;

/** A message's schema info (default instance, info string, field objects), as h(int) returns it. */
public class a0_2 {
    final MessageLite a;
    final String b;
    final Object[] c;

    public a0_2(MessageLite defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
