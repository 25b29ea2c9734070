/*
 * Hands a node over to firmware update. It starts listening for the node's text reply, then sends
 * an admin OTA request that carries a copy of the image hash. It sorts the reply into accepted,
 * refused, no answer or link dropped. On a refusal or no answer it publishes a failure on
 * FirmwareUpdater2.messages and stops. On acceptance or a dropped link it stores the image and
 * address on FirmwareUpdater2 and starts runUpdate.
 */
package app.ble

import android.content.Context
import android.util.Log
import app.device.AdminMessage
import app.device.OtaRequest
import app.proto.MeshProtoCodec
import com.google.protobuf.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class NodeFirmwareUpdater(
    private val scope: CoroutineScope,
    private val controller: BleNodeManager,
    private val sessionId: Long,
    private val firmware: ImageData,
    private val context: Context,
    private val deviceAddress: String,
) {
    // Просит узел перезагрузиться в режим обновления по BLE и, если узел
    // согласился или оборвал связь, запускает само обновление.
    suspend fun run() {
        // Shows a pending state for the handover, which can last the 200 ms pause plus the
        // collector's 8 s timeout.
        FirmwareUpdater2.messages.value = Idle.pending

        // ответ узла начинаем ждать ещё до отправки запроса
        val waitingForAnswer = scope.async { DelayedStatusCollector(controller).collect() }
        // The pause lets the async collector start listening before the request is written, so a
        // quick reply is not lost.
        delay(200)

        val toRadio = AdminMessage.newBuilder()
        // OtaRequest: reboot into BLE OTA mode (1) for the image with this hash (a copy).
        val otaRequest = OtaRequest.newBuilder().apply {
            c()
            OtaRequest.setRebootOtaMode(d as OtaRequest)
            c()
            OtaRequest.setOtaHash(d as OtaRequest, h_2(firmware.hash.copyOf()))
        }.a() as OtaRequest
        toRadio.c()
        AdminMessage.setOtaRequest(toRadio.d as AdminMessage, otaRequest)
        // sessionId is passed as both of the first two arguments.
        val request = MeshProtoCodec.buildAdminMessage(sessionId, sessionId, toRadio.a() as AdminMessage)
        controller.writeToRadio(request)

        // This is null if no non-empty reply came within 8000 ms.
        val answer = waitingForAnswer.await()
        // The link state is read only after the wait ends, which separates a silent but connected
        // node from one that went away.
        val connected = controller.connectionStateFlow.value == LinkState.Connected
        // The check is case-sensitive. "Rebooting to BLE OTA" is Accepted, while "Rebooting to
        // Wi-Fi" is Refused. No reply while Connected is NoAnswer, and no reply after the link
        // left Connected is LinkDropped.
        val reply = when {
            answer != null && answer.startsWith("Rebooting to") && answer.contains("BLE") -> AdminReply.Accepted
            answer != null -> AdminReply.Refused
            connected -> AdminReply.NoAnswer
            else -> AdminReply.LinkDropped
        }
        // Refused and NoAnswer return early. Accepted and LinkDropped both fall through to the
        // update.
        when (reply) {
            AdminReply.Accepted -> Log.i("NodeFirmwareUpdater", "Node: $answer")
            AdminReply.Refused -> {
                FirmwareUpdater2.messages.value = Failed("The node will not update: $answer", false, false)
                return
            }
            AdminReply.NoAnswer -> {
                FirmwareUpdater2.messages.value =
                    Failed("The node did not answer the update request. " +
                        "Its firmware may be too old to update this way.", false, false)
                return
            }
            AdminReply.LinkDropped -> {
                Log.w("NodeFirmwareUpdater", "No handover answer, but the node dropped the link: going on")
            }
        }

        // eraseState is cleared and then set to Intact before the image and address are stored and
        // runUpdate is called.
        FirmwareUpdater2.eraseState = null
        FirmwareUpdater2.eraseState = EraseState.Intact
        FirmwareUpdater2.pendingImage = firmware
        FirmwareUpdater2.pendingImageName = deviceAddress
        FirmwareUpdater2.runUpdate(context, controller, deviceAddress, firmware)
    }
}
