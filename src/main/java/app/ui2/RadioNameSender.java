/*
 * Sends new owner names to a mesh radio. On invoke it reads the long and short names from their
 * state holders and wraps them, with the node's licensed flag, in a User inside an AdminMessage.
 * It then hands the built packet to the onSend callback and shows a long toast.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;
import app.ble.MeshNodeInfo;
import app.ble.PacketCodec;
import app.device.AdminMessage;
import app.device.User;
import app.proto.MeshProtoCodec;

public final class RadioNameSender implements L2.a {
    public final Context $context;
    public final long $destNum;
    /**
     * Both name holders are read when invoke runs, so the text sent is what they hold when the
     * action fires, not what they held at construction.
     */
    public final L.b0_2 $longName$delegate;
    public final MeshNodeInfo $meshNode;
    public final L2.c_2 $onSend;
    public final L.b0_2 $shortName$delegate;

    public RadioNameSender(L2.c_2 onSend, long destNum, MeshNodeInfo meshNode, Context context, L.b0_2 longNameState, L.b0_2 shortNameState) {
        this.$onSend = onSend;
        this.$destNum = destNum;
        this.$meshNode = meshNode;
        this.$context = context;
        this.$longName$delegate = longNameState;
        this.$shortName$delegate = shortNameState;
    }

    @Override
    public final Object invoke() {
        // read only so that PacketCodec is initialised
        Object hardwareModels = PacketCodec.HARDWARE_MODELS;
        String longName = V2.i_2.e2((String) this.$longName$delegate.getValue()).toString();
        String shortName = V2.i_2.e2((String) this.$shortName$delegate.getValue()).toString();
        MeshNodeInfo meshNode = this.$meshNode;
        // When no node info is present, the licensed flag is sent as false.
        boolean isLicensed = meshNode != null ? meshNode.isLicensed : false;
        M2.k_2.f(longName, "longName");
        M2.k_2.f(shortName, "shortName");
        com.google.protobuf.t_2 userBuilder = User.newBuilder();
        // Each setter below is preceded by c() on the same builder and writes into its d field;
        // any new field should keep that pairing.
        userBuilder.c();
        User.setLongName((User) userBuilder.d, longName);
        userBuilder.c();
        User.setShortName((User) userBuilder.d, shortName);
        userBuilder.c();
        User.setIsLicensed((User) userBuilder.d, isLicensed);
        User user = (User) userBuilder.a();
        com.google.protobuf.t_2 adminBuilder = AdminMessage.newBuilder();
        adminBuilder.c();
        AdminMessage.setOwner((AdminMessage) adminBuilder.d, user);
        // destNum fills both address arguments of buildAdminMessage.
        this.$onSend.invoke(MeshProtoCodec.buildAdminMessage(this.$destNum, this.$destNum, (AdminMessage) adminBuilder.a()));
        // Duration 1 is Toast.LENGTH_LONG. The toast appears only after onSend returns, so an
        // exception from onSend skips it.
        Toast.makeText(this.$context, "Sent to the radio. It restarts to apply the change.", 1).show();
        return x2.n_2.a;
    }
}
