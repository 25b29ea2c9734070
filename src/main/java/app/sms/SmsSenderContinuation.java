/*
 * Holds the suspended state of SmsSender.send, with three longs and three object slots. Resuming
 * calls send again with placeholder arguments and this object.
 */
package app.sms;

public final class SmsSenderContinuation extends E2.c_2 {
    public long J$0;
    public long J$1;
    public long J$2;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final SmsSender owner;

    public SmsSenderContinuation(SmsSender smsSender, E2.c_2 completion) {
        super(completion);
        this.owner = smsSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The resume bit set just above tells send to ignore these null and zero values.
        return this.owner.send(null, null, null, null, null, 0L, 0L, 0L, null, this);
    }
}
