/*
 * Holds the suspended state of SmsSender.sendAndAwait across its waits. This includes the context,
 * the sent-result receiver, a list and the counters messageId, part and total. These counters keep
 * the position within a multipart send.
 */
package app.sms;

import android.content.Context;

import Z2.h_2;

import java.io.Serializable;
import java.util.ArrayList;

public final class SmsSendAllContinuation extends E2.c_2 {
    public Context L$0;
    public Serializable L$1;
    public Object L$2;
    public Object L$3;
    public h_2 L$4;
    public SmsSentReceiver L$5;
    public ArrayList L$6;
    public int label;
    public long messageId;
    public int part;
    public Object result;
    public final SmsSender this$0;
    public int total;

    public SmsSendAllContinuation(SmsSender smsSender, E2.c_2 completion) {
        super(completion);
        this.this$0 = smsSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All real arguments are passed as null or zero, so sendAndAwait must read the saved
        // fields once it sees the resume bit set on label.
        return this.this$0.sendAndAwait(null, null, null, 0L, null, this);
    }
}
