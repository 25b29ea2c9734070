/*
 * Runs one of two sending paths and always returns Boolean.TRUE. With isRetry set it calls
 * CloseUtils.retrySend with the context, the account and the first three state holders. Otherwise
 * it calls CloseUtils.send with both flags, the gate, the account, the first two states and
 * lastState. thirdState is read only by the retry path, while the flags, gate and lastState are
 * read only by the normal send.
 */
package app.chat.ui;

import android.content.Context;

import app.directory.CloseUtils;

public final class SendRetryAction implements L2.a {

    public final boolean isRetry;

    public final Context context;

    public final m0.a account;

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final AskChainGate gate;
    public final L.b0_2 lastState;
    public final L.b0_2 secondState;
    public final L.b0_2 thirdState;
    public final L.b0_2 firstState;

    public SendRetryAction(boolean isRetry, Context context, m0.a account, L.b0_2 firstState, L.b0_2 secondState, L.b0_2 thirdState, boolean firstFlag, boolean secondFlag, AskChainGate gate, L.b0_2 lastState) {
        this.isRetry = isRetry;
        this.context = context;
        this.account = account;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.gate = gate;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke() {
        L.b0_2 firstState = this.firstState;
        if (this.isRetry) {
            CloseUtils.retrySend(this.context, this.account, firstState, this.secondState, this.thirdState);
        } else {
            CloseUtils.send(this.firstFlag, this.secondFlag, this.context, this.gate, this.account, firstState, this.secondState, this.lastState);
        }
        return Boolean.TRUE;
    }
}
