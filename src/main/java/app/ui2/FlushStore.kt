package app.ui2

import app.store.PreferenceKeys

/** Calls [PreferenceKeys.flush] with the fixed value "9704". */
class FlushStore(
    private val store: PreferenceKeys,
) {
    /**
     * Suspends until flush returns and touches no other state.
     */
    suspend operator fun invoke() {
        store.flush("9704")
    }
}
