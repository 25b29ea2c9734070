package app.gateway

import app.store.ChannelHandler

/** Null when no key is stored for the address. */
internal class ConversationNameLoader(private val conversationRepository: ChannelHandler) {
    suspend fun load(address: String): String? {
        val key = conversationRepository.keyFor(address)
        // This returns the stored key's hex string for the address.
        return key?.hexKey
    }
}
