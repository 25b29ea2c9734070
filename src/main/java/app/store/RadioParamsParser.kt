package app.store

import app.rnode.RadioParams

/** Parses custom radio settings typed as "freq, bw, txPower, sf, cr"; see [parseHubConfig]. */
object RadioParamsParser {
    @JvmStatic
    fun parse(v: String): RadioParams? = parseHubConfig(v)
}
