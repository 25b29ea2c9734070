package app.ble

/**
 * Waits for an operation's status to be completed.
 */

internal class ResultAwaiter internal constructor(private val store: KeyedStore) {
    /**
     * Suspends until the status completes, including with -1, -2 or -3.
     */
    suspend fun run() = store.status.await()
}
