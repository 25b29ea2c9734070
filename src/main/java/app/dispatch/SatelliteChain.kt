package app.dispatch

import android.util.Log
import app.util3.SharedUtils
import app.gateway.ServiceStartCoroutine
import app.gateway.StartupStepJob
import app.pipeline.HubDaoHolder
import codec.smaz.Smaz
import codec.smaz.Smaz2gCodec
import codec.smaz.SmazDictionary
import codec.smaz.SmazException
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import java.security.MessageDigest
import java.util.Base64

/**
 * Text-message transform pipeline: a 0x01 protocol-version byte followed by the
 * payload run through the codec's transform chain, keyed by the `iridium:shared` key.
 */
object SatelliteChain {

    /**
     * 64 hex digits, the text form of a 32-byte key.
     */
    val HEX64_PATTERN = Regex("^[0-9a-fA-F]{64}$")
    /**
     * Accepts both the standard and the URL-safe alphabet, with up to two padding characters.
     */
    val BASE64_PATTERN = Regex("^[A-Za-z0-9+/_-]+={0,2}$")

    /**
     * The configured [modeValue] → codec; null when the mode names no codec.
     */
    fun parseMode(modeValue: String): PayloadCodec? = when (modeValue) {
        "sealed" -> PayloadCodec.MESHTASTIC
        "legacy" -> PayloadCodec.LEGACY
        else -> null
    }

    /**
     * A missing key or one that is not 64 hex digits throws, so no chain step runs without a key.
     */
    fun requireSharedKey(keyValue: String?): String =
        keyValue?.takeIf { HEX64_PATTERN.matches(it) }
            ?: throw BridgeException("satellite chain: no key for iridium:shared")

    /**
     * Short fingerprint of the shared key: the first four bytes of its SHA-256.
     */
    fun fingerprint(keyValue: String): String {
        // Each hex pair becomes one byte ("ab" to 0xAB), so the digest covers the 32 key bytes,
        // not the text.
        val quadgram = requireSharedKey(keyValue).chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // Four digest bytes give eight hex characters.
        return MessageDigest.getInstance("SHA-256").digest(quadgram).copyOf(4)
            .joinToString("", transform = { "%02x".format(it) })
    }

    /**
     * Reverse of the forward chain: check and strip the 0x01 version byte, then
     * undo each transform in reverse order. Unknown types are skipped.
     */
    fun applyReverseTransforms(
        data: ByteArray,
        keyValue: String?,
        store: HubDaoHolder,
        codec: PayloadCodec,
    ): ByteArray {
        if (data.isEmpty() || data[0] != 0x01.toByte()) {
            throw BridgeException("satellite chain: no protocol version byte")
        }
        var current = data.copyOfRange(1, data.size)
        // The key is checked before any step, even for chains without an encrypt step. Reversed so
        // the last forward step is undone first.
        for (transform in codec.buildTransforms(requireSharedKey(keyValue)).reversed()) {
            when (transform.type) {
                "smaz2" -> try {
                    current = Smaz.decompress(current, SmazDictionary.forName(transform.params["dict"] as String?))
                } catch (e: SmazException) {
                    throw BridgeException(e.message ?: "smaz2")
                }
                "smaz2g" -> try {
                    current = Smaz2gCodec.decompress(current, SmazDictionary.forName(transform.params["dict"] as String?))
                } catch (e: SmazException) {
                    throw BridgeException(e.message ?: "smaz2g")
                }
                "msvqsc" -> {
                    val codebook = store.codebook
                        ?: throw BridgeException("msvqsc: codebook not available for decode")
                    current = codebook.decode(current).toByteArray()
                }
                "base64" -> try {
                    // The MIME decoder ignores characters outside the base64 alphabet, such as
                    // line breaks, instead of failing on them.
                    current = Base64.getMimeDecoder().decode(current)
                } catch (e: IllegalArgumentException) {
                    throw BridgeException("base64: ${e.message}")
                }
                "encrypt" -> try {
                    // A BridgeException passes through with its own message; any other failure is
                    // reduced to its class name.
                    current = SharedUtils.decryptAesGcm(store.keyFor(transform), current)
                } catch (e: BridgeException) {
                    throw e
                } catch (e: Exception) {
                    throw BridgeException("decrypt: ${e::class.java.simpleName}")
                }
                else -> Log.w(TAG, "transform: unknown reverse type '${transform.type}', skipping")
            }
        }
        return current
    }

