// Hands on to androidx.compose.ui.unit.VelocityKt; only the library member of an R8-merged class
// that the UI files call.
package I3;

import androidx.compose.ui.unit.VelocityKt;

public final class M_2 {
    private M_2() {
    }

    /** Velocity(x, y), packed in a long. */
    public static long D(float x, float y) {
        return VelocityKt.Velocity(x, y);
    }

    /** The MessagePack encoding of a list (app.directory.ByteFormat.serialize). */
    public static byte[] l0(C_2 list) {
        return app.directory.ByteFormat.serialize((app.directory.LxmfFieldValue) (Object) list);
    }

    /**
     * The hash prefix of crypto2.KGMac.hash: type as a size-byte big-endian number
     * (org.bouncycastle.pqc.crypto.xmss.XMSSUtil.toBytesBigEndian(type, size)).
     */
    public static byte[] C0(int size, int type) {
        return org.bouncycastle.pqc.crypto.xmss.XMSSUtil.toBytesBigEndian(type, size);
    }

    /** The label of a node in the lists and on the map (app.directory.ByteUtils.nodeDisplayName). */
    public static String p0(net.talrofen.android.data.NodePosition node, java.util.Map labels) {
        return app.directory.ByteUtils.nodeDisplayName(node, labels);
    }
}
