/*
 * Stores the fixed code value "auto" through PreferenceKeys.setCode.
 */
package app.ui2

import app.store.PreferenceKeys

private suspend fun setAutoMode(repo: PreferenceKeys) {
    repo.setCode("auto")
}
