/*
 * Saved state for a suspended SigningService.auditEvent call. It holds a signer, detail, actor,
 * action, a hash and an AuditLogEntity. Both times are boxed Longs, so either can be null.
 * invokeSuspend sets label's sign bit and calls auditEvent with six nulls and itself.
 */
package app.dispatch;

import net.talrofen.android.data.AuditLogEntity;
import app.continuations.ContinuationHandle;
import app.coroutines.BaseContinuation;
import net.talrofen.android.engine.SigningService;

public final class ContinuationZ extends BaseContinuation {

    public Object  result;
    public int  label;
    public SigningService  signer;
    public Object  detail;
    public String  actor;
    public String  action;
    public Long  timestamp;
    public Long  referenceTime;
    public String  hash;
    public AuditLogEntity  entry;
    public final SigningService  service;


    public ContinuationZ(SigningService service, ContinuationHandle completion) {
        super(completion);
        this.service = service;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return service.auditEvent(null, null, null, null, null, null, this);
    }
}
