/*
 * Stores the fixed code value "9603" through PreferenceKeys.setCode.
 */
package app.ui2

import app.store.PreferenceKeys

private suspend fun setCode(store: PreferenceKeys) {
    store.setCode("9603")
}
