package app.ui2

import app.store.PreferenceKeys
import app.store.SourceHolder
import app.util3.NavHostHelper

/**
 * Saves a source list to the repository.
 */
class SaveSourceList(
    private val repository: PreferenceKeys,
    private val sourceHolder: NavHostHelper
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless the given helper is a SourceHolder.
        repository.saveSources((sourceHolder as SourceHolder).sources)
    }
}
