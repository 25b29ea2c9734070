package app.talvedex

import app.util.IdentityFactory
import net.talrofen.android.data.BridgeTrustDao
import net.talrofen.android.data.BridgeTrustEntity
import net.talrofen.android.data.ConversationKey
import net.talrofen.android.data.ConversationKeyDao
import net.talrofen.android.data.ProviderCredential
import net.talrofen.android.data.ProviderCredentialDao
import java.security.Signature
import java.util.Base64
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * BridgeKeyImporter — parses TalroFen bridge key exchange bundles and stores the contained
 * keys as ConversationKey and ProviderCredential rows.
 *
 * ## Bundle format v1 (entries start at offset 86, no signature check):
 *   [1]  version = 0x01
 *   [16] bridge_hash
 *   [4]  (not read)
 *   [1]  entry_count
 *   [64] (not read)
 *   ...  entries
 *
 * ## Bundle format v2 (118 bytes header with Ed25519 signature):
 *   [1]  version = 0x02
 *   [16] bridge_hash
 *   [4]  (not read)
 *   [1]  entry_count
 *   [32] ed25519_public_key
 *   [64] ed25519_signature (over everything except signature)
 *   ...  entries
 *
 * ## Entry format:
 *   [1]  type_byte (SMS=0, Mesh=1, Iridium=2, Zigbee=4, MQTT=5, Webhook=6)
 *   [1]  identifier_length
 *   [N]  identifier (UTF-8)
 *   [32] key
 */
object BridgeKeyImporter {

    /**
     * Compared against bytes[0] to choose the parser.
     */
    private const val VERSION_V1: Byte = 0x01
    private const val VERSION_V2: Byte = 0x02

    /**
     * Minimum length of any bundle, and the offset where v1 entries start.
     */
    private const val HEADER_SIZE_V1 = 86   // no signature
    /**
     * v2 entries start here, right after the signature, which ends at byte 117.
     */
    private const val HEADER_SIZE_V2 = 118  // with 64-byte signature
    /**
     * Length of the signature that is cut out of the message being verified.
     */
    private const val ED25519_SIG_SIZE = 64
    /**
     * Every entry ends with exactly this many key bytes.
     */
    private const val KEY_SIZE = 32

    /**
     * Type byte 3 and any other byte not listed become "unknown" in storeEntries.
     */
    private val BRIDGE_TYPE_NAMES = mapOf(
        0.toByte() to "sms",
        1.toByte() to "mesh",
        2.toByte() to "iridium",
        4.toByte() to "zigbee",
        5.toByte() to "mqtt",
        6.toByte() to "webhook",
    )

    /**
     * Wrong prefix, bad base64, fewer than 86 bytes or an unknown version each give Malformed; v2
     * applies its own 118-byte minimum after this 86-byte check.
     */
    @JvmStatic
    suspend fun importKey(
        url: String,
        trustDao: BridgeTrustDao,
        keyDao: ConversationKeyDao,
        credDao: ProviderCredentialDao,
        acceptRotation: Boolean,
    ): ProvisionResult {
        // Taken once so firstSeen and lastSeen share the same value in a new v2 trust record.
        val now = System.currentTimeMillis()

        val prefix = "talrofen://key/"
        if (!url.startsWith(prefix)) {
            return Malformed("Not a talrofen key URL")
        }

        val b64Part = url.substring(prefix.length)
        val bytes = try {
            // URL-safe alphabet; the JDK decoder accepts missing padding and throws
            // IllegalArgumentException on invalid characters.
            Base64.getUrlDecoder().decode(b64Part)
        } catch (e: IllegalArgumentException) {
            return Malformed("Base64 decode failed: ${e.message}")
        }

        if (bytes.size < HEADER_SIZE_V1) {
            return Malformed("Bundle too short: ${bytes.size} bytes")
        }

        // Example: a bundle whose first byte is 0x03 yields "Unsupported bundle version: 0x03".
        return when (bytes[0]) {
            VERSION_V1 -> importV1Bundle(bytes, keyDao, credDao)
            VERSION_V2 -> importV2Bundle(
                bytes, trustDao, keyDao, credDao, acceptRotation, now
            )
            else -> Malformed(
                "Unsupported bundle version: 0x${"%02x".format(bytes[0])}"
            )
        }
    }

