/*
 * Immutable holder for what was decoded from one radio frame: 21 nullable slots, one per kind of
 * payload, and a constructor bit mask that forces chosen slots to null. Callers read whichever
 * slots are non-null; nothing here checks that only one slot is set. Equality compares every slot
 * and tolerates nulls, hashing folds every slot with factor 31, and toString lists the slots in
 * declaration order. Adding a slot therefore means changing the constructor mask, equals, hashCode
 * and toString together.
 */
package app.ble;

import app.device.Config;
import app.ui2.TextHelpers;
import kotlin.jvm.internal.Intrinsics;
import net.talrofen.android.ble.MeshtasticProtocol$MeshTextMessage;

public final class FromRadioResult {
    /**
     * Every field below is final and set once in the constructor; any of them may be null, either
     * because the caller passed null or because its mask bit was set.
     */
    public final MeshtasticProtocol$MeshTextMessage textMessage;
    /**
     * Same type as textMessage; only the slot distinguishes an alert from an ordinary message.
     */
    public final MeshtasticProtocol$MeshTextMessage alert;
    public final MeshPosition position;
    public final MeshTelemetry telemetry;
    public final MeshEnvironmentTelemetry environmentTelemetry;
    public final MyNodeInfo myInfo;
    public final MeshNodeInfo nodeInfo;
    public final MeshRouting routing;
    public final WaypointPayload waypoint;
    public final MeshNeighborInfo neighborInfo;
    public final TraceroutePayload traceroute;
    public final MeshStoreForward storeForward;
    public final MeshRangeTest rangeTest;
    public final MeshDetectionSensor detectionSensor;
    public final MeshPaxcounter paxcounter;
    public final MeshReply reply;
    public final MeshChannel channel;
    public final MeshDeviceMetadata deviceMetadata;
    /**
     * Boxed, so an absent id is null rather than a number.
     */
    public final Integer configCompleteId;
    public final Config config;
    /**
     * Plain string slot; null when absent or when cleared by mask bit 2^20.
     */
    public final String clientNotification;

