/*
 * Holds the suspended state of SmsSender.sendFeedback, including the context, a string, the
 * receipt and the part number. It resumes by calling sendFeedback again with null arguments and
 * itself.
 */
package app.sms;

import android.content.Context;

public final class SmsFeedbackContinuation extends E2.c_2 {
    public Context L$0;
    public String L$1;
    public SmsReceipt L$2;
    public int label;
    public int part;
    public Object result;
    public final SmsSender this$0;

    public SmsFeedbackContinuation(SmsSender smsSender, E2.c_2 completion) {
        super(completion);
        this.this$0 = smsSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, so sendFeedback restores its inputs from these
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendFeedback(null, null, 0, this);
    }
}
