// Compile-time name for kotlinx.coroutines.channels.ReceiveChannel (build/aliases/kotlin-core.txt).
package Z2

/** The receiving side of a channel. */
interface l_2 {
    /** receive() */
    suspend fun m(): Any?
}
