// A bound property reference (state::value): hands on to kotlin.jvm.internal.PropertyReference0Impl,
// whose get() reads the State's value.
package I;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class X1_2 extends PropertyReference0Impl {
    /** id: the code's reference number (0); flags as PropertyReference0Impl's. */
    public X1_2(int id, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((androidx.compose.runtime.State<?>) getBoundReceiver()).getValue();
    }
}
