package app.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the settings DataStore: maps each preferences snapshot through [read] (one
 * setting with its default) and hands the result to [downstream].
 */
open class PreferenceMapper(
    private val downstream: FlowCollector<Any?>,
    private val read: (Preferences) -> Any?,
) : FlowCollector<Any?> {
    /** [value] is a preferences snapshot; the collector is typed Any? as the compiled callers call it. */
    override suspend fun emit(value: Any?) {
        downstream.emit(read(value as Preferences))
    }
}

/** The same mapping, as a collector made by [settingFlow] for each collection of the flow. */
class PreferenceFlowMapper(downstream: FlowCollector<Any?>, read: (Preferences) -> Any?) :
    PreferenceMapper(downstream, read)

/** One setting read from [source] through [read], as a cold flow. */
@Suppress("UNCHECKED_CAST")
fun <T> settingFlow(source: Flow<Preferences>, read: (Preferences) -> T): Flow<T> =
    object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            source.collect(PreferenceFlowMapper(collector as FlowCollector<Any?>, read))
        }
    }
