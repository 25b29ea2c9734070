/*
 * Checks the settings and device features once and disables interfaces by name on the tracker; it
 * never re-enables any.
 */
package app.gateway

import android.os.Build
import app.dispatch.InterfaceCallbacks as InterfaceTracker
import kotlinx.coroutines.flow.first
import net.talrofen.android.service.GatewayService

/**
 * Disables the interfaces that are switched off or not configured in the settings,
 * and SMS when the device has no telephony messaging.
 */
class ServiceSettingsChecker(
    private val service: GatewayService,
    private val tracker: InterfaceTracker
) {

    /**
     * Each first() takes the current stored value once, so later setting changes are not followed
     * by this method.
     */
    suspend fun run() {
        if (!service.settings.mqttEnabled.first()) {
            tracker.disable("mqtt_0")
        }
        if (!service.settings.aprsEnabled.first()) {
            tracker.disable("aprs_0")
        }
        // isBlank also treats a whitespace-only credential as missing.
        if (service.settings.iridium9704Credential.first().isBlank()) {
            tracker.disable("iridium9704_0")
        }
        if (service.settings.hubRelayAddress.first().isBlank()) {
            tracker.disable("hub_relay")
        }
        if (!service.settings.hubEnabled.first()) {
            tracker.disable("hub_0")
        }
        val packageManager = service.packageManager
        // SDK 33 and later check the telephony messaging feature; older releases can only check
        // general telephony.
        val hasSms = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.hasSystemFeature("android.hardware.telephony.messaging")
        } else {
            packageManager.hasSystemFeature("android.hardware.telephony")
        }
        if (!hasSms) {
            tracker.disable("sms_0")
        }
    }
}