    /**
     * No signature and no trust-table access here, so a bundle whose entries parse always yields
     * UNVERIFIED_V1.
     */
    suspend fun importV1Bundle(
        bytes: ByteArray,
        keyDao: ConversationKeyDao,
        credDao: ProviderCredentialDao,
    ): ProvisionResult {
        // Bytes 1 through 16 become a 32-character lowercase hex string, which is the bridge
        // identity used below.
        val bridgeHash = bytes.sliceArray(1..16)
            .joinToString("") { "%02x".format(it) }
        // Masked to 0..255, so a stored byte of 0xC8 means 200 entries, not -56.
        val entryCount = bytes[21].toInt() and 0xFF

        // Upserts made for entries before a failing one are not rolled back here.
        return try {
            val count = storeEntries(bytes, HEADER_SIZE_V1, entryCount, bridgeHash, keyDao, credDao)
            Success(
                count,
                TrustStatus.UNVERIFIED_V1,
                bridgeHash,
            )
        } catch (e: Exception) {
            Malformed("Entry parse failed: ${e.message}")
        }
    }

    suspend fun importV2Bundle(
        bytes: ByteArray,
        trustDao: BridgeTrustDao,
        keyDao: ConversationKeyDao,
        credDao: ProviderCredentialDao,
        acceptRotation: Boolean,
        now: Long,
    ): ProvisionResult {
        // importKey only guaranteed 86 bytes, which is not enough for the key and signature.
        if (bytes.size < HEADER_SIZE_V2) {
            return Malformed(
                "v2 bundle too short: ${bytes.size} bytes (need $HEADER_SIZE_V2)"
            )
        }

        val bridgeHash = bytes.sliceArray(1..16)
            .joinToString("") { "%02x".format(it) }

        // Offset 21: entry count, 22-53: pubkey, 54-117: signature
        val entryCount = bytes[21].toInt() and 0xFF
        val pubKey = bytes.sliceArray(22..53)
        val signature = bytes.sliceArray(54..117)

        // Signed message: bytes[0..53] followed by everything after the signature
        val headerForVerification = ByteArray(bytes.size - ED25519_SIG_SIZE)
        System.arraycopy(bytes, 0, headerForVerification, 0, 54)
        val trailing = bytes.size - HEADER_SIZE_V2
        if (trailing > 0) {
            System.arraycopy(bytes, HEADER_SIZE_V2, headerForVerification, 54, trailing)
        }

        val sigValid = try {
            // Bad key bytes or a missing "BC" provider are reported as InvalidSignature, not
            // Malformed.
            val key = IdentityFactory.publicKey(pubKey)
            val sig = Signature.getInstance("Ed25519", "BC")
            sig.initVerify(key)
            sig.update(headerForVerification)
            sig.verify(signature)
        } catch (e: Exception) {
            return InvalidSignature(
                "Signature verification error: ${e.message}"
            )
        }

        if (!sigValid) {
            return InvalidSignature(
                "Ed25519 signature does not match bundle contents"
            )
        }

        // Check trust
        val existing = trustDao.get(bridgeHash)
        // Trust on first use: the first verified key for a bridge hash is stored, and later
        // bundles are compared with it byte for byte.
        val trustStatus = if (existing == null) {
            // First-contact TOFU
            trustDao.upsert(BridgeTrustEntity(
                bridgeHash = bridgeHash,
                publicKey = pubKey,
                firstSeen = now,
                lastSeen = now,
                label = "Bridge ${bridgeHash.take(8)}",
                provisionCount = 1,
            ))
            TrustStatus.NEW_TRUSTED
        } else if (pubKey.contentEquals(existing.publicKey)) {
            // Re-provision with same key
            trustDao.upsert(existing.copy(
                lastSeen = now,
                provisionCount = existing.provisionCount + 1,
            ))
            TrustStatus.EXISTING_TRUSTED
        } else {
            // Key mismatch
            if (acceptRotation) {
                // The stored key is replaced while firstSeen is kept; the status reported is
                // NEW_TRUSTED, the same as for first contact.
                trustDao.upsert(existing.copy(
                    publicKey = pubKey,
                    lastSeen = now,
                    provisionCount = existing.provisionCount + 1,
                ))
            } else {
                // Nothing is stored, and the caller gets both keys plus the original firstSeen to
                // decide on.
                return KeyMismatch(
                    bridgeHashHex = bridgeHash,
                    storedPubkey = existing.publicKey,
                    presentedPubkey = pubKey,
                    firstSeen = existing.firstSeen,
                )
            }
            TrustStatus.NEW_TRUSTED
        }

        // The trust record has already been written, so a malformed entry section still leaves
        // lastSeen and provisionCount updated.
        return try {
            val count = storeEntries(bytes, HEADER_SIZE_V2, entryCount, bridgeHash, keyDao, credDao)
            Success(
                count,
                trustStatus,
                bridgeHash,
            )
        } catch (e: Exception) {
            Malformed("Entry parse failed: ${e.message}")
        }
    }