    // Each set bit of i leaves the matching field (in declaration order) null.
    public FromRadioResult(MeshtasticProtocol$MeshTextMessage meshtasticProtocol$MeshTextMessage, MeshtasticProtocol$MeshTextMessage meshtasticProtocol$MeshTextMessage2, MeshPosition meshPosition, MeshTelemetry meshTelemetry, MeshEnvironmentTelemetry meshEnvironmentTelemetry, MyNodeInfo myNodeInfo, MeshNodeInfo meshNodeInfo, MeshRouting meshRouting, WaypointPayload waypointPayload, MeshNeighborInfo meshNeighborInfo, TraceroutePayload traceroutePayload, MeshStoreForward meshStoreForward, MeshRangeTest meshRangeTest, MeshDetectionSensor meshDetectionSensor, MeshPaxcounter meshPaxcounter, MeshReply meshReply, MeshChannel meshChannel, MeshDeviceMetadata meshDeviceMetadata, Integer num, Config config, String str, int i) {
        // Bit k of i (k from 0 to 20) clears the k-th slot, so 1 clears textMessage and 1048576
        // clears clientNotification. Example: i = 5 (1 | 4) nulls textMessage and position and
        // keeps every other argument. Bits above 20 are ignored, i = 0 keeps all arguments, and
        // 2097151 nulls all 21 slots.
        this.textMessage = (i & 1) != 0 ? null : meshtasticProtocol$MeshTextMessage;
        this.alert = (i & 2) != 0 ? null : meshtasticProtocol$MeshTextMessage2;
        this.position = (i & 4) != 0 ? null : meshPosition;
        this.telemetry = (i & 8) != 0 ? null : meshTelemetry;
        this.environmentTelemetry = (i & 16) != 0 ? null : meshEnvironmentTelemetry;
        this.myInfo = (i & 32) != 0 ? null : myNodeInfo;
        this.nodeInfo = (i & 64) != 0 ? null : meshNodeInfo;
        this.routing = (i & 128) != 0 ? null : meshRouting;
        this.waypoint = (i & 256) != 0 ? null : waypointPayload;
        this.neighborInfo = (i & 512) != 0 ? null : meshNeighborInfo;
        this.traceroute = (i & 1024) != 0 ? null : traceroutePayload;
        this.storeForward = (i & 2048) != 0 ? null : meshStoreForward;
        this.rangeTest = (i & 4096) != 0 ? null : meshRangeTest;
        this.detectionSensor = (i & 8192) != 0 ? null : meshDetectionSensor;
        this.paxcounter = (i & 16384) != 0 ? null : meshPaxcounter;
        this.reply = (32768 & i) != 0 ? null : meshReply;
        this.channel = (65536 & i) != 0 ? null : meshChannel;
        this.deviceMetadata = (131072 & i) != 0 ? null : meshDeviceMetadata;
        // Bit 262144 (2^18) applies to the boxed id; a null num with the bit clear gives the same
        // null.
        this.configCompleteId = (262144 & i) != 0 ? null : num;
        this.config = (524288 & i) != 0 ? null : config;
        this.clientNotification = (i & 1048576) != 0 ? null : str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut skips all 21 slot comparisons when an instance is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // Any other type, and also a null argument, is unequal, because instanceof is false for
        // null.
        if (!(obj instanceof FromRadioResult)) {
            return false;
        }
        FromRadioResult fromRadioResult = (FromRadioResult) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so results
        // with the same empty slots and equal remaining slots compare equal; the first differing
        // slot ends the check.
        if (!Intrinsics.areEqual(this.textMessage, fromRadioResult.textMessage) || !Intrinsics.areEqual(this.alert, fromRadioResult.alert) || !Intrinsics.areEqual(this.position, fromRadioResult.position) || !Intrinsics.areEqual(this.telemetry, fromRadioResult.telemetry) || !Intrinsics.areEqual(this.environmentTelemetry, fromRadioResult.environmentTelemetry) || !Intrinsics.areEqual(this.myInfo, fromRadioResult.myInfo) || !Intrinsics.areEqual(this.nodeInfo, fromRadioResult.nodeInfo) || !Intrinsics.areEqual(this.routing, fromRadioResult.routing) || !Intrinsics.areEqual(this.waypoint, fromRadioResult.waypoint) || !Intrinsics.areEqual(this.neighborInfo, fromRadioResult.neighborInfo) || !Intrinsics.areEqual(this.traceroute, fromRadioResult.traceroute) || !Intrinsics.areEqual(this.storeForward, fromRadioResult.storeForward) || !Intrinsics.areEqual(this.rangeTest, fromRadioResult.rangeTest) || !Intrinsics.areEqual(this.detectionSensor, fromRadioResult.detectionSensor) || !Intrinsics.areEqual(this.paxcounter, fromRadioResult.paxcounter) || !Intrinsics.areEqual(this.reply, fromRadioResult.reply) || !Intrinsics.areEqual(this.channel, fromRadioResult.channel) || !Intrinsics.areEqual(this.deviceMetadata, fromRadioResult.deviceMetadata) || !Intrinsics.areEqual(this.configCompleteId, fromRadioResult.configCompleteId) || !Intrinsics.areEqual(this.config, fromRadioResult.config) || !Intrinsics.areEqual(this.clientNotification, fromRadioResult.clientNotification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // i2 holds the hash of the last slot and stays 0 when clientNotification is null.
        int i2 = 0;
        MeshtasticProtocol$MeshTextMessage meshtasticProtocol$MeshTextMessage = this.textMessage;
        // Each step adds one slot's hash (0 for null) and multiplies by 31, in declaration order.
        // Example: if only textMessage is set, with hash h, the result is h multiplied by 31
        // twenty times; if all slots are null, the result is 0.
        int i = (meshtasticProtocol$MeshTextMessage == null ? 0 : meshtasticProtocol$MeshTextMessage.hashCode()) * 31;
        MeshtasticProtocol$MeshTextMessage meshtasticProtocol$MeshTextMessage2 = this.alert;
        i = (i + (meshtasticProtocol$MeshTextMessage2 == null ? 0 : meshtasticProtocol$MeshTextMessage2.hashCode())) * 31;
        MeshPosition meshPosition = this.position;
        i = (i + (meshPosition == null ? 0 : meshPosition.hashCode())) * 31;
        MeshTelemetry meshTelemetry = this.telemetry;
        i = (i + (meshTelemetry == null ? 0 : meshTelemetry.hashCode())) * 31;
        MeshEnvironmentTelemetry meshEnvironmentTelemetry = this.environmentTelemetry;
        i = (i + (meshEnvironmentTelemetry == null ? 0 : meshEnvironmentTelemetry.hashCode())) * 31;
        MyNodeInfo myNodeInfo = this.myInfo;
        i = (i + (myNodeInfo == null ? 0 : myNodeInfo.hashCode())) * 31;
        MeshNodeInfo meshNodeInfo = this.nodeInfo;
        i = (i + (meshNodeInfo == null ? 0 : meshNodeInfo.hashCode())) * 31;
        MeshRouting meshRouting = this.routing;
        i = (i + (meshRouting == null ? 0 : meshRouting.hashCode())) * 31;
        WaypointPayload waypointPayload = this.waypoint;
        i = (i + (waypointPayload == null ? 0 : waypointPayload.hashCode())) * 31;
        MeshNeighborInfo meshNeighborInfo = this.neighborInfo;
        i = (i + (meshNeighborInfo == null ? 0 : meshNeighborInfo.hashCode())) * 31;
        TraceroutePayload traceroutePayload = this.traceroute;
        i = (i + (traceroutePayload == null ? 0 : traceroutePayload.hashCode())) * 31;
        MeshStoreForward meshStoreForward = this.storeForward;
        i = (i + (meshStoreForward == null ? 0 : meshStoreForward.hashCode())) * 31;
        MeshRangeTest meshRangeTest = this.rangeTest;
        i = (i + (meshRangeTest == null ? 0 : meshRangeTest.hashCode())) * 31;
        MeshDetectionSensor meshDetectionSensor = this.detectionSensor;
        i = (i + (meshDetectionSensor == null ? 0 : meshDetectionSensor.hashCode())) * 31;
        MeshPaxcounter meshPaxcounter = this.paxcounter;
        // Only the paxcounter's from value enters the hash, not the paxcounter's own hashCode.
        i = (i + (meshPaxcounter == null ? 0 : Long.hashCode(meshPaxcounter.from))) * 31;
        MeshReply meshReply = this.reply;
        i = (i + (meshReply == null ? 0 : meshReply.hashCode())) * 31;
        MeshChannel meshChannel = this.channel;
        i = (i + (meshChannel == null ? 0 : meshChannel.hashCode())) * 31;
        MeshDeviceMetadata meshDeviceMetadata = this.deviceMetadata;
        i = (i + (meshDeviceMetadata == null ? 0 : meshDeviceMetadata.hashCode())) * 31;
        Integer num = this.configCompleteId;
        i = (i + (num == null ? 0 : num.hashCode())) * 31;
        Config config = this.config;
        i = (i + (config == null ? 0 : config.hashCode())) * 31;
        String str = this.clientNotification;
        if (str != null) {
            i2 = str.hashCode();
        }
        // The last slot is added without a further multiply by 31; int overflow wraps throughout
        // the fold.
        return i + i2;
    }

    @Override
    public final String toString() {
        // Builds FromRadioResult(name=value, ...) with every slot included; null slots print as
        // null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("FromRadioResult(textMessage=");
        sb.append(this.textMessage);
        sb.append(", alert=");
        sb.append(this.alert);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", telemetry=");
        sb.append(this.telemetry);
        sb.append(", environmentTelemetry=");
        sb.append(this.environmentTelemetry);
        sb.append(", myInfo=");
        sb.append(this.myInfo);
        sb.append(", nodeInfo=");
        sb.append(this.nodeInfo);
        sb.append(", routing=");
        sb.append(this.routing);
        sb.append(", waypoint=");
        sb.append(this.waypoint);
        sb.append(", neighborInfo=");
        sb.append(this.neighborInfo);
        sb.append(", traceroute=");
        sb.append(this.traceroute);
        sb.append(", storeForward=");
        sb.append(this.storeForward);
        sb.append(", rangeTest=");
        sb.append(this.rangeTest);
        sb.append(", detectionSensor=");
        sb.append(this.detectionSensor);
        sb.append(", paxcounter=");
        sb.append(this.paxcounter);
        sb.append(", reply=");
        sb.append(this.reply);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", deviceMetadata=");
        sb.append(this.deviceMetadata);
        sb.append(", configCompleteId=");
        sb.append(this.configCompleteId);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", clientNotification=");
        // The last slot and the closing parenthesis go through TextHelpers.appendTwo, whose
        // returned string is the result.
        return TextHelpers.appendTwo(sb, this.clientNotification, ")");
    }
}
