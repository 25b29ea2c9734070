/*
 * Holds resumption state for IridiumMessageReceiver.processMessage, with a Serializable, an Object
 * and a String in its L$ fields. invokeSuspend saves the result, sets the sign bit of label and
 * calls processMessage on the receiver with null and this object.
 */
package app.gateway;

import java.io.Serializable;

public final class ResultContinuation extends E2.c_2 {
    public IridiumMessageReceiver L$0;
    public Serializable L$1;
    public Object L$2;
    public String L$3;
    public Object result;
    public int label;
    public final IridiumMessageReceiver this$0;

    public ResultContinuation(IridiumMessageReceiver iridiumMessageReceiver, C2.d_2 continuation) {
        super(continuation);
        this.this$0 = iridiumMessageReceiver;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processMessage(null, this);
    }
}
