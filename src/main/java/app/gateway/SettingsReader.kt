package app.gateway

import kotlinx.coroutines.flow.first
import net.talrofen.android.service.GatewayService

/**
 * The runBlocking block LocationUpdateListener builds to name this device in the positions it
 * publishes to the Hub: the Hub username (hub_username), the id the Hub reporter connects with
 * (HubReporterInitializer); "" when unset, and the listener then uses "android-phone". The
 * completion is always null.
 */
internal class SettingsReader(private val service: GatewayService, @Suppress("UNUSED_PARAMETER") completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { service.settings.mqttUserKey.first() }
}
