package importer

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import model.ImportError
import model.ImportResult
import model.ImportSuccess

private val UTF8_BOM = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte())

/**
 * The text of an imported file. [charset] names its character set (blank: UTF-8). With [detect], a
 * UTF-8 byte order mark, or bytes that are valid UTF-8, make it UTF-8 whatever [charset] says.
 */
fun decodeImport(bytes: ByteArray, charset: String, detect: Boolean): ImportResult {
    val named = charset.trim().ifEmpty { "UTF-8" }
    val set = try {
        Charset.forName(named)
    } catch (e: IllegalArgumentException) {
        return ImportError("Unknown character set: $named.")
    }
    if (detect) {
        if (bytes.size >= 3 && bytes.copyOfRange(0, 3).contentEquals(UTF8_BOM)) {
            strict(bytes.copyOfRange(3, bytes.size), Charsets.UTF_8)?.let { return ImportSuccess(it) }
        }
        strict(bytes, Charsets.UTF_8)?.let { return ImportSuccess(it) }
    }
    return strict(bytes, set)?.let { ImportSuccess(it) } ?: ImportError("The file is not ${set.name()} text.")
}

/** The bytes as text of [set], or null when they are not. */
private fun strict(bytes: ByteArray, set: Charset): String? = try {
    set.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
        .decode(ByteBuffer.wrap(bytes)).toString()
} catch (e: CharacterCodingException) {
    null
}
