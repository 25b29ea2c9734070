package app.orbit

/**
 * One two-line element set with its name line, as read from a 3LE file or the TLE cache.
 * [epochSeconds] is the element set's epoch (line 1, columns 19-32: two-digit year and day of year
 * with fraction) in Unix seconds; 0 when the line does not parse.
 */
data class SatelliteTle(
    val name: String,
    val line1: String,
    val line2: String,
) {
    val epochSeconds: Long
        get() {
            if (line1.length < 32) return 0L
            val yy = line1.substring(18, 20).trim().toIntOrNull() ?: return 0L
            val day = line1.substring(20, 32).trim().toDoubleOrNull() ?: return 0L
            // Two-digit years 57..99 are 1957..1999, the rest 2000..2056.
            val year = if (yy < 57) 2000 + yy else 1900 + yy
            val jan1 = java.time.LocalDate.of(year, 1, 1).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()
            return jan1 + ((day - 1.0) * 86_400.0).toLong()
        }

    companion object {
        /** Reads 3LE text: a name line, then lines 1 and 2; blank lines and stray lines are skipped. */
        @JvmStatic
        fun parse3le(text: String): List<SatelliteTle> {
            val lines = text.lines().map { it.trimEnd() }.filter { it.isNotBlank() }
            val out = ArrayList<SatelliteTle>()
            var i = 0
            while (i + 2 < lines.size) {
                val name = lines[i]
                val l1 = lines[i + 1]
                val l2 = lines[i + 2]
                if (!name.startsWith("1 ") && l1.startsWith("1 ") && l2.startsWith("2 ")) {
                    out.add(SatelliteTle(name.removePrefix("0 ").trim(), l1, l2))
                    i += 3
                } else {
                    i++
                }
            }
            return out
        }
    }
}
