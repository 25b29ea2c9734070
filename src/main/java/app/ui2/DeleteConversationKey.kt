package app.ui2

import app.store.ChannelHandler

suspend fun deleteConversationKey(store: ChannelHandler, conversationId: String) {
    val keyIdentifier = "convkey:$conversationId"

    store.keyStore.remove(keyIdentifier)

    // The secret is removed first, then the row for this conversationId.
    store.conversationKeyDao.deleteBySender(conversationId)
}
