package net.talrofen.android.engine

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.data.AuditLogDao
import net.talrofen.android.data.AuditLogEntity
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64

/**
 * The gateway's audit signer. Every audit event is appended to audit_log as a hash chain: an
 * entry's hash is SHA-256 over the previous entry's hash and the entry's own fields, so a changed,
 * removed or inserted row breaks the chain from there on ([verifyChain]). The Ed25519 key kept in
 * the [SecureKeyStore] signs exports and other data ([sign]); its public key in hex is the
 * [signerId].
 */
class SigningService(
    private val dao: AuditLogDao,
    private val keyStore: SecureKeyStore,
) {
    private val lock = Mutex()
    private val privateKey: Ed25519PrivateKeyParameters = loadOrCreateKey()

    /** Hash of the newest entry; "" before the first one. */
    @Volatile
    var lastHash: String = ""
        private set

    /** Hex of the Ed25519 public key. */
    val signerId: String = hex(privateKey.generatePublicKey().encoded)

    private fun loadOrCreateKey(): Ed25519PrivateKeyParameters {
        val stored = keyStore[KEY_NAME]
        if (stored != null) {
            return Ed25519PrivateKeyParameters(Base64.getDecoder().decode(stored), 0)
        }
        val key = Ed25519PrivateKeyParameters(SecureRandom())
        keyStore[KEY_NAME] = Base64.getEncoder().encodeToString(key.encoded)
        return key
    }

    /** Reads the newest entry's hash so new entries chain onto it. */
    suspend fun loadLastHash(): String {
        val newest = recent(1).firstOrNull()
        val hash = newest?.hash ?: ""
        lock.withLock { lastHash = hash }
        return hash
    }

    /**
     * Appends one audit entry chained onto the last one and returns it. The argument order follows
     * the audit_log columns. One entry is hashed and stored at a time, and the chain's head moves
     * only once it is stored.
     */
    suspend fun auditEvent(
        interfaceId: String?,
        direction: String? = null,
        eventType: String? = null,
        deliveryId: Long? = null,
        ruleId: Long? = null,
        detail: String? = null,
    ): AuditLogEntity {
        val timestamp = Instant.now().toString()
        return lock.withLock {
            val prev = lastHash
            val hash = entryHash(prev, timestamp, interfaceId, direction, eventType, deliveryId, ruleId, detail)
            val entry = AuditLogEntity(0L, timestamp, interfaceId, direction, eventType, deliveryId, ruleId, detail, prev, hash)
            dao.insert(entry)
            lastHash = hash
            entry
        }
    }

    /**
     * Checks the newest [limit] entries (all when limit is 0 or less). Returns (true, -1) when
     * intact, else (false, i) with i the index, newest first, of the first entry found broken
     * walking from the oldest.
     */
    suspend fun verifyChain(limit: Int): Pair<Boolean, Int> {
        val rows = recent(if (limit > 0) limit else Int.MAX_VALUE)
        // Oldest first: each row must name the previous row's hash and hash to its own.
        for (i in rows.indices.reversed()) {
            val row = rows[i]
            val expected = entryHash(row.prevHash ?: "", row.timestamp, row.interfaceId, row.direction, row.eventType,
                row.deliveryId, row.ruleId, row.detail)
            if (expected != row.hash) return Pair(false, i)
            if (i < rows.size - 1 && row.prevHash != rows[i + 1].hash) return Pair(false, i)
        }
        return Pair(true, -1)
    }

    /** Ed25519 signature of data with the audit key. */
    fun sign(data: ByteArray): ByteArray {
        val signer = Ed25519Signer()
        signer.init(true, privateKey)
        signer.update(data, 0, data.size)
        return signer.generateSignature()
    }

    /** Whether signature is this signer's Ed25519 signature of data. */
    fun verify(data: ByteArray, signature: ByteArray): Boolean {
        val verifier = Ed25519Signer()
        verifier.init(false, privateKey.generatePublicKey() as Ed25519PublicKeyParameters)
        verifier.update(data, 0, data.size)
        return verifier.verifySignature(signature)
    }

    private suspend fun recent(limit: Int): List<AuditLogEntity> = dao.getRecent(limit)

    companion object {
        const val KEY_NAME = "audit_signing_key"

        /** SHA-256 (hex) over the previous hash and the entry's fields, one per line. */
        @JvmStatic
        fun entryHash(
            prevHash: String,
            timestamp: String?,
            interfaceId: String?,
            direction: String?,
            eventType: String?,
            deliveryId: Long?,
            ruleId: Long?,
            detail: String?,
        ): String {
            val text = listOf(prevHash, timestamp, interfaceId, direction, eventType, deliveryId, ruleId, detail)
                .joinToString("\n") { it?.toString() ?: "" }
            return hex(MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)))
        }

        @JvmStatic
        fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
    }
}
