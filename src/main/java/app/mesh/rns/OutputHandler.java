/*
 * Callback whose mode picks its job. Modes 0 and 1 both pass a received byte array to
 * onBytesReceived on the RNodeDevice read from owner.c, skipping it when none is set. Any other
 * mode stores the given EraseStage into owner.c instead. Each branch returns n_2.a.
 */
package app.mesh.rns;

import L2.c_2;
import M2.v_2;
import app.ble.EraseStage;
import app.rnode.RNodeDevice;
import app.kotlin.unit.n_2;

public final class OutputHandler implements c_2 {
    public final int mode;
    public final v_2 owner;

    public OutputHandler(v_2 v_2, int i) {
        this.mode = i;
        this.owner = v_2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                byte[] bArr = (byte[]) obj;
                RNodeDevice rNodeDevice = (RNodeDevice) this.owner.c;
                // A null device drops the bytes without storing or retrying them.
                if (rNodeDevice != null) {
                    rNodeDevice.onBytesReceived(bArr);
                }
                return n_2.a;
            case 1:
                byte[] bArr2 = (byte[]) obj;
                RNodeDevice rNodeDevice2 = (RNodeDevice) this.owner.c;
                if (rNodeDevice2 != null) {
                    rNodeDevice2.onBytesReceived(bArr2);
                }
                return n_2.a;
            default:
                EraseStage eraseStage = (EraseStage) obj;
                // Writes the same owner.c field that modes 0 and 1 read.
                this.owner.c = eraseStage;
                return n_2.a;
        }
    }
}
