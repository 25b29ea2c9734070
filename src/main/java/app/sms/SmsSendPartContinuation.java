/*
 * Holds the suspended state of SmsSender.sendMultipart, including a pending intent, an SmsManager,
 * strings and a list. It re-enters that method when resumed.
 */
package app.sms;

import android.app.PendingIntent;
import android.telephony.SmsManager;

import java.util.ArrayList;

public final class SmsSendPartContinuation extends E2.c_2 {
    public String L$0;
    public PendingIntent L$1;
    public String L$2;
    public SmsManager L$3;
    public ArrayList L$4;
    public int label;
    public Object result;
    public final SmsSender this$0;

    public SmsSendPartContinuation(SmsSender smsSender, E2.c_2 completion) {
        super(completion);
        this.this$0 = smsSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Each of the ten arguments except this continuation is a placeholder, and the saved
        // fields supply the real ones.
        return this.this$0.sendMultipart(null, null, null, null, false, null, 0, null, null, this);
    }
}
