/*
 * Suspension frame for SosManager.route. Its many fields keep the locals route needs across
 * suspensions, such as an iterator, a StoreEntry, a GpsFix, text values, a flag and a time.
 * invokeSuspend stores the resume value, sets the sign bit of label and calls route again with
 * null, false and this frame.
 */
package app.sos;

import java.io.Serializable;
import java.util.Iterator;

import app.store.StoreEntry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteContinuation extends ContinuationImpl {
    public String textA;
    public Iterator iterator;
    public StoreEntry store;
    public String textB;
    public boolean enabled;
    public long timeMs;
    public Object result;
    public int label;
    public Object first;
    public Object second;
    public Object third;
    public SosManager manager;
    public Object valueD;
    public Object valueJ;
    public Object valueM;
    public GpsFix fix;
    public String textT;
    public Object extraU;
    public Object extraV;
    public Object extraW;
    public Object valueX;
    public Object extraX;
    public Object valueY;
    public Serializable serialY;
    public Serializable serialZ;
    /**
     * owner is the manager route runs on; manager is a separate field that route fills in itself.
     */
    public final SosManager owner;

    public RouteContinuation(SosManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.route(null, false, this);
    }
}
