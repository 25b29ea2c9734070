/*
 * Holds resumption state for ConnectionStateCollector.saveImei, with fields typed for a ModemInfo
 * and a String. On resumption invokeSuspend records the result, sets the sign bit of label and
 * calls saveImei on the owning collector with null and this object.
 */
package app.gateway;

import net.talrofen.android.bt.IridiumSpp;

public final class ModemInfoContinuation extends E2.c_2 {
    public ConnectionStateCollector L$0;
    public IridiumSpp.ModemInfo L$1;
    public String L$2;
    public Object result;
    public int label;
    public final ConnectionStateCollector this$0;

    public ModemInfoContinuation(ConnectionStateCollector connectionStateCollector, C2.d_2 continuation) {
        super(continuation);
        this.this$0 = connectionStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveImei(null, this);
    }
}
