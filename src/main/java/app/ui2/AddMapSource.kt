package app.ui2

import androidx.compose.runtime.MutableState
import app.map.MapSource
import app.store.PreferenceKeys

/**
 * Saves a custom map source to the repository, keeping the id of the given source.
 */
class AddMapSource(
    private val repository: PreferenceKeys,
    private val source: MapSource,
    private val nameValue: MutableState<String>,
    private val urlValue: MutableState<String>
) {
    suspend operator fun invoke() {
        // Name and URL are trimmed so stray spaces from the text fields are not saved, while the
        // id comes from source.
        MapSource(
            source.id,
            nameValue.value.trim(),
            urlValue.value.trim()
        ).also { repository.addMapSource(it) }
    }
}
