package app.ui2

import app.gateway.runBlock
import app.store.PreferenceKeys

/**
 * SaveSettingsAction's satellite-list kind: the launch block that stores the hex addresses and the
 * extra hops ([syncKeysTask]). Kept apart from QuickLaunchBlocks.kt because syncKeysTask's file
 * waits on members nobody has written yet.
 */
class SyncKeysTask(
    private val repository: PreferenceKeys,
    private val hexKeys: ArrayList<String>,
    private val slot: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { syncKeysTask(repository, hexKeys, slot) }
}
