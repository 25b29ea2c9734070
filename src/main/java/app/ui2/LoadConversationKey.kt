package app.ui2

import app.store.ChannelHandler
import net.talrofen.android.data.ConversationKey

/** Looks up the stored key for a conversation id and returns its [ConversationKey.hexKey],
 *  or null when there is none. */
class LoadConversationKey(private val repo: ChannelHandler) {
    /**
     * A null from findKey short-circuits, so hexKey is read only for a found entry.
     */
    suspend operator fun invoke(conversationId: String): String? =
        repo.findKey(conversationId)?.hexKey
}
