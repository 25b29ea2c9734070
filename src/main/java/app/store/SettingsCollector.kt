/*
 * Acts as the downstream collector of a Preferences flow, turning each snapshot into one secret
 * string chosen by stage and passing it to the wrapped collector. Stages 0 to 3 read the secure
 * store first and, when it has no value, fall back to the matching plain preference, copying any
 * non-empty plain value into the secure store. Stage 4 and every other stage read only the secure
 * store. A missing value is emitted as an empty string.
 */
package app.store

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps preferences to one secret value selected by [stage], read from the secure
 * store; values still held in plain preferences are migrated there on first read.
 */
class SettingsCollector(
    private val collector: FlowCollector<String?>,
    private val repository: PreferenceKeys,
    private val stage: Int
) : FlowCollector<Preferences> {

    override suspend fun emit(preferences: Preferences) {
        // Any stage outside 0 to 4, including a negative one, selects the hub client key.
        when (stage) {
            0 -> collector.emit(
                repository.secureStore.get("encryption_key")
                    ?: preferences[PreferenceStore.ENCRYPTION_KEY].orEmpty().also { plain ->
                        if (plain.isNotEmpty()) {
                            // The plain preference is not removed here; because the secure copy
                            // now exists, later emits take the secure-store branch.
                            repository.secureStore.set("encryption_key", plain)
                            // Only this stage logs a migration, and the message leaves out the
                            // value itself.
                            Log.i("SettingsRepository", "Migrated encryption key to secure store")
                        }
                    }
            )
            1 -> collector.emit(
                repository.secureStore.get("mqtt_password")
                    ?: preferences[PreferenceStore.MQTT_PASSWORD].orEmpty().also { plain ->
                        if (plain.isNotEmpty()) {
                            repository.secureStore.set("mqtt_password", plain)
                        }
                    }
            )
            2 -> collector.emit(
                repository.secureStore.get("mqtt_cert_pin")
                    ?: preferences[PreferenceStore.MQTT_CERT_PIN].orEmpty().also { plain ->
                        if (plain.isNotEmpty()) {
                            repository.secureStore.set("mqtt_cert_pin", plain)
                        }
                    }
            )
            3 -> collector.emit(
                repository.secureStore.get("mqtt_cert_pin_backup")
                    ?: preferences[PreferenceStore.MQTT_CERT_PIN_BACKUP].orEmpty().also { plain ->
                        if (plain.isNotEmpty()) {
                            repository.secureStore.set("mqtt_cert_pin_backup", plain)
                        }
                    }
            )
            // The hub password and the client key have no plain-preference fallback, so when they
            // are absent the collector gets an empty string.
            4 -> collector.emit(
                repository.secureStore.get("hub_password") ?: ""
            )
            else -> collector.emit(
                repository.secureStore.get("hub_client_key_pem") ?: ""
            )
        }
    }
}