    /**
     * Reads entries one after another; each takes 2 header bytes, then idLen identifier bytes,
     * then 32 key bytes. Example: idLen 5 consumes 39 bytes. Bytes after the last counted entry
     * are ignored.
     */
    suspend fun storeEntries(
        bytes: ByteArray,
        startOffset: Int,
        entryCount: Int,
        bridgeHash: String,
        keyDao: ConversationKeyDao,
        credDao: ProviderCredentialDao,
    ): Int {
        var offset = startOffset
        var count = 0
        for (i in 0 until entryCount) {
            // Bounds are checked before each read, so a short bundle throws
            // IllegalArgumentException naming the entry index.
            if (offset + 2 > bytes.size) throw IllegalArgumentException("Truncated entry $i")
            val typeByte = bytes[offset]
            val idLen = bytes[offset + 1].toInt() and 0xFF
            offset += 2
            if (offset + idLen + KEY_SIZE > bytes.size) {
                throw IllegalArgumentException("Truncated entry $i data")
            }
            val identifier = String(bytes, offset, idLen, Charsets.UTF_8)
            offset += idLen
            val keyBytes = bytes.sliceArray(offset until offset + KEY_SIZE)
            offset += KEY_SIZE

            // The bridge name is used in the prefixed alias, the credential provider and the
            // credential id. The id joins 8 hash characters, the name and the hex of the
            // identifier's hashCode, so an identifier with the same hash under the same bridge and
            // type overwrites the earlier credential.
            val bridgeName = BRIDGE_TYPE_NAMES[typeByte] ?: "unknown"
            val displayName = "Bridge $bridgeName (${bridgeHash.take(8)})"

            // Store conversation key under the plain identifier
            keyDao.upsert(ConversationKey(
                identifier,
                keyBytes.joinToString("") { "%02x".format(it) },
                displayName,
            ))
            // Also store with bridge name prefix (format: <bridgeName>:<identifier>)
            if (bridgeName != "unknown") {
                // Example: type byte 1 with identifier "abc" also stores the same hex key under
                // "mesh:abc".
                keyDao.upsert(ConversationKey(
                    "$bridgeName:$identifier",
                    keyBytes.joinToString("") { "%02x".format(it) },
                    displayName,
                ))
            }

            // Store as provider credential
            credDao.upsert(ProviderCredential(
                id = "${bridgeHash.take(8)}_${bridgeName}_${identifier.hashCode().toString(16)}",
                provider = bridgeName,
                name = "Key for $identifier (bridge ${bridgeHash.take(8)})",
                credType = "aes_key",
                data = keyBytes,
                version = 1,
                source = "qr",
            ))
            // Counts entries written; whenever the loop completes, this equals entryCount.
            count++
        }
        // Returned to the caller, which reports it as the Success count.
        return count
    }
}

// ConversationKeyDao takes its continuation under another name, so Kotlin does not see upsert as
// a suspend function; this calls it as one.
private suspend fun ConversationKeyDao.upsert(key: ConversationKey) {
    suspendCoroutineUninterceptedOrReturn<Any?> { upsert(key, it as app.coroutine.Completion) }
}
