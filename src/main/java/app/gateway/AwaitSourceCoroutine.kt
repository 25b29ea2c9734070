package app.gateway

import app.orbit.TleRepository

/**
 * Suspends until the repository fetch finishes and returns its result.
 */
internal suspend fun awaitSource(source: TleRepository) = source.pickBestTles()

/** The runBlocking block ActionLambda (kind 0) builds: [awaitSource]; the completion is always null. */
internal class AwaitSourceCoroutine(private val source: TleRepository, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { awaitSource(source) }
}
