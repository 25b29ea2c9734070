/*
 * Gathers several unrelated roles in one class, chosen by the constructor that sets kind: a
 * counter-mode key derivation over a w_2 digest (kind 0), an HMAC built on an o_2 digest (kind 1),
 * a checked javax.crypto Mac wrapper (kind 2), a grid of codeword columns (kind 3), a lazily
 * started handler thread (kind 6) and a mutual-TLS HTTPS client for a hub on the local host (kind
 * 7). The shared fields size, base, primary and secondary mean something different for each kind.
 * Each method casts them to the types its own constructor stored, so calling a method on the wrong
 * kind fails with a ClassCastException. For the HMAC, init must run before update and doFinal, and
 * doFinal re-primes the digest so the next message can follow at once.
 */
package app.relay.crypto

import A.B_2
import B4.C_2
import B4.h_2
import B4.u_2
import B4.v_2
import B4.w_2
import F4.o_2
import R4.Q_2
import R4.S_2
import android.os.Handler
import android.os.HandlerThread
import app.mqtt.SniSocketFactory
import app.support.buildKeyManagerFactory
import app.support.parseCertificates
import app.tunnel.BridgeHostnameVerifier
import app.tunnel.HttpResponse
import app.tunnel.RelayClient
import n2.e_2
import v2.l_2
import java.io.IOException
import java.net.URL
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Formatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class TlsHmac : u_2, C_2, P1.a, l_2 {
    /** Selects which behaviour this instance carries; every constructor sets its own value. */
    @JvmField
    val kind: Int

    /**
     * Holds the port for kind 7, the digest size for kinds 0 and 1, the column count for kind 3
     * and the largest tag length for kind 2; for kind 6 a value above zero is what ensureHandler
     * requires.
     */
    @JvmField
    var size: Int = 0

    @JvmField
    var base: Any? = null

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(port: Int, hubHost: String?, clientCertPem: String, clientKeyPem: String, caCertPem: String) {
        kind = 7
        size = port
        base = hubHost
        val keyFactory = buildKeyManagerFactory(clientCertPem, clientKeyPem)
        val caCerts = parseCertificates(caCertPem)
        if (caCerts.isEmpty()) throw IllegalArgumentException("Hub CA PEM holds no certificate")
        // The hub's CA is anchored only via caCertPem, never the system trust store.
        val anchors = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // Loading with null turns the key store into an empty in-memory store, so only the
            // certificates added below become trust anchors.
            load(null, null)
            // Each certificate gets its own index in the alias, so a PEM bundle with several CA
            // certificates keeps all of them instead of overwriting one entry.
            caCerts.forEachIndexed { i, c -> setCertificateEntry("hub-ca-$i", c) }
        }
        val trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(anchors) }
        val ctx = SSLContext.getInstance("TLS").apply {
            // Passing null for the random source lets the context use its default.
            init(keyFactory.keyManagers, trustFactory.trustManagers, null)
        }
        // The socket factory and the hostname verifier are both built from the hub host and are
        // used together by get.
        primary = SniSocketFactory(base as String?, ctx.socketFactory)
        secondary = BridgeHostnameVerifier(base as String?)
    }

    constructor(digest: w_2) {
        kind = 0
        base = digest
        size = digest.digestSize
    }

    constructor(digest: o_2) {
        kind = 1
        // Fixed 64-byte pads; init fills primary with the key, and keys longer than 64 bytes are
        // hashed first.
        primary = ByteArray(64)
        secondary = ByteArray(64)
        base = digest
        size = digest.digestSize
    }

    constructor() {
        kind = 6
        size = 0
        base = Any()
    }

    constructor(metadata: n2.a, boundingBox: n2.c_2) {
        kind = 3
        base = metadata
        size = metadata.b
        secondary = boundingBox
        // Holds two more slots than there are columns; toString reads slot 0 and slot size + 1 as
        // the outer columns.
        primary = arrayOfNulls<B_2>(size + 2)
    }

    @Throws(GeneralSecurityException::class)
    constructor(algorithm: String, key: SecretKeySpec) {
        kind = 2
        val local = S1.o_2(this)
        base = local
        // Construction stops here unless A.b_2.b(2) returns true, so no instance exists when the
        // check fails.
        if (!A.b_2.b(2)) {
            throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
        }
        primary = algorithm
        secondary = key
        // Keys shorter than 16 bytes are rejected before the tag length is looked up, whatever the
        // algorithm.
        if (key.encoded.size < 16) {
            throw InvalidAlgorithmParameterException("key size too small, need at least 16 bytes")
        }
        // Largest tag the algorithm can produce.
        size = when (algorithm) {
            "HMACSHA1" -> 20
            "HMACSHA224" -> 28
            "HMACSHA256" -> 32
            "HMACSHA384" -> 48
            "HMACSHA512" -> 64
            else -> throw NoSuchAlgorithmException("unknown Hmac algorithm: $algorithm")
        }
        // Runs only after the capability check, the key check and the algorithm check have all
        // passed.
        local.get()
    }

    override fun update(b: Byte) {
        (base as o_2).update(b)
    }

    override fun update(input: ByteArray, offset: Int, length: Int) {
        (base as o_2).update(input, offset, length)
    }

    override fun a(params: v_2) {
        // Only Q_2 parameters are accepted; its b becomes the shared input and its a the extra
        // input, both hashed after the counter.
        if (params !is Q_2) throw IllegalArgumentException("KDF parameters required for generator")
        primary = params.b
        secondary = params.a
    }

    override fun b(len: Int, out: ByteArray): Int {
        if (len <= 0) throw IllegalArgumentException("len must be > 0")
        // Output is always written from index 0, so out needs at least len bytes.
        if (out.size - len < 0) throw B4.E("output buffer too small")
        val digestSize = size
        val block = ByteArray(digestSize)
        val counterBytes = ByteArray(4)
        val digest = base as w_2
        digest.reset()
        // Each block hashes a 4-byte big-endian counter, then primary, then secondary. For len 80
        // with a 32-byte digest, the loop writes blocks 1 and 2 to offsets 0 and 32, then block 3
        // fills only the last 16 bytes.
        var counter = 1
        var offset = 0
        // When len is no larger than one digest, this loop is skipped and the tail step alone
        // produces the output with counter 1.
        if (len > digestSize) {
            do {
                putIntBigEndian(counter, counterBytes)
                digest.update(counterBytes, 0, 4)
                val shared = primary as ByteArray
                digest.update(shared, 0, shared.size)
                val extra = secondary as ByteArray
                digest.update(extra, 0, extra.size)
                digest.doFinal(block, 0)
                System.arraycopy(block, 0, out, offset, digestSize)
                offset += digestSize
            } while (counter++ < len / digestSize)
        }
        // Runs only when len is not a whole number of digests, copying just the leading part of
        // the last block.
        if (offset < len) {
            putIntBigEndian(counter, counterBytes)
            digest.update(counterBytes, 0, 4)
            val shared = primary as ByteArray
            digest.update(shared, 0, shared.size)
            val extra = secondary as ByteArray
            digest.update(extra, 0, extra.size)
            digest.doFinal(block, 0)
            System.arraycopy(block, 0, out, offset, len - offset)
        }
        return len
    }

    @Throws(InvalidAlgorithmParameterException::class)
    override fun d(outputLength: Int, data: ByteArray): ByteArray {
        // The tag is the full Mac result truncated to outputLength, so a request longer than the
        // algorithm's tag is refused here.
        if (outputLength > size) throw InvalidAlgorithmParameterException("tag size too big")
        val local = base as S1.o_2
        (local.get() as Mac).update(data)
        return Arrays.copyOf((local.get() as Mac).doFinal(), outputLength)
    }

    override fun doFinal(out: ByteArray, outOff: Int): Int {
        val digestSize = size
        val inner = ByteArray(digestSize)
        val digest = base as o_2
        // Finishes the inner hash, whose input was the inner pad from init or reset followed by
        // the message.
        digest.doFinal(inner, 0)
        val outputPad = secondary as ByteArray
        digest.update(outputPad, 0, outputPad.size)
        digest.update(inner, 0, digestSize)
        // The outer hash covers the outer pad and then the inner result, as HMAC requires.
        val written = digest.doFinal(out, outOff)
        // Re-primes the digest with the inner pad so the same key can be used for another message
        // without calling init again.
        reset()
        return written
    }

    /** Drops codewords of [column] whose row numbers do not fit the rows seen before them. */
    @Suppress("UNCHECKED_CAST")
    fun dropInconsistentCodewords(column: B_2?) {
        if (column != null) {
            val indicator = column as e_2
            val codewords = indicator.j as Array<n2.a?>
            for (codeword in codewords) {
                codeword?.b()
            }
            val metadata = base as n2.a
            indicator.P(codewords, metadata)
            val box = indicator.d as n2.c_2
            val isLeft = indicator.m
            // Whether the column is marked as a left column decides which pair of bounding-box
            // points gives the scanned index range.
            val top = if (isLeft) box.b else box.d
            val bottom = if (isLeft) box.c else box.e
            val start = indicator.u(top.b.toInt())
            val end = indicator.u(bottom.b.toInt())
            var lastRow = -1
            var sameRowCount = 0
            var maxRowHeight = 1
            for (index in start until end) {
                val codeword = codewords[index] ?: continue
                val row = codeword.f
                // A step of 1 starts the next row, and a step of 0 stays in the current row. For
                // any other step the codeword is kept only if its row is below metadata.f and
                // enough slots just before it are empty to hold the skipped rows.
                var delta = row - lastRow
                if (delta == 0) {
                    sameRowCount++
                } else {
                    if (delta == 1) {
                        maxRowHeight = Math.max(maxRowHeight, sameRowCount)
                        lastRow = codeword.f
                    } else {
                        // Row numbers that go backwards, reach metadata.f or jump further than the
                        // index allows are dropped at once.
                        if (delta < 0 || row >= metadata.f || delta > index) {
                            codewords[index] = null
                            continue
                        }
                        if (maxRowHeight > 2) {
                            // When rows have been seen spanning more than two codewords, the gap
                            // to check grows. For example, with maxRowHeight 4 a jump of 2 rows
                            // must find 4 empty slots before this one.
                            delta *= maxRowHeight - 2
                        }
                        var occupied = delta >= index
                        var back = 1
                        while (back <= delta && !occupied) {
                            occupied = codewords[index - back] != null
                            back++
                        }
                        // A dropped codeword leaves lastRow and sameRowCount unchanged, so the
                        // next codeword is still measured against the last accepted row.
                        if (occupied) {
                            codewords[index] = null
                            continue
                        }
                        lastRow = codeword.f
                    }
                    sameRowCount = 1
                }
            }
        }
    }

    fun ensureHandler() {
        // Locks on base so that checking and creating the handler happen as one step; only the
        // first call starts the thread.
        synchronized(base!!) {
            if (primary == null) {
                if (size <= 0) throw IllegalStateException("CameraThread is not open")
                val thread = HandlerThread("CameraThread")
                secondary = thread
                thread.start()
                primary = Handler((secondary as HandlerThread).looper)
            }
        }
    }

    fun post(runnable: Runnable) {
        synchronized(base!!) {
            // Same lock as ensureHandler; the lock is reentrant, so taking it again inside does
            // not block.
            ensureHandler()
            (primary as Handler).post(runnable)
        }
    }

    override fun getAlgorithmName(): String = (base as o_2).algorithmName + "/HMAC"

    override fun getMacSize(): Int = size

    override fun init(params: h_2) {
        val digest = base as o_2
        digest.reset()
        val key = (params as S_2).c
        val inputPad = primary as ByteArray
        if (key.size > 64) {
            digest.update(key, 0, key.size)
            digest.doFinal(inputPad, 0)
            // A hashed long key fills only the first size bytes, and the rest of the 64-byte pad
            // is cleared.
            for (index in size until inputPad.size) inputPad[index] = 0
        } else {
            System.arraycopy(key, 0, inputPad, 0, key.size)
            for (index in key.size until inputPad.size) inputPad[index] = 0
        }
        // A fresh outer pad is made on every init from the padded key before the inner pad is
        // XORed in place.
        val outputPad = ByteArray(inputPad.size)
        secondary = outputPad
        System.arraycopy(inputPad, 0, outputPad, 0, inputPad.size)
        // 0x36 and 0x5c are the standard HMAC inner and outer pad bytes.
        for (index in inputPad.indices) inputPad[index] = (inputPad[index].toInt() xor 0x36).toByte()
        for (index in outputPad.indices) outputPad[index] = (outputPad[index].toInt() xor 0x5c).toByte()
        // The digest starts primed with the inner pad, so update calls feed straight into the
        // inner hash.
        digest.update(inputPad, 0, inputPad.size)
    }

    override fun reset() {
        val digest = base as o_2
        digest.reset()
        val inputPad = primary as ByteArray
        digest.update(inputPad, 0, inputPad.size)
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        return when (kind) {
            3 -> {
                val columns = primary as Array<B_2?>
                var indicator = columns[0]
                val columnCount = size
                // Rows are counted from the first column, or from the last column when the first
                // is empty; one of the two must be set.
                if (indicator == null) indicator = columns[columnCount + 1]
                Formatter().use { formatter ->
                    for (row in (indicator!!.j as Array<n2.a?>).indices) {
                        formatter.format("CW %3d:", row)
                        for (col in 0 until columnCount + 2) {
                            val column = columns[col]
                            if (column == null) {
                                formatter.format("    |   ")
                                continue
                            }
                            val codeword = (column.j as Array<n2.a?>)[row]
                            if (codeword == null) {
                                formatter.format("    |   ")
                                continue
                            }
                            // Each filled cell shows the codeword's f and then its e; empty
                            // columns and empty cells print as blank cells.
                            formatter.format(" %3d|%3d", codeword.f, codeword.e)
                        }
                        formatter.format("%n")
                    }
                    formatter.toString()
                }
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: TlsHmac? = null

        @JvmStatic
        fun putIntBigEndian(value: Int, out: ByteArray) {
            // Writes the value most significant byte first, so 1 becomes 00 00 00 01 and 258
            // becomes 00 00 01 02.
            out[0] = (value ushr 24).toByte()
            out[1] = (value ushr 16).toByte()
            out[2] = (value ushr 8).toByte()
            out[3] = value.toByte()
        }

        /** GET [path] from the hub over mutual TLS; error bodies are returned, not thrown. */
        @JvmStatic
        @Throws(IOException::class)
        fun get(client: TlsHmac, path: String): HttpResponse {
            require(path.startsWith("/")) { "path must start with /" }
            // Always targets the local host address at the port stored in size, so only an
            // instance built by the TLS constructor works here.
            val conn = URL("https://${RelayClient.LOCALHOST.hostAddress}:${client.size}$path")
                .openConnection() as HttpsURLConnection
            conn.sslSocketFactory = client.primary as SniSocketFactory
            conn.hostnameVerifier = client.secondary as BridgeHostnameVerifier
            conn.requestMethod = "GET"
            conn.connectTimeout = 15_000
            conn.readTimeout = 30_000
            conn.useCaches = false
            conn.instanceFollowRedirects = false
            // Closing each connection means no socket is kept for later requests.
            conn.setRequestProperty("User-Agent", "talrofen-android-relay")
            conn.setRequestProperty("Connection", "close")
            try {
                val status = conn.responseCode
                // A status of 400 or more is read from the error stream. When no stream is
                // available the body is empty rather than an error.
                val stream = if (status >= 400) conn.errorStream else conn.inputStream
                val body = stream?.use { it.readBytes() } ?: ByteArray(0)
                // The status line comes back under a null key, which is removed so that every key
                // in the map is a real header name.
                val headers = conn.headerFields.filterKeys { it != null }.mapKeysTo(LinkedHashMap()) { it.key!! }
                return HttpResponse(status, headers, body)
            } finally {
                conn.disconnect()
            }
        }
    }
}