    /**
     * REPORT makes bad bytes throw instead of becoming U+FFFD, so null means the bytes are not
     * valid UTF-8.
     */
    fun decodeUtf8(bytes: ByteArray): String? = try {
        Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(bytes))
            .toString()
    } catch (e: CharacterCodingException) {
        null
    }

    /**
     * Decode one received frame into display text. Frames without the 0x01 version
     * byte are shown as they are; chained frames are opened under the configured
     * codec, then under the other one. When neither opens and no mode is configured,
     * a clean UTF-8 body that does not look like base64 is shown as it is.
     */
    suspend fun decodeIncoming(
        data: ByteArray,
        modeValue: String,
        readSecret: StartupStepJob,
    ): Any {
        // The secret is read only for chained frames; plain frames never touch it.
        val sharedKey = if (data.isNotEmpty() && data[0] == 0x01.toByte()) {
            readSecret.run() as String?
        } else {
            null
        }
        val selectedCodec = parseMode(modeValue) ?: PayloadCodec.MESHTASTIC
        // Only without a mode may the plain UTF-8 fallback below apply.
        val noMode = parseMode(modeValue) == null
        val keyStore = HubDaoHolder()
        // String(data) uses the platform charset and replaces bad bytes rather than failing.
        if (data.isEmpty() || data[0] != 0x01.toByte()) {
            return TextPayload(String(data), false, null)
        }
        try {
            return TextPayload(
                String(applyReverseTransforms(data, sharedKey, keyStore, selectedCodec)),
                true,
                selectedCodec,
            )
        } catch (failure: BridgeException) {
            // One retry under the other codec.
            val otherCodec = if (selectedCodec == PayloadCodec.MESHTASTIC) PayloadCodec.LEGACY else PayloadCodec.MESHTASTIC
            try {
                return TextPayload(
                    String(applyReverseTransforms(data, sharedKey, keyStore, otherCodec)),
                    true,
                    otherCodec,
                )
            } catch (retryFailure: BridgeException) {
                if (noMode && data.size >= 2 && data[0] == 0x01.toByte()) {
                    val candidate = decodeUtf8(data.copyOfRange(1, data.size))
                    // Control characters other than newline, CR and tab reject the body. A string
                    // of 40 or more characters whose length divides by 4 and fits the base64
                    // pattern, such as 44 characters ending in "=", counts as unopened data.
                    if (candidate != null &&
                        candidate.none { it.isISOControl() && it != '\n' && it != '\r' && it != '\t' } &&
                        !(candidate.length >= 40 && candidate.length % 4 == 0 && BASE64_PATTERN.matches(candidate))
                    ) {
                        return TextPayload(candidate, false, null)
                    }
                }
                // Reports the failure under the configured codec, not the retry.
                return UnopenedPayload(failure.message ?: "does not open")
            }
        }
    }

    /**
     * "iridium:shared" only when it is a real 64-hex key.
     */
    suspend fun loadSharedKey(readSecret: suspend (String) -> String?): String? {
        readSecret("iridium:shared")?.takeIf(HEX64_PATTERN::matches)?.let { return it }
        return null
    }

    /**
     * Encode an outgoing text through the configured chain. Without a mode, for SOS
     * and burst messages and for payloads that are not valid UTF-8 the payload goes
     * out unchanged.
     */
    suspend fun encodeOutgoing(
        modeValue: String,
        msgRef: String,
        payload: ByteArray,
        pipeline: HubDaoHolder,
        readSecret: ServiceStartCoroutine,
    ): ByteArray {
        // Without a mode no version byte is added, so the receiver shows the frame as unchained.
        val codec = parseMode(modeValue) ?: return payload
        if (msgRef.startsWith("sos:") || msgRef.startsWith("burst:")) return payload
        if (decodeUtf8(payload) == null) return payload
        // Read only after the pass-through checks, so those cases never need a key.
        val keyValue = requireSharedKey(readSecret.run() as String?)
        var current = payload
        for (transform in codec.buildTransforms(keyValue)) {
            current = when (transform.type) {
                "smaz2" -> Smaz.compress(current, SmazDictionary.forName(transform.params["dict"] as String?))
                "smaz2g" -> {
                    // Equal size also keeps the original: 10 bytes that compress to 10 go out as
                    // 0x00 plus the 10 originals, 11 bytes.
                    val compressed = Smaz.compress(current, SmazDictionary.forName(transform.params["dict"] as String?))
                    // Flag byte: 0x01 = compressed, 0x00 = kept as is when compression does not shrink it.
                    if (compressed.size < current.size) {
                        byteArrayOf(0x01) + compressed
                    } else {
                        byteArrayOf(0x00) + current
                    }
                }
                "msvqsc" -> {
                    val encoder = pipeline.encoder
                    if (encoder == null) {
                        Log.w(TAG, "transform: msvqsc encoder not available, passing through")
                        current
                    } else {
                        val stagesParam = transform.params["stages"] as String?
                        val stages = if (stagesParam.isNullOrBlank() || stagesParam == "auto") {
                            3
                        } else {
                            stagesParam.toIntOrNull() ?: 3
                        }
                        encoder.encode(String(current), stages)
                            ?: throw BridgeException("msvqsc encode failed")
                    }
                }
                "base64" -> Base64.getEncoder().encode(current)
                "encrypt" -> {
                    // Fetched outside the try, so a failure here is not wrapped.
                    val key = pipeline.keyFor(transform)
                    try {
                        SharedUtils.encryptAesGcm(key, current)
                    } catch (e: Exception) {
                        throw BridgeException("encrypt: ${e::class.java.simpleName}")
                    }
                }
                else -> {
                    Log.w(TAG, "transform: unknown type '${transform.type}', skipping")
                    current
                }
            }
        }

        // Protocol-version byte in front of the chained payload.
        current = byteArrayOf(0x01) + current
        // The limit counts the version byte: 99,999 chained bytes plus it make 100,000, which
        // passes.
        if (current.size > 100_000) {
            throw BridgeException("too long for one satellite message: ${current.size} bytes sealed, 100000 at most")
        }
        return current
    }

    private const val TAG = "TransformPipeline"
}
