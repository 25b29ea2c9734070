/*
 * Draws one of two detail panels, chosen by index when the object is built. With index 0 it lays
 * out a column for a stored message delivery. That column holds a status summary, timestamps
 * measured against number, and optional tries, problem, confirmation and expiry rows. It also
 * holds the message text, a toggle button, and raw stored fields that appear only while
 * expandedState holds true. With index 1 it draws four info rows for a mesh node: its id, hardware
 * model, firmware and capabilities, showing "-" wherever a value is absent. The fields first,
 * second and number mean different things in each mode.
 */
package app.ui2;

import app.ble.MeshDeviceMetadata;
import app.ble.MeshNodeInfo;
import app.ble.PacketCodec;
import app.chat.ui.DiagnosticsButtonsLambda;
import app.chat.ui.StateResetAction;
import app.directory.AddressUtils;
import app.directory.AppScaffold;
import app.theme.AppColors;
import app.ui.screens.DeliveryFormatter;
import net.talrofen.android.data.MessageDeliveryEntity;

public final class DeliveryDetailsLambda implements L2.e_2 {
    /**
     * Holds the MessageDeliveryEntity in mode 0 and the MeshNodeInfo in mode 1. In mode 1 invoke
     * handles a null value.
     */
    public final Object first;
    /**
     * In mode 0 this is the reference time: every timestamp is formatted against it and expiresAt
     * is compared with it. In mode 1 it is the node id, where 0 means unknown.
     */
    public final long number;
    /**
     * Selects the branch in invoke: 0 comes from the first constructor and 1 from the second. Any
     * value other than 0 takes the node branch.
     */
    public final int index;
    /**
     * Holds the expanded flag holder in mode 0 and the MeshDeviceMetadata in mode 1; invoke
     * handles null metadata.
     */
    public final Object second;

    /**
     * Builds the delivery panel, with number serving as the reference time for every date row.
     */
    public DeliveryDetailsLambda(MessageDeliveryEntity messageDeliveryEntity, long number, L.b0_2 expandedState) {
        this.index = 0;
        this.first = messageDeliveryEntity;
        this.number = number;
        this.second = expandedState;
    }

    /**
     * Builds the node panel. invoke copes with either object being null.
     */
    public DeliveryDetailsLambda(long number, MeshNodeInfo meshNodeInfo, MeshDeviceMetadata meshDeviceMetadata) {
        this.index = 1;
        this.number = number;
        this.first = meshNodeInfo;
        this.second = meshDeviceMetadata;
    }

