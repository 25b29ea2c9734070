package app.store

import app.coroutine.Completion
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.data.ConversationKey
import net.talrofen.android.data.ConversationKeyDao

/**
 * The conversation keys. A DAO row names the key of one conversation (its sender/address); the
 * secret itself stays in [keyStore] under the row's reference "convkey:<id>" (StoreConversationKey,
 * the hub's key_rotate). Rows that BridgeKeyImporter wrote carry the hex key itself.
 */
class ChannelHandler(
    dao: ConversationKeyDao,
    @JvmField val keyStore: SecureKeyStore,
) {
    /** The DAO, callable as suspend functions from Kotlin. */
    @JvmField
    val conversationKeyDao = Keys(dao)

    /**
     * ConversationKeyDao takes its continuation under another name (Completion), so Kotlin does
     * not see its methods as suspend functions; this calls them as such.
     */
    class Keys(@JvmField val dao: ConversationKeyDao) {
        suspend fun getBySender(sender: String): ConversationKey? =
            suspendCoroutineUninterceptedOrReturn<Any?> { dao.getBySender(sender, it as Completion) } as ConversationKey?

        suspend fun upsert(key: ConversationKey) {
            suspendCoroutineUninterceptedOrReturn<Any?> { dao.upsert(key, it as Completion) }
        }

        suspend fun deleteBySender(sender: String) {
            suspendCoroutineUninterceptedOrReturn<Any?> { dao.deleteBySender(sender, it as Completion) }
        }
    }

    /**
     * The key stored for [sender] with its hex key material resolved from [keyStore], or null when
     * there is no row or the referenced secret is gone.
     */
    suspend fun handle(sender: String?): ConversationKey? {
        if (sender == null) return null
        val row = conversationKeyDao.getBySender(sender) ?: return null
        if (!row.hexKey.startsWith(KEY_PREFIX)) return row
        val material = keyStore[row.hexKey] ?: return null
        return ConversationKey(row.sender, material, row.label)
    }

    /** The key of a conversation id (LoadConversationKey). */
    suspend fun findKey(conversationId: String): ConversationKey? = handle(conversationId)

    /** The key of a peer address (ConversationNameLoader). */
    suspend fun keyFor(address: String): ConversationKey? = handle(address)

    companion object {
        /** Prefix of the keyStore names the DAO rows refer to. */
        const val KEY_PREFIX = "convkey:"
    }
}
