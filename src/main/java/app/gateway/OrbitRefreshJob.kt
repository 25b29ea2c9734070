/*
 * Suspends until the modem flow and the satellite band setting both hold non-null values, then
 * starts periodic orbit maintenance on the service scope.
 */
package app.gateway

import android.util.Log
import app.orbit.TleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Waits until the satellite modem is set up, then keeps orbit data fresh.
 */
class OrbitRefreshJob(
    private val modem: Flow<*>,
    private val service: GatewayService,
    private val orbitStore: TleRepository
) {
    suspend fun run() {
        // first { it } resumes at the first combined emission where both values are non-null.
        combine(modem, service.settings.satBand) { state, band -> state != null && band != null }
            .first { it }
        Log.i("TalroFen", "Satellite modem set up: orbit data is kept fresh from now on")
        service.scope.launch { periodicMaintenanceLoop(orbitStore) }
    }
}
