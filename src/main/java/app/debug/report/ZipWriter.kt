package app.debug.report

import java.io.OutputStream
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes the report's files into a zip. Every file passes through [redact] first, so keys,
 * tokens, passwords, e-mail addresses, phone numbers, IMEIs and all but the last byte of MAC
 * addresses never leave the phone.
 */
object ZipWriter {
    /** Time stamp in the bundle's file name, e.g. 20250131-142501. */
    val FILE_STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")

    // The order matters: MAC addresses and IMEIs go before the looser number patterns.
    private val rules: List<Pair<Regex, (MatchResult) -> CharSequence>> = listOf(
        Regex("\\b(?:[0-9A-Fa-f]{2}:){5}([0-9A-Fa-f]{2})\\b") to { m -> "XX:XX:XX:XX:XX:" + m.groupValues[1] },
        Regex("-----BEGIN [A-Z ]*PRIVATE KEY-----[\\s\\S]*?-----END [A-Z ]*PRIVATE KEY-----") to { _ -> "[key removed]" },
        Regex("Bearer\\s+[A-Za-z0-9._~+/=-]+") to { _ -> "Bearer [removed]" },
        Regex("(?i)\\b(password|passwd|pass|secret|token|api[_-]?key|psk|auth|key)(\\s*[=:]\\s*)[^\\s,;&\"']+") to
            { m -> m.groupValues[1] + m.groupValues[2] + "[removed]" },
        Regex("\\b[0-9a-fA-F]{32,}\\b") to { _ -> "[key removed]" },
        Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}") to { _ -> "[email]" },
        Regex("\\b\\d{15}\\b") to { _ -> "[imei]" },
        Regex("\\+\\d[\\d ()-]{6,}\\d") to { _ -> "[phone]" },
        Regex("\\b\\d{3}[- ]\\d{3}[- ]\\d{4}\\b") to { _ -> "[phone]" },
    )

    /** The text with every secret the rules know replaced by a placeholder. */
    fun redact(text: String): String = rules.fold(text) { acc, (regex, replace) -> regex.replace(acc, replace) }

    /** Writes each entry, redacted and UTF-8, stamped with [created]; closes the zip, not [out]'s owner. */
    fun writeZip(entries: List<ReportEntry>, out: OutputStream, created: Long) {
        val zip = ZipOutputStream(out)
        for (entry in entries) {
            val zipEntry = ZipEntry(entry.name)
            zipEntry.time = created
            zip.putNextEntry(zipEntry)
            zip.write(redact(entry.text).toByteArray(Charsets.UTF_8))
            zip.closeEntry()
        }
        zip.finish()
    }
}
