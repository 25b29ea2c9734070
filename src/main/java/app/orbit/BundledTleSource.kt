package app.orbit

import android.content.Context
import android.util.Log
import java.io.IOException

/**
 * The element sets shipped with the app (assets/tle/iridium-next.3le), used until a download
 * succeeds and whenever the cache is empty.
 */
class BundledTleSource(private val context: Context) {

    /** The bundled Iridium element sets; empty when the asset is missing or unreadable. */
    fun loadIridium(): List<SatelliteTle> = try {
        context.assets.open(ASSET).bufferedReader().use { SatelliteTle.parse3le(it.readText()) }
    } catch (e: IOException) {
        Log.w("TalroFen", "Bundled TLEs not readable: ${e.message}")
        emptyList()
    }

    companion object {
        const val ASSET = "tle/iridium-next.3le"
    }
}
