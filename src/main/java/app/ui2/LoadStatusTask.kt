package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun loadStatusTask(settingsStore: PreferenceKeys, enabledHolder: MutableState<Boolean>, nameHolder: MutableState<String>, context: Context, listOutput: MutableState<List<Any>>) {
    // first() takes the current value once. The cast throws if the stored type differs.
    enabledHolder.value = settingsStore.enabledFlow.first() as Boolean
    nameHolder.value = settingsStore.nameFlow.first() as String
    // registry runs on IO, and listOutput is set only after both fields are filled.
    listOutput.value = withContext(Dispatchers.IO) { registry(context) }
}
