/*
 * Fills three states one after another: the enabled flag and name come from the first value of
 * each settings flow, then a node list loaded on the IO dispatcher goes into the list state. The
 * class wraps the same function as a suspend lambda taking a CoroutineScope. It casts its untyped
 * holders back to MutableState before calling it; the scope and continuation arguments go unused.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun loadStatusTask(settingsStore: PreferenceKeys, enabledHolder: MutableState<Boolean>, nameHolder: MutableState<String>, context: Context, listOutput: MutableState<List<Any>>) {
    // first() suspends until each flow emits; the cast throws if the value is null or of another
    // type, leaving later states unset.
    enabledHolder.value = settingsStore.enabledFlow.first() as Boolean
    nameHolder.value = settingsStore.nameFlow.first() as String
    listOutput.value = withContext(Dispatchers.IO) { app.db.ContextNodeLoader.load(context) }
}

/**
 * [loadStatusTask] as a coroutine body (ServiceConnector's LaunchedEffect): the states come typed
 * by the caller's names for MutableState, so they are taken as Any.
 */
@Suppress("UNCHECKED_CAST")
class LoadStatusTask(
    private val settingsStore: PreferenceKeys,
    private val enabledHolder: Any,
    private val nameHolder: Any,
    private val context: Context,
    private val listOutput: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadStatusTask(
            settingsStore,
            enabledHolder as MutableState<Boolean>,
            nameHolder as MutableState<String>,
            context,
            listOutput as MutableState<List<Any>>,
        )
    }
}
