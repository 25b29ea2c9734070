package app.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.rnode.RadioParams

/**
 * The delegate gives one DataStore per process for this file name. Changing the name would point
 * at a different file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "talrofen_settings")

/**
 * Parses a comma-separated Hub config string. The first five fields must be
 * numeric (two longs followed by three ints); further fields are ignored.
 *
 * Returns null when fewer than five fields are present or any of them fails to parse.
 */
fun parseHubConfig(v: String): RadioParams? {
    // Spaces around commas are trimmed, so "1, 2, 3, 4, 5" parses the same as "1,2,3,4,5".
    val parts = v.split(",").map { it.trim() }
    if (parts.size < 5) return null

    // Any one bad field returns null; no partial RadioParams is built.
    val freq = parts[0].toLongOrNull() ?: return null
    val bw = parts[1].toLongOrNull() ?: return null
    val txPower = parts[2].toIntOrNull() ?: return null
    val sf = parts[3].toIntOrNull() ?: return null
    val cr = parts[4].toIntOrNull() ?: return null

    return RadioParams(freq, bw, txPower, sf, cr)
}
