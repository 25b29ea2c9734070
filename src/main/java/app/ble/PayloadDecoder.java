/*
 * Function1 adapter that hands a byte array to ClientSession.decode; variant 0 passes false as the
 * second argument, and every other variant passes true.
 */
package app.ble;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadDecoder implements Function1 {
    public final int variant;
    public final ClientSession owner;

    public PayloadDecoder(ClientSession clientSession, int i) {
        this.variant = i;
        this.owner = clientSession;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // A non-byte[] argument fails this cast with a ClassCastException; a null argument reaches
        // the not-null check and fails there.
        byte[] bArr = (byte[]) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "it");
                return this.owner.decode(bArr, false);
            default:
                Intrinsics.checkNotNullParameter(bArr, "it");
                return this.owner.decode(bArr, true);
        }
    }
}
