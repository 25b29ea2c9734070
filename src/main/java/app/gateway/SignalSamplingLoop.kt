/*
 * Once a minute, samples Iridium signal quality, BLE mesh RSSI and cellular dBm into the signal
 * table, then deletes records older than 24 hours. Each source is written only when its link is
 * connected or a usable reading exists. The loop never exits by itself, so it runs until its
 * coroutine is cancelled at one of the delays.
 */
package app.gateway

import android.content.Context
import android.os.Build
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import android.util.Log
import app.ble.LinkState
import app.transport.spp.LinkState as SppLinkState
import kotlinx.coroutines.delay
import net.talrofen.android.data.SignalRecord
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.signalSamplingLoop() {
        while (true) {
            // The delay comes first, so the first samples are taken a minute after start.
            delay(60_000) // Sample every 60 seconds

            // Iridium satellite signal
            val mgr = GatewayService.iridiumManager
            if (mgr != null && mgr.linkState.value == SppLinkState.Connected) {
                val sq = mgr.readSignalQuality(refresh = false)
                db.signalDao().insert(SignalRecord("iridium", sq))
            }

            // BLE mesh RSSI
            val ble = GatewayService.bleManager
            if (ble != null && ble.connectionStateFlow.value == LinkState.Connected) {
                // Request a fresh RSSI reading before sampling
                if (ble.connectionState.value == LinkState.Connected) {
                    val gatt = ble.gatt
                    if (gatt != null) {
                        ble.gattQueue?.enqueue("rssi") { gatt.readRemoteRssi() }
                    }
                }
                delay(500) // Wait for the asynchronous RSSI callback
                val rssi = ble.rssiFlow.value
                // An RSSI of zero counts as no reading and is not stored.
                if (rssi != 0) {
                    db.signalDao().insert(SignalRecord("mesh", rssi as Int))
                }
            }

            // Cellular signal (best effort)
            val dbm = try {
                val tm = getSystemService(Context.TELEPHONY_SERVICE) as? android.telephony.TelephonyManager
                // signalStrength needs API 28 (P), so older devices never get a cellular sample.
                if (tm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The weakest of the reported cell strengths is kept. For example, -95 and
                    // -110 give -110. UNAVAILABLE and Int.MIN_VALUE are dropped.
                    tm.signalStrength
                        ?.cellSignalStrengths
                        ?.minByOrNull { it.dbm }
                        ?.dbm
                        ?.takeIf { it != CellInfo.UNAVAILABLE && it != Int.MIN_VALUE }
                } else {
                    null
                }
            } catch (e: Exception) {
                Log.d("TalroFen", "Cellular signal read failed: ${e.message}")
                null
            }
            if (dbm != null) {
                db.signalDao().insert(SignalRecord("cellular", dbm))
            }

            // Prune old records
            val cutoff = System.currentTimeMillis() - 86_400_000 // 24 hours
            // The cutoff is now minus 86,400,000 ms, so only the last 24 hours of records remain.
            db.signalDao().deleteBefore(cutoff)
        }
    }
