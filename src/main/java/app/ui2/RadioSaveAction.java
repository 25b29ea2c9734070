/*
 * One class serves two buttons, and its fields mean different things depending on the constructor.
 * In mode 0, enabledState, nameState and onError are the enabled flag, SSID and PSK states
 * compared against the stored NetworkConfig; only differing fields are written into a copy, which
 * is wrapped in a Config, packed with the long value and passed to onSent. In mode 1, source and
 * nameState hold two MeshChannel values, onError is a Thunk, and enabledState is the state set to
 * null first.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;
import app.ble.MeshChannel;
import app.ble.PacketCodec;
import app.check.Intrinsics;
import app.compose.MutableState;
import app.compose.State;
import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.device.Config;
import app.device.NetworkConfig;
import app.device.NetworkConfigBuilder;
import app.directory.AppScaffold;
import app.kotlin.unit.Unit;

// Mode 0 sends the changed network settings to the radio; mode 1 clears the state and hands the channels on
// to AppScaffold.sendChannelMessage.
public final class RadioSaveAction implements Thunk {
    /**
     * 0 for the NetworkConfig constructor and 1 for the MeshChannel one; invoke treats any
     * non-zero value as mode 1.
     */
    public final int kind;
    public final Object source;
    public final Function1 onSent;
    public final long timeout;
    public final Context context;
    public final MutableState enabledState;
    /**
     * Typed Object because it is a String state in mode 0 and a MeshChannel in mode 1, so the
     * casts in invoke depend on kind.
     */
    public final Object nameState;
    public final Object onError;

    public RadioSaveAction(NetworkConfig networkConfig, Function1 function1, long j, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.source = networkConfig;
        this.onSent = function1;
        this.timeout = j;
        this.context = context;
        this.enabledState = mutableState;
        this.nameState = mutableState2;
        this.onError = mutableState3;
    }

    public RadioSaveAction(MeshChannel meshChannel, MeshChannel meshChannel2, MutableState mutableState, Function1 function1, long j, Context context, Thunk thunk) {
        this.kind = 1;
        this.source = meshChannel;
        this.nameState = meshChannel2;
        this.enabledState = mutableState;
        this.onSent = function1;
        this.timeout = j;
        this.context = context;
        this.onError = thunk;
    }

    @Override // app.compose.function.Thunk
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.enabledState;
        switch (this.kind) {
            case 0:
                NetworkConfig networkConfig = (NetworkConfig) this.source;
                com.google.protobuf.t_2 newBuilder = (NetworkConfigBuilder) networkConfig.toBuilder();
                // Comparing first leaves untouched fields as they are in the copied config.
                // Unboxing requires the state to hold a non-null Boolean.
                if (((Boolean) mutableState.getValue()).booleanValue() != networkConfig.getEnabled()) {
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    newBuilder.c();
                    NetworkConfig.setEnabled((NetworkConfig) newBuilder.d, booleanValue);
                }
                State state = (MutableState) this.nameState;
                // Example: a state of "home" against a stored "home" writes nothing, while "home2"
                // replaces the SSID in the builder.
                if (!Intrinsics.areEqual((String) state.getValue(), networkConfig.getSsid())) {
                    String str = (String) state.getValue();
                    newBuilder.c();
                    NetworkConfig.setSsid((NetworkConfig) newBuilder.d, str);
                }
                State state2 = (MutableState) this.onError;
                if (!Intrinsics.areEqual((String) state2.getValue(), networkConfig.getPsk())) {
                    String str2 = (String) state2.getValue();
                    newBuilder.c();
                    NetworkConfig.setPsk((NetworkConfig) newBuilder.d, str2);
                }
                // The outer Config carries only the network section built above.
                com.google.protobuf.t_2 newBuilder2 = Config.newBuilder();
                NetworkConfig networkConfig2 = (NetworkConfig) newBuilder.build();
                newBuilder2.c();
                Config.setNetwork((Config) newBuilder2.d, networkConfig2);
                Config config = (Config) newBuilder2.build();
                Object obj = PacketCodec.HARDWARE_MODELS;
                byte[] buildMeshPacket = PacketCodec.buildMeshPacket(config.toByteArray(), this.timeout);
                // onSent gets the packed bytes before the toast, which uses duration 1, the long
                // length.
                this.onSent.invoke(buildMeshPacket);
                Toast.makeText(this.context, "Sent to the radio. It restarts to apply the change.", 1).show();
                return unit;
            default:
                // The state is cleared before sendChannelMessage runs, so anything it triggers
                // sees null.
                mutableState.setValue(null);
                AppScaffold.sendChannelMessage(this.onSent, this.timeout, this.context, (Thunk) this.onError, (MeshChannel) this.source, (MeshChannel) this.nameState);
                return unit;
        }
    }
}
