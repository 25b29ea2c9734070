package app.ui2

import app.gateway.runBlock
import app.model.Item
import app.store.PreferenceKeys

/*
 * The launch blocks of the saved links (links_json), as in ActionLaunchBlocks.kt: each runs one
 * suspend function of this package in the coroutine it is started in; the completion the Java
 * caller passes (always null) is not used.
 */

/** CoroutineLaunchAction kind 0: saves a new empty link under a random id ([saveRandomId]). */
class SaveRandomIdTask(
    private val store: PreferenceKeys,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { saveRandomId(store) }
}

/** ActionLambda kind 7: removes the link with the item's id ([sendMessage]). */
class SendMessageTask(
    private val store: PreferenceKeys,
    private val item: Item,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { sendMessage(store, item) }
}
