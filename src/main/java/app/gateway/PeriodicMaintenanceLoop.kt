package app.gateway

import app.orbit.BundledTleSource
import app.orbit.TleRepository
import app.store.PreferenceKeys
import app.store.settingsDataStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Starts the maintenance loop on the service's scope, its TLE downloads from the tle_url setting
 * (CelesTrak when it is blank). Runs until the scope is cancelled.
 */
fun launchPeriodicMaintenance(service: GatewayService): Job = service.scope.launch {
    val url = service.settingsDataStore.data.first()[PreferenceKeys.TLE_URL].orEmpty()
    val bundled = BundledTleSource(service)
    periodicMaintenanceLoop(if (url.isBlank()) TleRepository(service.db, bundled) else TleRepository(service.db, bundled, url))
}

internal suspend fun periodicMaintenanceLoop(tleRepository: TleRepository) {
        // Zero makes the first pass consider a refresh at once.
        var lastTleRefresh = 0L
        while (true) {
            val now = System.currentTimeMillis()

            // TLE refresh every 12h
            if (now - lastTleRefresh >= 12 * 60 * 60 * 1000L) {
                if (tleRepository.shouldRefresh()) {
                    // Advanced only when a refresh is due, so a declined check retries next hour.
                    lastTleRefresh = now
                    tleRepository.downloadTles()
                }
            }

            kotlinx.coroutines.delay(3_600_000) // Check hourly
        }
    }
