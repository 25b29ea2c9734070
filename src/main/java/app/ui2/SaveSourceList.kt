package app.ui2

import app.store.PreferenceKeys
import app.store.SourceHolder
import app.util3.NavHostHelper

/**
 * Saves a source list to the repository.
 */
class SaveSourceList(
    private val repository: PreferenceKeys,
    private val sourceHolder: NavHostHelper,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : L2.e_2 {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless the given helper is a SourceHolder.
        repository.saveSources((sourceHolder as SourceHolder).sources)
    }

    /** Launched on a scope as a block (SubmitAction kind 0). */
    override fun invoke(p1: Any?, p2: Any?): Any? = app.gateway.runBlock(p2) { invoke() }
}
