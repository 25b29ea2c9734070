/*
 * Persists the current command text and then the target text through the repository, in that
 * order.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys

internal suspend fun syncDeviceState(
    repository: PreferenceKeys,
    commandState: MutableState<String>,
    targetState: MutableState<String>,
) {
    repository.saveCommand(commandState.value)
    repository.saveTarget(targetState.value)
}
