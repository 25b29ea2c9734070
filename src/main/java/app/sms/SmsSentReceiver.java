/*
 * Broadcast receiver that hands the result code of each received broadcast to resultCallback
 * through k. It ignores the intent's contents.
 */
package app.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import Z2.h_2;

public final class SmsSentReceiver extends BroadcastReceiver {
    public final h_2 resultCallback;

    public SmsSentReceiver(h_2 resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        M2.k_2.f(context, "c");
        M2.k_2.f(intent, "intent");
        // getResultCode returns an int, which is boxed to an Integer here because k takes an
        // object.
        Integer num = getResultCode();
        this.resultCallback.k(num);
    }
}
