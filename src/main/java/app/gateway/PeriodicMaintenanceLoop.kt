package app.gateway

import app.orbit.TleRepository

private suspend fun periodicMaintenanceLoop(tleRepository: TleRepository) {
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