    /**
     * Both branches skip drawing when the low two bits of flags equal 2 and composer.B() returns
     * true; in that case they only call composer.O(). Otherwise they draw. The result is always
     * x2.n_2.a.
     */
    public final Object invoke(Object composerArg, Object flags) {
        x2.n_2 unit = x2.n_2.a;
        // Stays 0 unless a non-zero model is found, and 0 later renders as "-".
        int hardwareModel = 0;
        Object first = this.first;
        Object second = this.second;
        long number = this.number;
        switch (this.index) {
            case 0: {
                L.p_2 composer = (L.p_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    X.m_2 modifier = X.m_2.a;
                    X.p_2 scrolledModifier = b4.f_2.O(modifier, b4.f_2.I(composer));
                    s.t_2 columnMeasurePolicy = s.s_2.a(new s.g_2(6), X.b_2.v1, composer, 6);
                    int compoundKeyHash = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.p_2 materializedModifier = X.a.c(composer, scrolledModifier);
                    // Column node: create or reuse it, then apply measure policy, locals, key hash and modifier
                    w0.i_2 nodeConstructor = w0.j_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.g0();
                    }
                    L.d_2.Y(composer, w0.j_2.f, columnMeasurePolicy);
                    L.d_2.Y(composer, w0.j_2.e, localMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    if (composer.O || !M2.k_2.a(composer.K(), compoundKeyHash)) {
                        k.t_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.Y(composer, w0.j_2.d, materializedModifier);
                    MessageDeliveryEntity messageDeliveryEntity = (MessageDeliveryEntity) first;
                    // A cancelled delivery overrides the stored status for both the label and the
                    // colour, so whatever status holds, a cancelled entity shows the "cancelled"
                    // label and colour.
                    boolean cancelled = DeliveryActionsKt.isCancelled(messageDeliveryEntity);
                    String status = messageDeliveryEntity.status;
                    DeliveryActionsKt.detailRow("Status", cancelled ? DeliveryFormatter.statusLabel("cancelled") : DeliveryFormatter.statusLabel(status),
                            DeliveryActionsKt.isCancelled(messageDeliveryEntity) ? DeliveryFormatter.statusColor("cancelled") : DeliveryFormatter.statusColor(status), false, composer, 6, 8);
                    // priority is read once here and reused for the raw Priority row in the
                    // expanded section.
                    int priority = messageDeliveryEntity.priority;
                    DeliveryActionsKt.detailRow("Urgency", DeliveryActionsKt.urgencyLabel(priority), 0L, false, composer, 6, 12);
                    DeliveryFormatter deliveryFormatter = DeliveryFormatter.INSTANCE;
                    long createdAt = messageDeliveryEntity.createdAt;
                    // The Added row shows the formatted time, a comma, and
                    // AddressUtils.formatDelta of the same pair, so both parts use number as their
                    // reference.
                    DeliveryActionsKt.detailRow("Added", ConverterUtils.concatThree(deliveryFormatter.formatTime(createdAt, number), ", ", AddressUtils.formatDelta(createdAt, number)), 0L, false, composer, 6, 12);
                    DeliveryActionsKt.detailRow("Last change", deliveryFormatter.formatTime(messageDeliveryEntity.updatedAt, number), 0L, false, composer, 6, 12);
                    String strTriesText = DeliveryActionsKt.triesText(messageDeliveryEntity);
                    // Each optional row sits between composer.T with its own constant and
                    // composer.p(false). These calls run whether or not the row is drawn, so keep
                    // every T paired with one p(false) when adding or removing rows.
                    composer.T(1476180281);
                    if (strTriesText != null) {
                        DeliveryActionsKt.detailRow("Tries", strTriesText, 0L, false, composer, 6, 12);
                    }
                    composer.p(false);
                    composer.T(1476181949);
                    // error is reused for the raw Error row further down, under the same J1 test.
                    String error = messageDeliveryEntity.lastError;
                    if (!V2.i_2.J1(error)) {
                        DeliveryActionsKt.detailRow("Problem", DeliveryActionsKt.problemText(error), 0L, false, composer, 6, 12);
                    }
                    composer.p(false);
                    composer.T(1476186321);
                    // ack feeds both the Confirmation row here, via confirmationText, and the raw
                    // ACK row in the expanded section.
                    String ack = messageDeliveryEntity.ackStatus;
                    if (ack != null) {
                        DeliveryActionsKt.detailRow("Confirmation", DeliveryActionsKt.confirmationText(ack), 0L, false, composer, 6, 12);
                    }
                    composer.p(false);
                    composer.T(1476189452);
                    Long expiresAt = messageDeliveryEntity.expiresAt;
                    if (expiresAt != null) {
                        long expiresAtValue = expiresAt.longValue();
                        // Only a time strictly later than number counts as pending. For example,
                        // expiresAt 10000 with number 4000 gives a Gives up row from
                        // formatDuration(10000, 4000), while 4000 or less gives an Expired row
                        // with the formatted time. Each branch opens its own nested T group.
                        if (expiresAtValue > number) {
                            composer.T(-1907732410);
                            DeliveryActionsKt.detailRow("Gives up", DeliveryFormatter.formatDuration(expiresAtValue, number), 0L, false, composer, 6, 12);
                            composer.p(false);
                        } else {
                            composer.T(-1907730078);
                            DeliveryActionsKt.detailRow("Expired", deliveryFormatter.formatTime(expiresAtValue, number), 0L, false, composer, 6, 12);
                            composer.p(false);
                        }
                    }
                    // Closes the expiry group opened above, even when expiresAt is null.
                    composer.p(false);
                    composer.T(1476196104);
                    if (!V2.i_2.J1(messageDeliveryEntity.text)) {
                        F0.K_2 textStyle = ((I.H3_2) composer.k(I.I3_2.a)).k;
                        X.p_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        // The same value is passed to b_2.j and to x.e_2.a, so changing it alters
                        // both.
                        float corner = 4;
                        X.p_2 bubbleModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b_2.j(fullWidth,
                                0.0F, corner, 0.0F, 0.0F, 13), AppColors.messageBackground, x.e_2.a(corner)), 8);
                        I.B3_2.b(messageDeliveryEntity.text, bubbleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                                65532);
                    }
                    composer.p(false);
                    composer.T(1476213430);
                    // second holds the flag holder only when the first constructor was used, which
                    // the index 0 branch relies on for this cast.
                    L.b0_2 expandedState = (L.b0_2) second;
                    boolean changed = composer.f(expandedState);
                    Object rememberedValue = composer.K();
                    // The value from composer.K() is kept unless composer.f reports that
                    // expandedState changed or K returned L.l_2.a. In either of those cases a new
                    // StateResetAction(16, expandedState) is built and stored with d0.
                    if (changed || rememberedValue == L.l_2.a) {
                        rememberedValue = new StateResetAction(16, expandedState);
                        composer.d0(rememberedValue);
                    }
                    L2.a toggleAction = (L2.a) rememberedValue;
                    composer.p(false);
                    // The toggle action and its DiagnosticsButtonsLambda(5, expandedState) content
                    // both use expandedState, which the block below reads to decide whether the
                    // raw rows appear.
                    I.f1.h(toggleAction, androidx.compose.foundation.layout.c_2.h(modifier, 48, 0.0F, 2), false, null, null, null,
                            T.f_2.b(1078761726, new DiagnosticsButtonsLambda(5, expandedState), composer), composer, 805306416, 508);
                    composer.T(1476222870);
                    // Raw stored fields, shown only while expanded
                    if ((Boolean) expandedState.getValue()) {
                        // Expanded rows pass true as the fourth argument of detailRow, unlike the
                        // summary rows above.
                        DeliveryActionsKt.detailRow("Delivery", "#" + messageDeliveryEntity.id, 0L, true, composer, 3078, 4);
                        DeliveryActionsKt.detailRow("Link id", messageDeliveryEntity.channel, 0L, true, composer, 3078, 4);
                        DeliveryActionsKt.detailRow("Stored status", messageDeliveryEntity.status, 0L, true, composer, 3078, 4);
                        DeliveryActionsKt.detailRow("Priority", String.valueOf(priority), 0L, true, composer, 3078, 4);
                        DeliveryActionsKt.detailRow("Message ref", messageDeliveryEntity.reference, 0L, true, composer, 3078, 4);
                        composer.T(1476236201);
                        Long ruleId = messageDeliveryEntity.ruleId;
                        if (ruleId != null) {
                            // The rule id is combined with "#" through k.t_2.f.
                            DeliveryActionsKt.detailRow("Rule", k.t_2.f(ruleId.longValue(), "#"), 0L, true, composer, 3078, 4);
                        }
                        composer.p(false);
                        int qosLevel = messageDeliveryEntity.qosLevel;
                        // Values of 0 or below read Try once, 1 reads Keep trying, and 2 and up
                        // read Keep trying (high). For example, qosLevel 3 shows "3 (Keep trying
                        // (high))" and -1 shows "-1 (Try once)".
                        DeliveryActionsKt.detailRow("QoS level",
                                qosLevel + " (" + (qosLevel <= 0 ? "Try once" : qosLevel == 1 ? "Keep trying" : "Keep trying (high)")
                                + ")", 0L, true, composer, 3078, 4);
                        composer.T(1476242546);
                        long sequence = messageDeliveryEntity.seqNum;
                        // A sequence of 0 or below hides the row.
                        if (sequence > 0L) {
                            DeliveryActionsKt.detailRow("Sequence", String.valueOf(sequence), 0L, true, composer, 3078, 4);
                        }
                        composer.p(false);
                        composer.T(1476246097);
                        int ttlSeconds = messageDeliveryEntity.ttlSeconds;
                        // A TTL of 0 or below hides the row; otherwise k.t_2.e joins the seconds
                        // with " s".
                        if (ttlSeconds > 0) {
                            DeliveryActionsKt.detailRow("TTL", k.t_2.e(ttlSeconds, " s"), 0L, true, composer, 3078, 4);
                        }
                        composer.p(false);
                        composer.T(1476250212);
                        if (ack != null) {
                            DeliveryActionsKt.detailRow("ACK", ack, 0L, true, composer, 3078, 4);
                        }
                        composer.p(false);
                        composer.T(1476253064);
                        String custody = messageDeliveryEntity.custodyStatus;
                        if (custody != null) {
                            DeliveryActionsKt.detailRow("Custody", custody, 0L, true, composer, 3078, 4);
                        }
                        composer.p(false);
                        composer.T(1476255879);
                        String bundle = messageDeliveryEntity.bundleId;
                        if (bundle != null) {
                            DeliveryActionsKt.detailRow("Bundle", bundle, 0L, true, composer, 3078, 4);
                        }
                        composer.p(false);
                        if (!V2.i_2.J1(error)) {
                            // Unlike the Problem row, this shows lastError as stored, without
                            // problemText.
                            DeliveryActionsKt.detailRow("Error", messageDeliveryEntity.lastError, 0L, true, composer, 3078, 4);
                        }
                    }
                    composer.p(false);
                    // The p(false) just before this closes the expanded-section group. This
                    // p(true) ends the column whose node was set up above.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                L.p_2 composer = (L.p_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Stays "-" unless the metadata yields at least one capability.
                    String capabilitiesText = "-";
                    String nodeIdText;
                    // A node id of 0 is treated as unknown and shown as "-".
                    if (number != 0L) {
                        nodeIdText = PacketCodec.formatNodeId(number);
                    } else {
                        nodeIdText = "-";
                    }
                    AppScaffold.infoRow("Node ID", nodeIdText, true, composer, 390, 0);
                    String firmwareText = null;
                    MeshDeviceMetadata meshDeviceMetadata = (MeshDeviceMetadata) second;
                    MeshNodeInfo meshNodeInfo = (MeshNodeInfo) first;
                    // Prefer the node's own hardware model, fall back to the device metadata
                    hardware: {
                        if (meshNodeInfo != null) {
                            int nodeModel = meshNodeInfo.hwModel;
                            Integer model = nodeModel;
                            // A node hwModel of 0 counts as missing, so the metadata model is
                            // tried next. For example, node 0 with metadata 9 shows model 9, while
                            // a node value of 7 wins over any metadata value.
                            if (nodeModel == 0) {
                                model = null;
                            }
                            if (model != null) {
                                hardwareModel = model;
                                break hardware;
                            }
                        }
                        if (meshDeviceMetadata != null) {
                            hardwareModel = meshDeviceMetadata.hwModel;
                        }
                    }
                    String hardwareText;
                    // 0 here means neither source gave a model, which includes both objects being
                    // null.
                    if (hardwareModel != 0) {
                        hardwareText = PacketCodec.hardwareModelName(hardwareModel);
                    } else {
                        hardwareText = "-";
                    }
                    AppScaffold.infoRow("Hardware", hardwareText, false, composer, 6, 4);
                    if (meshDeviceMetadata != null) {
                        String firmwareVersion = meshDeviceMetadata.firmwareVersion;
                        // Firmware shows "-" when the metadata is null or when J1 returns true for
                        // its version.
                        if (!V2.i_2.J1(firmwareVersion)) {
                            firmwareText = firmwareVersion;
                        }
                        if (firmwareText == null) {
                            firmwareText = "-";
                        }
                    } else {
                        firmwareText = "-";
                    }
                    AppScaffold.infoRow("Firmware", firmwareText, true, composer, 390, 0);
                    if (meshDeviceMetadata != null) {
                        // Capabilities are added in a fixed order and joined with ", ". For
                        // example, hasWifi and canShutdown alone give "WiFi, Power off".
                        z2.b_2 capabilities = y2.n_2.b();
                        if (meshDeviceMetadata.hasWifi) {
                            capabilities.add("WiFi");
                        }
                        if (meshDeviceMetadata.hasBluetooth) {
                            capabilities.add("Bluetooth");
                        }
                        if (meshDeviceMetadata.hasEthernet) {
                            capabilities.add("Ethernet");
                        }
                        if (meshDeviceMetadata.canShutdown) {
                            capabilities.add("Power off");
                        }
                        String joined = y2.m_2.H(y2.n_2.a(capabilities), ", ", null, null, null, 62);
                        // When no flag is set, the join is empty and the text stays "-".
                        if (joined.length() != 0) {
                            capabilitiesText = joined;
                        }
                    }
                    AppScaffold.infoRow("Has", capabilitiesText, false, composer, 6, 4);
                }
                return unit;
            }
        }
    }
}
