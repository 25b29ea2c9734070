package app.store

import app.database.DataHolder
import kotlinx.coroutines.CoroutineScope

class ReadSettingsSuspend(private val holder: DataHolder) {
    suspend operator fun invoke(scope: CoroutineScope): Settings? {
        // holder.value must be a PreferenceStore, or the cast throws ClassCastException.
        return (holder.value as PreferenceStore).readPreferences()
    }
}
