/*
 * Turns each Preferences snapshot from a DataStore flow into one typed value and passes it to a
 * downstream collector. The index given at construction picks which key is read. A missing key
 * yields that case's default (true, false, "", "auto" or an empty list) instead of null. Case 5
 * parses a stored JSON string into Entry objects, and case 15 passes the contacts string through
 * helper calls.
 */
package app.store

import androidx.datastore.preferences.core.Preferences
import app.ble.FirmwareLambdaDispatcher
import app.model.Entry
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * Each instance serves one preference through its fixed index, and values go out as Any?, so the
 * caller must know which type each index produces.
 */
class ReconcileFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val index: Int,
) : FlowCollector<Preferences> {
    /**
     * Every branch calls emit exactly once, so each incoming snapshot gives exactly one downstream
     * value.
     */
    override suspend fun emit(value: Preferences) {
        when (index) {
            0 -> downstream.emit(value[PreferenceKeys.ENABLED] ?: true)
            1 -> downstream.emit(value[PreferenceKeys.VISIBLE] ?: true)
            2 -> downstream.emit(value[PreferenceKeys.LABEL] ?: "")
            3 -> downstream.emit(value[PreferenceKeys.TITLE] ?: "")
            4 -> downstream.emit(value[PreferenceKeys.FLAGGED] ?: false)
            // JSON array of objects with id, name and url; objects without an id are skipped
            5 -> downstream.emit(
                value[PreferenceKeys.LINKS_JSON]?.takeUnless(CharSequence::isBlank)?.let { raw ->
                    try {
                        // Malformed JSON, or a top-level value that is not an array, throws here
                        // and ends in the catch below.
                        val array = JSONArray(raw)
                        (0..<array.length()).mapNotNull { i ->
                            val obj = array.optJSONObject(i) ?: return@mapNotNull null
                            // For example, [{"id":"a","name":"n"},{"name":"x"},3] yields one
                            // Entry("a","n",""): the second object has no id, and 3 is not an
                            // object.
                            val id = obj.optString("id", "")
                            if (id.isEmpty()) null
                            else Entry(
                                id,
                                obj.optString("name", ""),
                                obj.optString("url", ""),
                            )
                        }
                    } catch (e: Exception) {
                        // A parse failure gives the same empty list as a missing or blank string
                        // does through the elvis after the let.
                        emptyList()
                    }
                } ?: emptyList<Entry>(),
            )
            6 -> downstream.emit(value[PreferenceKeys.NOTE] ?: "")
            7 -> downstream.emit(value[PreferenceKeys.TAG] ?: "")
            // MODE is the only string key here whose default, "auto", is not empty.
            8 -> downstream.emit(value[PreferenceKeys.MODE] ?: "auto")
            9 -> downstream.emit(value[PreferenceKeys.ACTIVE] ?: true)
            10 -> downstream.emit(value[PreferenceKeys.SUMMARY] ?: "")
            // Keys built from literal names must match, in both name and type, the ones used when
            // writing, or the default is returned.
            11 -> downstream.emit(
                value[PreferencesKeys.stringKey("dashboard_card_order")] ?: "",
            )
            12 -> downstream.emit(value[PreferencesKeys.booleanKey("night_mode")] ?: false)
            13 -> downstream.emit(value[PreferencesKeys.booleanKey("checklist_dismissed")] ?: false)
            14 -> downstream.emit(value[PreferencesKeys.booleanKey("telemetry_enabled")] ?: true)
            // stored contacts string, turned into a list through sequence helpers
            15 -> downstream.emit(
                U2.k_2.j0(
                    U2.k_2.i0(
                        U2.k_2.h0(
                            J2.c_2(value[PreferencesKeys.stringKey("sos_contacts")] ?: "", 2),
                            FirmwareLambdaDispatcher(10),
                        ),
                        10,
                    ),
                ),
            )
            16 -> downstream.emit(value[PreferenceKeys.DESCRIPTION] ?: "")
            17 -> downstream.emit(value[PreferencesKeys.stringKey("sos_name")] ?: "")
            18 -> downstream.emit(value[PreferencesKeys.stringKey("last_modem_imei")] ?: "")
            19 -> downstream.emit(value[PreferencesKeys.stringKey("sos_run")] ?: "")
            20 -> downstream.emit(value[PreferencesKeys.stringKey("hub_caps")] ?: "")
            // Indices above 21 or below 0 fall through to the VALUE key.
            21 -> downstream.emit(value[PreferencesKeys.stringKey("sos_prev_runs")] ?: "")
            else -> downstream.emit(value[PreferenceKeys.VALUE] ?: "")
        }
    }
}

/** The key builders under the names this file calls them by. */
private object PreferencesKeys {
    /**
     * Builds a new key on each call; DataStore matches keys by name, so these find values written
     * under the same name elsewhere.
     */
    fun stringKey(name: String) = androidx.datastore.preferences.core.stringPreferencesKey(name)
    fun booleanKey(name: String) = androidx.datastore.preferences.core.booleanPreferencesKey(name)
}
