/*
 * Each public constructor fixes the private kind. The (modem, gateway) form sets 1 and treats
 * every value as a signal level, and the (gateway, modem) form sets 0 and treats every value as a
 * link-state and signal pair, so swapping the arguments changes the behaviour. Pairs keep
 * notification 7603 in step with the link, and levels may lead to a satellite report or to
 * GatewayService.applySatelliteCount.
 */
package app.gateway

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.directory.PermissionUtil
import app.directory.RangeUtils
import app.text.StringUtils
import app.transport.spp.Destination
import app.transport.spp.LinkState
import kotlinx.coroutines.flow.FlowCollector
import net.talrofen.android.MainActivity
import net.talrofen.android.bt.IridiumSpp.ModemInfo
import net.talrofen.android.service.GatewayService

/** Collector for the Iridium modem. kind 0: link state + signal level -> status notification; kind 1: signal level -> satellite report. */
internal class SatelliteSignalNotifier private constructor(
    private val kind: Int,
    private val `modem`: Destination,
    private val gateway: GatewayService
) : FlowCollector<Any?> {

    constructor(modem: Destination, gateway: GatewayService) : this(1, modem, gateway)

    constructor(gateway: GatewayService, modem: Destination) : this(0, modem, gateway)

    override suspend fun emit(value: Any?) {
        // Every kind other than 0 takes this path, so its values must be Numbers; a Pair here
        // would throw ClassCastException.
        if (kind != 0) {
            /** Signal-level flow: reports when the modem sees a satellite. */
            reportSatelliteCount((value as Number).toInt())
            return
        }
        /** Modem link state + signal-quality flow (0..5 bars). */
        val pair = value as kotlin.Pair<*, *>
        val modemStatus = pair.component1() as LinkState
        val signal = (pair.component2() as Number).toInt()

        /** Post/update the ongoing Iridium status notification. */
        val notifManager = NotificationManagerCompat.from(gateway)
        // Any state other than Connected cancels the notification, so a dropped link clears it on
        // the next emission.
        if (modemStatus != LinkState.Connected) {
            notifManager.cancel(7603)
            return
        }
        // A non-zero result skips posting and leaves any notification already shown in place.
        if (PermissionUtil.checkPermission(gateway, Manifest.permission.POST_NOTIFICATIONS) != 0) return

        // Clamping to 0..5 keeps the signalIcons index and the title in range; for example, a
        // signal of 7 shows icon 5 and "Iridium signal 5/5".
        val clamped = RangeUtils.clamp(signal, 0, 5)
        val info = (modem.modemInfo.`value` as ModemInfo)
        val tapIntent = Intent(gateway, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val tapPending = PendingIntent.getActivity(
            gateway, 1, tapIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(gateway, "talrofen_iridium_status").apply {
            setSmallIcon(gateway.signalIcons[clamped])
            setContentTitle("Iridium signal ${clamped}/5")
            setContentText(
                if (!StringUtils.isBlank(info.imei))
                    "RockBLOCK ${StringUtils.prefix(6, info.imei)} via the TalroFen node"
                else "Iridium modem connected"
            )
            setOngoing(true)
            setOnlyAlertOnce(true)
            setShowWhen(false)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setContentIntent(tapPending)
        }
        try {
            // Reusing id 7603 replaces the earlier notification instead of adding a new one on
            // each emission.
            notifManager.notify(7603, builder.build())
        } catch (_: SecurityException) {
            /** POST_NOTIFICATIONS denied (Android 13+) -- skip. */
        }
    }

    suspend fun reportSatelliteCount(level: Int) {
        if (level < 1) return
        // A non-zero satellite count stops here, so it suppresses both the dispatch and the
        // fallback below.
        if (modem.satelliteCount() != 0L) return
        val dispatcher = gateway.dispatcher
        val accepted = dispatcher?.dispatch(
            "iridium_0",
            "the modem sees a satellite ($level/5)"
        ) ?: 0
        // A null dispatcher counts as 0; any non-zero result from dispatch ends the method, and
        // only a 0 falls through to applySatelliteCount.
        if (accepted != 0) return
        GatewayService.applySatelliteCount(gateway, level)
    }

}
