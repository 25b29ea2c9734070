package app.ui2

import app.store.ChannelHandler
import net.talrofen.android.data.ConversationKey

suspend fun storeConversationKey(
    store: ChannelHandler,
    conversationId: String,
    keyMaterial: String
) {
    // The DAO row stores only this identifier; the key material stays in keyStore.
    val keyIdentifier = "convkey:$conversationId"

    store.keyStore.get(keyIdentifier)
    store.keyStore["convkey:$conversationId"] = keyMaterial

    val conversationKey = ConversationKey(
        conversationId,
        keyIdentifier,
        ""
    )

    store.conversationKeyDao.upsert(conversationKey)
}
