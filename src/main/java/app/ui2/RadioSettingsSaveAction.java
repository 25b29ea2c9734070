/*
 * Builds a position update for the radio from one stored PositionConfig and the form's current
 * values. A copy of the stored config gets only the fields that differ: GPS enabled from stateT,
 * position enabled from stateX, broadcast seconds from power, and fixed position from stateY. The
 * result is wrapped alone in a Config, packed with the long value by PacketCodec.buildMeshPacket
 * and handed to onSent, and then the user is told the radio restarts.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;
import app.ble.PacketCodec;
import app.compose.MutableState;
import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.device.Config;
import app.device.PositionConfig;
import app.device.PositionConfigBuilder;
import app.kotlin.unit.Unit;
import com.google.protobuf.GeneratedMessageLite;

public final class RadioSettingsSaveAction implements Thunk {
    /**
     * Serves both as the comparison baseline and as the base of the copy.
     */
    public final PositionConfig settings;
    /**
     * May be null, in which case broadcast seconds keep their stored value.
     */
    public final Integer power;
    public final Function1 onSent;
    public final long timeout;
    public final Context context;
    public final MutableState stateT;
    public final MutableState stateX;
    public final MutableState stateY;

    public RadioSettingsSaveAction(PositionConfig positionConfig, Integer num, Function1 function1, long j, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.settings = positionConfig;
        this.power = num;
        this.onSent = function1;
        this.timeout = j;
        this.context = context;
        this.stateT = mutableState;
        this.stateX = mutableState2;
        this.stateY = mutableState3;
    }

    @Override // app.compose.function.Thunk
    public final Object invoke() {
        PositionConfig positionConfig = this.settings;
        com.google.protobuf.t_2 newBuilder = (PositionConfigBuilder) positionConfig.toBuilder();
        MutableState mutableState = this.stateT;
        // Unboxing requires each Boolean state to hold a non-null value.
        if (((Boolean) mutableState.getValue()).booleanValue() != positionConfig.isGpsEnabled()) {
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            newBuilder.c();
            PositionConfig.setGpsEnabled((PositionConfig) newBuilder.d, booleanValue);
        }
        MutableState mutableState2 = this.stateX;
        if (((Boolean) mutableState2.getValue()).booleanValue() != positionConfig.isPositionEnabled()) {
            boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
            newBuilder.c();
            PositionConfig.setPositionEnabled((PositionConfig) newBuilder.d, booleanValue2);
        }
        Integer num = this.power;
        // Example: power 900 against a stored 900 writes nothing, 300 replaces it, and null skips
        // the check.
        if (num != null && num.intValue() != positionConfig.getBroadcastSecs()) {
            int intValue = num.intValue();
            newBuilder.c();
            PositionConfig.setBroadcastSecs((PositionConfig) newBuilder.d, intValue);
        }
        MutableState mutableState3 = this.stateY;
        if (((Boolean) mutableState3.getValue()).booleanValue() != positionConfig.isFixedPosition()) {
            boolean booleanValue3 = ((Boolean) mutableState3.getValue()).booleanValue();
            newBuilder.c();
            PositionConfig.setFixedPosition((PositionConfig) newBuilder.d, booleanValue3);
        }
        // The outer Config starts empty, so only the position section is set in the packet.
        com.google.protobuf.t_2 newBuilder2 = Config.newBuilder();
        PositionConfig positionConfig2 = (PositionConfig) newBuilder.build();
        newBuilder2.c();
        Config.setPosition((Config) newBuilder2.d, positionConfig2);
        Config config = (Config) newBuilder2.build();
        Object obj = PacketCodec.HARDWARE_MODELS;
        byte[] buildMeshPacket = PacketCodec.buildMeshPacket(config.toByteArray(), this.timeout);
        // The toast is shown after onSent returns, with the long duration.
        this.onSent.invoke(buildMeshPacket);
        Toast.makeText(this.context, "Sent to the radio. It restarts to apply the change.", 1).show();
        return Unit.INSTANCE;
    }
}
