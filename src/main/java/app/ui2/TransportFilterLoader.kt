/*
 * Reads the saved dashboard section order once, on first composition, and publishes into
 * transportsState a complete ordered list of the known sections.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.first
import settings.SettingsRepository

/** The dashboard's sections in their default order (the order a blank setting gives). */
private val allSections = listOf("transports", "signals", "sos", "location", "queue", "burst", "selrelix", "activity")

@Composable
internal fun transportFilterLoader(dataStore: SettingsRepository, transportsState: MutableState<List<String>>) {
    LaunchedEffect(Unit) {
        val visibleTransportsText = dataStore.sectionOrder.first()
        val allTransports = allSections
        val visibleTransports = when {
            visibleTransportsText.isBlank() -> allTransports
            // This string is allSections joined with commas, so it yields the default order
            // without any parsing.
            visibleTransportsText == "transports,signals,sos,location,queue,burst,selrelix,activity" -> allTransports
            else -> {
                // For example, " queue, bogus,sos,queue" is trimmed, the unknown entry is dropped
                // and the duplicate is removed, giving [queue, sos]. The other six sections then
                // follow in their default order.
                val visibleTransportsTextList = visibleTransportsText.split(",").map {
                    it.trim()
                }
                val visibleTransportsList = visibleTransportsTextList.filter {
                    it in allTransports
                }.distinct()
                // Saved order first, then every known section it leaves out.
                visibleTransportsList + allTransports.filter { it !in visibleTransportsList }
            }
        }
        transportsState.value = visibleTransports
    }
}
