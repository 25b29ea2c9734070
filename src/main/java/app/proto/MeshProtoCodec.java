package app.proto;

import app.ble.MeshNeighborInfo;
import app.device.AdminMessage;
import app.device.FromRadio;
import app.util2.TalrofenUtils;

/** The node's protocol messages the BLE session builds and reads, handed on to TalrofenUtils. */
public final class MeshProtoCodec {
    private MeshProtoCodec() {
    }

    /**
     * The ToRadio bytes that carry {@code message} to node {@code to} from node {@code from} on the
     * admin port, asking for a response and an acknowledgement.
     */
    public static byte[] buildAdminMessage(long to, long from, AdminMessage message) {
        return TalrofenUtils.buildAdminToRadio(to, from, message);
    }

    /** The neighbor report a FromRadio packet carries on the neighbor-info port, or null. */
    public static MeshNeighborInfo extractUser(FromRadio fromRadio) {
        return TalrofenUtils.parseNeighborInfo(fromRadio);
    }
}
