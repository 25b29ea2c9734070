/*
 * Hands the boolean straight to storeFlag on the given PreferenceKeys.
 */
package app.ui2

import app.store.PreferenceKeys

suspend fun storeFlagTask(
    dataStore: PreferenceKeys,
    value: Boolean
) {
    dataStore.storeFlag(
        value
    )
}
