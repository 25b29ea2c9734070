/*
 * Writes the edited settings to the data store with a separate edit call for each value, so each
 * write commits on its own and a failure partway keeps the writes already made. Name and URL are
 * written for every type. The type value then picks between two disjoint sets of further writes.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.StringPrefWriterA
import app.store.StringPrefWriterB
import app.store.StringPrefWriterC
import app.store.StringPrefWriterE
import app.store.StringPrefWriterF
import app.store.StringPrefWriterG
import app.store.StringPrefWriterH
import app.store.StringPrefWriterI
import app.store.StringPrefWriterJ

/**
 * Saves all edited settings; the "kiss" type stores only its own two values.
 */
class SaveAllSettings(
    private val repository: PreferenceKeys,
    private val nameValue: MutableState<String>,
    private val urlValue: MutableState<String>,
    private val typeValue: MutableState<String>,
    private val kissValue: MutableState<String>,
    private val imageValue: MutableState<String>,
    private val otherValue: MutableState<String>,
    private val tagValue: MutableState<String>,
    private val noteValue: MutableState<String>,
    private val sourceValue: MutableState<String>,
    private val extraValue: MutableState<String>
) {
    suspend operator fun invoke() {
        TalrofenSettings.getDataStore2(repository.context).edit(StringPrefWriterB(nameValue.value))
        TalrofenSettings.getDataStore2(repository.context).edit(StringPrefWriterA(urlValue.value))

        // The match is exact and case-sensitive, so "Kiss" or " kiss" takes the non-kiss path and
        // writes the other, tag, note, source and extra values.
        if (typeValue.value != "kiss") {
            TalrofenSettings.getDataStore2(repository.context).edit(StringPrefWriterC(otherValue.value))
        } else {
            TalrofenSettings.getDataStore2(repository.context).edit(StringPrefWriterF(kissValue.value))
            TalrofenSettings.getDataStore2(repository.context).edit(StringPrefWriterH(imageValue.value))
            // Returning here skips the tag, note, source and extra writes, so for the kiss type
            // those stored values keep whatever they held before.
            return
        }
        TalrofenSettings.getDataStore2(repository.context).edit(StringPrefWriterI(tagValue.value))
        TalrofenSettings.getDataStore2(repository.context).edit(StringPrefWriterJ(noteValue.value))
        TalrofenSettings.getDataStore2(repository.context).edit(StringPrefWriterG(sourceValue.value))
        TalrofenSettings.getDataStore2(repository.context).edit(StringPrefWriterE(extraValue.value))
    }
}
