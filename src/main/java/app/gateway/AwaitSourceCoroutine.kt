package app.gateway

import app.orbit.TleRepository

/**
 * Suspends until the repository fetch finishes and returns its result.
 */
internal suspend fun awaitSource(source: TleRepository) = source.fetch()
