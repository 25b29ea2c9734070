package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.store.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings DataStore (talrofen_settings), under the name this package uses. */
val Context.dataStore: DataStore<Preferences> get() = app.store.getDataStore2(this)

/** The general "enabled" flag, the same key as [PreferenceKeys.ENABLED]. */
val enabledKey: Preferences.Key<Boolean> get() = PreferenceKeys.ENABLED

/** Read side of the settings the dashboard needs. */
class SettingsRepository(context: Context) {

    val appContext: Context = context.applicationContext ?: context

    /** Comma-separated order of the dashboard sections; blank means the default order. */
    val sectionOrder: Flow<String>
        get() = appContext.dataStore.data.map { it[SECTION_ORDER] ?: "" }

    private companion object {
        val SECTION_ORDER = androidx.datastore.preferences.core.stringPreferencesKey("dashboard_card_order")
    }
}
