/*
 * Saved state for a suspended SigningService.loadLastHash call, with an extra signer field.
 * invokeSuspend stores the resume value, sets label's sign bit and calls loadLastHash(this).
 */
package app.dispatch;

import app.continuations.ContinuationHandle;
import app.coroutines.BaseContinuation;
import net.talrofen.android.engine.SigningService;

public final class HashChainLoader extends BaseContinuation {

    public SigningService  signer;
    public Object  result;
    public int  label;
    public final SigningService  service;


    public HashChainLoader(SigningService service, ContinuationHandle completion) {
        super(completion);
        this.service = service;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return service.loadLastHash(this);
    }
}
