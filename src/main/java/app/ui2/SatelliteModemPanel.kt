@file:JvmName("SatelliteModemPanelKt")

package app.ui2

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.directory.ActionDispatcher
import app.orbit.ActionRunner
import app.transport.spp.ConnectionState
import app.ui.theme.AppColors
import net.talrofen.android.service.GatewayService

/**
 * The Iridium 9704 in the satellite setup ("setup/satellite"), standing in for the first commit's
 * RadioScreenLambda kind 3 (left out: it waits on DeferredAction and ComposableSingletons3's labels). It reads the running service's 9704 driver
 * (GatewayService.modemLink) and shows what kind 3 shows: the state in its words; when Ready the
 * signal bars, IMEI, serial and firmware, the signal check (ModemAction 1, which is ContactLaunchAction 1:
 * a "9704 Signal" toast) and the disconnect (ActionRunner 5, DISCONNECT_IRIDIUM9704);
 * when Disconnected the paired modules whose names look like a serial adapter or an Iridium modem,
 * each with Connect (DeviceAction 28, which is ActionDispatcher 28: CONNECT_IRIDIUM9704 with its
 * address). "Check signal" and "Disconnect" stand for ComposableSingletons3's modemFirstContent and
 * modemSecondContent, whose texts are not in the code.
 */
@Composable
@SuppressLint("MissingPermission")
fun SatelliteModemPanel() {
    val context = LocalContext.current
    val link = GatewayService.modemLink
    val state = link?.state?.collectAsState()?.value ?: ConnectionState.Disconnected
    val statusText = when (state) {
        ConnectionState.Disconnected -> "Disconnected"
        ConnectionState.Connecting -> "Connecting..."
        ConnectionState.Connected -> "Connected (init pending)"
        ConnectionState.Initializing -> "Initializing JSPR..."
        ConnectionState.Ready -> "Ready"
    }
    StatusLine("Status", state == ConnectionState.Ready, statusText, AppColors.modemColor)
    if (link != null && state == ConnectionState.Ready) {
        SignalRow(link.lastSignal.collectAsState().value, 0L)
        val info = link.info.collectAsState().value
        if (info.imei.isNotBlank()) ValueRow("IMEI", info.imei, 0L, true)
        if (info.serial.isNotBlank()) ValueRow("Serial", info.serial, 0L, true)
        if (info.firmwareVersion.isNotBlank()) ValueRow("Firmware", info.firmwareVersion, 0L, true)
        val scope = rememberCoroutineScope()
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = { ContactLaunchAction(scope as Any as coroutines.CoroutineScope, context, 1).invoke() },
                colors = ButtonDefaults.buttonColors(containerColor = Color(AppColors.accentColor.toULong())),
                modifier = Modifier.weight(1f),
            ) { Text("Check signal") }
            Button(
                onClick = { ActionRunner(context, 5).invoke() },
                colors = ButtonDefaults.buttonColors(containerColor = Color(AppColors.alertColor.toULong())),
                modifier = Modifier.weight(1f),
            ) { Text("Disconnect") }
        }
    }
    if (state == ConnectionState.Disconnected) {
        // Read once, as kind 3 remembers it: a module paired later shows when the panel is opened again.
        val paired = remember {
            link?.adapter?.bondedDevices.orEmpty().filter { device ->
                val name = device.name?.lowercase() ?: ""
                listOf("hc-05", "hc-06", "hc05", "hc06", "iridium", "rockblock", "9704", "imt").any { it in name }
            }
        }
        val style = MaterialTheme.typography.bodySmall
        val hint = Color(AppColors.hintColor.toULong())
        if (paired.isEmpty()) {
            Text("No paired HC-05/06 modules found for 9704.", style = style, color = hint)
        } else {
            Text("Paired HC-05/06 devices (9704):", style = style, color = hint)
            for (device in paired) {
                DeviceRow(device.name ?: "HC-05", device.address) { ActionDispatcher(28, context, device).invoke() }
            }
        }
    }
}
