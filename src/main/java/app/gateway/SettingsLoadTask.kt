package app.gateway

import a3.i
import net.talrofen.android.service.GatewayService

/**
 * The result is untyped, so callers must check and cast it themselves.
 */
internal suspend fun loadSettings(service: GatewayService): Any? =
    service.settings.valueFlow.i()
