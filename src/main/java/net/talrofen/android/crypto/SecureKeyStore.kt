package net.talrofen.android.crypto

import android.content.Context
import android.util.Base64
import org.json.JSONObject
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Secrets (encryption key, MQTT password and pins, hub password and client key, shared keys) kept
 * apart from the preferences: each value is sealed with AES-256-GCM (the entry name is the
 * associated data) and the sealed map lives in no-backup private storage. The AES key comes from
 * the Android Keystore where the platform offers it; otherwise (Robolectric, devices without the
 * provider) it is a random key file in the same no-backup directory.
 */
class SecureKeyStore private constructor(context: Context) {

    private val dir: File = context.noBackupFilesDir
    private val file = File(dir, STORE_FILE)
    private val lock = Any()
    private val key: SecretKey by lazy { keystoreKey() ?: fileKey() }

    /** Returns the secret stored under [name], or null when there is none or it can't be opened. */
    operator fun get(name: String): String? = synchronized(lock) {
        val sealed = readAll().optString(name, "")
        if (sealed.isEmpty()) return null
        try {
            val bytes = Base64.decode(sealed, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, IV_LEN))
            cipher.updateAAD(name.toByteArray(Charsets.UTF_8))
            String(cipher.doFinal(bytes, IV_LEN, bytes.size - IV_LEN), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /** Seals [value] under [name]; an empty value removes the entry. */
    operator fun set(name: String, value: String) {
        if (value.isEmpty()) {
            remove(name)
            return
        }
        synchronized(lock) {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            cipher.updateAAD(name.toByteArray(Charsets.UTF_8))
            val body = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
            val iv = cipher.iv
            val all = readAll()
            all.put(name, Base64.encodeToString(iv + body, Base64.NO_WRAP))
            writeAll(all)
        }
    }

    /** Deletes the secret stored under [name], if any. */
    fun remove(name: String) = synchronized(lock) {
        val all = readAll()
        if (all.has(name)) {
            all.remove(name)
            writeAll(all)
        }
    }

    /** True when a secret is stored under [name]. */
    fun contains(name: String): Boolean = get(name) != null

    private fun readAll(): JSONObject =
        try {
            if (file.exists()) JSONObject(file.readText()) else JSONObject()
        } catch (e: Exception) {
            JSONObject()
        }

    private fun writeAll(all: JSONObject) {
        dir.mkdirs()
        // Written to a temporary file first, so a crash never leaves a half-written store.
        val tmp = File(dir, "$STORE_FILE.tmp")
        tmp.writeText(all.toString())
        if (!tmp.renameTo(file)) {
            file.writeText(all.toString())
            tmp.delete()
        }
    }

    private fun keystoreKey(): SecretKey? =
        try {
            val ks = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
            (ks.getKey(KEY_ALIAS, null) as? SecretKey) ?: run {
                val gen = KeyGenerator.getInstance("AES", ANDROID_KEYSTORE)
                gen.init(
                    android.security.keystore.KeyGenParameterSpec.Builder(
                        KEY_ALIAS,
                        android.security.keystore.KeyProperties.PURPOSE_ENCRYPT or
                            android.security.keystore.KeyProperties.PURPOSE_DECRYPT,
                    )
                        .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build(),
                )
                gen.generateKey()
            }
        } catch (e: Exception) {
            // No Android Keystore here (Robolectric or a broken provider): use the key file.
            null
        }

    private fun fileKey(): SecretKey = synchronized(lock) {
        val keyFile = File(dir, KEY_FILE)
        val raw = if (keyFile.exists() && keyFile.length() == 32L) {
            keyFile.readBytes()
        } else {
            dir.mkdirs()
            ByteArray(32).also { SecureRandom().nextBytes(it); keyFile.writeBytes(it) }
        }
        SecretKeySpec(raw, "AES")
    }

    companion object {
        private const val STORE_FILE = "secure_key_store.json"
        private const val KEY_FILE = "secure_key_store.key"
        private const val KEY_ALIAS = "talrofen_secure_key_store"
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_LEN = 12

        /** Name of the 32-byte identity seed, kept hex-encoded. */
        const val IDENTITY_SEED = "identity_seed"

        @Volatile
        private var instance: SecureKeyStore? = null

        /** The one store of this process, bound to the application context. */
        @JvmStatic
        fun getInstance(context: Context): SecureKeyStore =
            instance ?: synchronized(this) {
                instance ?: SecureKeyStore(context.applicationContext ?: context).also { instance = it }
            }

        /** Same as [getInstance]; used by lazily initialised holders. */
        @JvmStatic
        fun create(context: Context): SecureKeyStore = getInstance(context)

        /**
         * Returns the node's 32-byte identity seed, creating and storing a random one on first
         * use.
         */
        @JvmStatic
        fun loadKey(context: Context): ByteArray {
            val store = getInstance(context)
            synchronized(store.lock) {
                store.get(IDENTITY_SEED)?.let { hex ->
                    if (hex.length == 64) return hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
                }
                val seed = ByteArray(32).also { SecureRandom().nextBytes(it) }
                store.set(IDENTITY_SEED, seed.joinToString("") { "%02x".format(it) })
                return seed
            }
        }
    }
}
