/*
 * Writes value under enabledKey into the app context's preferences DataStore on first composition,
 * and relaunches the write whenever value changes.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.datastore.preferences.core.edit
import settings.SettingsRepository
import settings.dataStore
import settings.enabledKey

@Composable
internal fun preferenceWriter(dataStore: SettingsRepository, value: Boolean) {
    LaunchedEffect(value) {
        dataStore.appContext.dataStore.edit {
            it[enabledKey] = value
        }
    }
}
