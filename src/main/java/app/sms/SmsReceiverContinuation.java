/*
 * Holds the suspended state of SmsReceiver.processMessage, including three strings, a codebook, a
 * key store, a boolean and several object slots. Resuming re-enters processMessage so it can
 * continue from the stage stored in label.
 */
package app.sms;

import net.talrofen.android.crypto.MsvqscCodebook;
import net.talrofen.android.crypto.SecureKeyStore;
import net.talrofen.android.sms.SmsReceiver;

public final class SmsReceiverContinuation extends E2.c_2 {
    public Object L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public MsvqscCodebook L$4;
    public Object L$5;
    public SecureKeyStore L$6;
    public Object L$7;
    public boolean Z$0;
    public int label;
    public Object result;
    public final SmsReceiver receiver;

    public SmsReceiverContinuation(SmsReceiver smsReceiver, E2.c_2 completion) {
        super(completion);
        this.receiver = smsReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // processMessage is static and takes the receiver as its first argument. The null and
        // false arguments are placeholders that the method replaces with the values saved in these
        // fields.
        return SmsReceiver.processMessage(this.receiver, null, null, null, false, null, null, null, this);
    }
}
