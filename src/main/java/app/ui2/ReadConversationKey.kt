package app.ui2

import android.content.Context
import app.store.ChannelHandler
import app.dispatch.SatelliteChain
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.data.AppDatabase

/** Loads the shared conversation key through [SatelliteChain] and returns its
 *  [SatelliteChain.fingerprint], or an empty string when there is none or anything fails. */
class ReadConversationKey(private val context: Context) {
    suspend operator fun invoke(): String =
        try {
            val repo =
                ChannelHandler(AppDatabase.getInstance(context).conversationKeyDao(), SecureKeyStore.getInstance(context))
            // The lookup is passed as a function reference, so loadSharedKey chooses which
            // conversation id to ask for.
            SatelliteChain.loadSharedKey(LoadConversationKey(repo)::invoke)?.let(SatelliteChain::fingerprint)
                ?: ""
        } catch (e: Exception) {
            ""
        }
}
