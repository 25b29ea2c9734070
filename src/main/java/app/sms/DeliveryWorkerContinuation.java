/*
 * Saves the suspended state of SmsReportStatus.resolveStatus so the method can resume. It holds
 * three longs, five object slots and the label. Resuming calls resolveStatus again with null and
 * zero arguments, and the method restores its real inputs from this object.
 */
package app.sms;

import net.talrofen.android.data.SmsSend;

public final class DeliveryWorkerContinuation extends E2.c_2 {
    public long J$0;
    public long J$1;
    public long J$2;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public SmsSend L$3;
    public SmsPartKey L$4;
    public int label;
    public Object result;
    public final SmsReportStatus worker;

    public DeliveryWorkerContinuation(SmsReportStatus smsReportStatus, E2.c_2 completion) {
        super(completion);
        this.worker = smsReportStatus;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells resolveStatus it is being resumed, so it reads its
        // saved state here instead of from its placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.worker.resolveStatus(null, null, null, 0L, 0L, 0L, this);
    }
}
