/*
 * Saved state for a suspended SigningService.verifyChain call. invokeSuspend stores the resume
 * value in result, sets the top bit of label, then calls verifyChain again with 0 and this object
 * as the continuation.
 */
package app.dispatch;

import app.continuations.ContinuationHandle;
import app.coroutines.BaseContinuation;
import net.talrofen.android.engine.SigningService;

public final class ChainVerifier extends BaseContinuation {

    public Object  result;
    public int  label;
    public final SigningService  service;


    public ChainVerifier(SigningService service, ContinuationHandle completion) {
        super(completion);
        this.service = service;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so whatever lower bits label already
        // holds are left as they were.
        label |= Integer.MIN_VALUE;
        return service.verifyChain(0, this);
    }
}
