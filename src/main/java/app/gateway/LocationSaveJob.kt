package app.gateway

import android.location.Location
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.talrofen.android.service.GatewayService

/**
 * The job LocationUpdateListener launches on the service scope for each accepted fix: stores it
 * and hands it on (saveLocation). The continuation argument of the listener's call is unused.
 */
class LocationSaver(
    private val service: GatewayService,
    private val location: Location,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.saveLocation(location)
    }
}
