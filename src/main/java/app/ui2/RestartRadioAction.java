/*
 * Sends a delayed reboot command. It clears a dirty flag, builds an AdminMessage holding the
 * reboot delay in seconds, and turns it into packet bytes by passing selected twice. The bytes go
 * to onSend, and a short toast then reports the delay.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;
import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.compose.runtime.MutableState;
import app.kotlin.unit.Unit;
import app.proto.MeshProtoCodec;
import app.ble.PacketCodec;
import app.device.AdminMessage;
import com.google.protobuf.t_2;

public final class RestartRadioAction implements Thunk {
    public final Context context;
    public final MutableState dirty;
    public final Function1 onSend;
    public final long selected;
    public final int state;

    public RestartRadioAction(int i, long j, MutableState mutableState, Function1 function1, Context context) {
        this.onSend = function1;
        this.selected = j;
        this.state = i;
        this.context = context;
        this.dirty = mutableState;
    }

    @Override // app.compose.function.Thunk
    public final Object invoke() {
        // The flag is cleared first, so it stays false even if building or sending fails below; in
        // that case no toast appears.
        this.dirty.setValue(Boolean.FALSE);
        // read only to make sure the class is initialized
        Object transport = PacketCodec.INSTANCE;
        t_2 builder = AdminMessage.newBuilder();
        builder.c();
        AdminMessage adminMessage = (AdminMessage) builder.d;
        int seconds = this.state;
        AdminMessage.setRebootSeconds(adminMessage, seconds);
        AdminMessage built = (AdminMessage) builder.a();
        long selected = this.selected;
        // For selected 42 and state 5, the packet is built from (42, 42, message) and the toast
        // says the radio restarts in 5 seconds.
        byte[] buildAdminPacket = MeshProtoCodec.buildAdminMessage(selected, selected, built);
        this.onSend.invoke(buildAdminPacket);
        Toast.makeText(this.context, "Sent to the radio. It restarts in " + seconds + " seconds.", 0).show();
        return Unit.INSTANCE;
    }
}
