/*
 * Collects stateless helpers for the app: little-endian byte reads and stream reading, file
 * copying and memory-mapping, splitting text chunks into lines, mapping reply lines to message
 * objects, topic validation, JSON parsing into a DirectoryState, ASN.1 dumping, combinatorial
 * counting, and several composer and navigation helpers. Every helper is a @JvmStatic function in
 * the companion, which has no fields, so results depend only on the arguments and on objects the
 * caller passes in. splitLines keeps the unfinished tail of a text stream in a StringBuilder owned
 * by the caller. dumpToString drives the recursive dumpAsn1, countCompositions builds on binomial,
 * and copyRawResource builds on copyStreamToFile and closeQuietly. The abstract instance part asks
 * subclasses for a validation state, decoding and encoding, and isValid accepts only a zero state.
 */
package app.util

import L.V_2
import L.b0_2
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.util.Log
import app.ble.ErrorMessage
import app.ble.OtherMessage
import app.ble.ScanEvent
import app.directory2.DirAddress
import app.directory2.DirContact
import app.directory2.DirGroup
import app.directory2.DirSkip
import app.directory2.DirectoryState
import app.util2.TalrofenUtils as DeviceMessage
import talrofen.hub.TopicNames
import app.support.E
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.pow
import m4.A_2
import m4.G
import m4.I_2
import m4.J_2
import m4.N_2
import m4.O_2
import m4.P_2
import m4.T_2
import m4.U_2
import m4.W_2
import m4.Z_2
import m4.a0_2
import m4.c0_2
import m4.d0_2
import m4.e0_2
import m4.g0_2
import m4.h0_2
import m4.i0_2
import m4.l_2
import m4.m_2
import m4.n_2
import m4.q_2
import m4.u_2
import m4.v0_2
import m4.w_2
import m4.x_2
import m4.z_2
import org.json.JSONArray
import org.json.JSONObject
import q.X_2
import q.Y_2
import q0.r_2
import q0.F0

/**
 * Utility functions shared across the app.
 */
abstract class AppUtils(@JvmField val variant: Int) {

    companion object {

        /**
         * Runs configure on a fresh r1.C_2 before reading anything from it, then copies builder
         * fields b, c, d and e plus b and c of builder.a into an r1.B_2. The fourth argument is
         * always false, whatever configure does.
         */
        @JvmStatic
        fun buildOptions(configure: (r1.C_2) -> Unit): r1.B_2 {
            val builder = r1.C_2()
            configure(builder)
            val settings = builder.a
            return r1.B_2(builder.b, builder.c, builder.d, false, builder.e, settings.b, settings.c)
        }

        /**
         * A null receiver gives an empty list. Entries that are not JSON objects are skipped, so
         * the list can be shorter than the array: [{"a":1}, 5, null] yields one element.
         */
        @JvmStatic
        fun JSONArray?.toJsonObjectList(): List<JSONObject> {
            if (this == null) {
                return emptyList()
            }
            val array = this
            return (0 until array.length()).mapNotNull { index -> array.optJSONObject(index) }
        }

        @JvmStatic
        fun parseTopic(prefix: String): TopicNames? {
            // Surrounding whitespace is ignored, so " talrofen " also gives the default, and a
            // returned TopicNames holds the trimmed text.
            val raw = prefix.trim()
            if (raw.isEmpty() || raw == "talrofen") {
                return TopicNames.DEFAULT
            }
            // For example, "talrofen/site_2" passes and becomes TopicNames("talrofen/site_2"),
            // while "talrofen/a.b" fails the character test because '.' is not a letter, digit,
            // '-' or '_'.
            if (raw.startsWith("talrofen/")) {
                val rest = raw.removePrefix("talrofen/")
                // The part after "talrofen/" must be 1 to 64 characters. Because '/' is not an
                // allowed character, deeper paths are rejected. Reserved segment names are
                // rejected too.
                if (rest.length in 1..64) {
                    val allowed = rest.all { ch ->
                        ch in 'a'..'z' || ch in 'A'..'Z' || ch in '0'..'9' || ch == '-' || ch == '_'
                    }
                    if (!allowed) {
                        return null
                    }
                    // The reserved names are checked only after the length and character tests
                    // have passed.
                    if (rest in TopicNames.RESERVED_SEGMENTS) {
                        return null
                    }
                    return TopicNames(raw)
                }
            }
            // Anything not starting with "talrofen/", or with an empty or overlong suffix, gives
            // null.
            return null
        }

        @JvmStatic
        fun parseResponse(line: String): DeviceMessage {
            // Trimming makes replies that end in "\r" or carry padding compare the same as bare
            // ones.
            val text = line.trim()
            // A reply counts as success only when it is exactly "OK" or "OK" followed by a space.
            // "OK 3" maps to ScanEvent.stopped, while "OKAY" falls through to OtherMessage.
            if (text != "OK" && !text.startsWith("OK ")) {
                if (text == "ACK") {
                    return ScanEvent.more
                }
                if (text == "ERASING") {
                    return ScanEvent.started
                }
                if (text.startsWith("ERR")) {
                    // For "ERR 7" the detail is "7". A bare "ERR" has an empty detail and gets the
                    // fixed text instead.
                    val detail = text.removePrefix("ERR").trim()
                    val message = if (detail.isEmpty()) "unspecified error" else detail
                    return ErrorMessage(message)
                }
                // Any other line, including one that is empty after trimming, is passed on as
                // OtherMessage with its trimmed text.
                return OtherMessage(text)
            }
            return ScanEvent.stopped
        }

        /** Reads a little-endian unsigned 16-bit value. */
        @JvmStatic
        fun readUnsignedShort(offset: Int, bytes: ByteArray): Int {
            // Masking with 0xFF undoes sign extension. The bytes 0x34, 0x12 give 0x1234 = 4660,
            // and 0xFF, 0xFF gives 65535, not -1. offset + 1 must lie inside the array.
            val low = bytes[offset].toInt() and 0xFF
            return ((bytes[offset + 1].toInt() and 0xFF) shl 8) or low
        }

        /** Reads a little-endian unsigned 32-bit value. */
        @JvmStatic
        fun readUnsignedInt(offset: Int, bytes: ByteArray): Long {
            // Joins two little-endian halves. The bytes 01 00 00 80 give 0x80000001 = 2147483649,
            // which stays positive because the result is a Long. offset + 3 must lie inside the
            // array, or indexing throws.
            val low = readUnsignedShort(offset, bytes).toLong()
            return (readUnsignedShort(offset + 2, bytes).toLong() shl 16) or low
        }

        /**
         * Copies in 4096-byte chunks until read returns a negative count, so it blocks until end
         * of stream. An empty stream yields an empty array, and the stream is left open for the
         * caller.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            val buf = ByteArrayOutputStream()
            val tmp = ByteArray(4096)
            while (true) {
                val n = stream.read(tmp, 0, 4096)
                if (n < 0) {
                    return buf.toByteArray()
                }
                buf.write(tmp, 0, n)
            }
        }

        /**
         * Reads into buffer from off until len bytes have arrived or the stream ends, and returns
         * the number actually read. A result below len therefore means end of stream, not an
         * error. buffer needs room for off + len bytes, and len 0 returns 0 without reading.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(stream: InputStream, buffer: ByteArray, off: Int, len: Int): Int {
            var total = 0
            while (total < len) {
                val read = stream.read(buffer, off + total, len - total)
                if (read < 0) {
                    break
                }
                total += read
            }
            return total
        }

        /**
         * '%' is replaced first so the escapes added for '+', '#' and '/' are not escaped again:
         * "a/b%" becomes "a%2Fb%25". Replacing '%' last would turn "%2F" into "%252F". All other
         * characters, including spaces, pass through unchanged.
         */
        @JvmStatic
        fun escapeId(id: String): String {
            return id.replace("%", "%25").replace("+", "%2B").replace("#", "%23").replace("/", "%2F")
        }

        /** Appends [chunk] to [partial] and removes every complete, non-blank line from it. */
        @JvmStatic
        fun splitLines(partial: StringBuilder, chunk: String?): ArrayList<String> {
            // The unterminated tail stays in partial for the next call, so a line split across
            // chunks is joined. With partial "ab" and chunk "c\r\n\nde", the result is ["abc"] and
            // partial keeps "de".
            partial.append(chunk)
            val lines = ArrayList<String>()
            while (true) {
                val index = partial.indexOf("\n")
                if (index < 0) {
                    return lines
                }
                // Only trailing carriage returns are removed, so CRLF and LF endings give the same
                // line while leading spaces are kept.
                val line = partial.substring(0, index).trimEnd('\r')
                partial.delete(0, index + 1)
                // Blank lines are still deleted from partial; they are just not returned.
                if (!line.isBlank()) {
                    lines.add(line)
                }
            }
        }

        /**
         * This function and the two below never return normally. The Unit return type only lets
         * them be used as statements.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalStateMessage(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> {
            return Pair(first, second)
        }

        /**
         * Always yields a 96 by 96 pixel bitmap.
         */
        @JvmStatic
        fun Drawable.toBitmap96(): Bitmap {
            // A BitmapDrawable whose bitmap is already 96 by 96 returns that same Bitmap instance,
            // not a copy, so changes to the result show in the drawable.
            if (this is BitmapDrawable) {
                if (this.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null")
                }
                if (96 == this.bitmap.width && 96 == this.bitmap.height) {
                    return this.bitmap
                }
                // Other sizes are scaled with filtering and without keeping the aspect ratio, so a
                // 192 by 96 bitmap is squeezed horizontally.
                return Bitmap.createScaledBitmap(this.bitmap, 96, 96, true)
            }

            // The bounds are saved because drawing needs them set to the target size. They are
            // restored after drawing so the caller's placement of the drawable is unchanged.
            val oRect = this.bounds
            val l = oRect.left
            val t = oRect.top
            val r = oRect.right
            val b = oRect.bottom

            val bmp = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
            this.setBounds(0, 0, 96, 96)
            val canvas = Canvas(bmp)
            this.draw(canvas)

            this.setBounds(l, t, r, b)
            return bmp
        }

        /**
         * Rounds to one decimal place. decimals is always max(1, 0) = 1, so factor is 10.
         */
        @JvmStatic
        fun Float.formatFloat(): String {
            if (this.isNaN()) return "NaN"
            if (this.isInfinite()) return if (this < 0.0f) "-Infinity" else "Infinity"
            val decimals = max(1, 0)
            val factor = 10.0.pow(decimals).toFloat()
            val shifted = this * factor
            val truncated = shifted.toInt()
            // For 2.345f, shifted is 23.45 and truncated is 23; the fraction 0.45 is below 0.5, so
            // the result is 2.3. For 2.36f the fraction 0.6 rounds up, giving 24 / 10 = 2.4.
            val rounded = (if (shifted - truncated >= 0.5f) truncated + 1 else truncated) / factor
            // decimals is positive, so this always formats the Float, and whole numbers print as
            // "3.0".
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * Combines per-argument check bits with changed. Depending on the result it either calls
         * composer.O() or emits content through b4.f_2.b. Afterwards it attaches an l4.i_2 built
         * from the original arguments to the scope from composer.t(), when that scope is not null.
         */
        @JvmStatic
        fun lazyLayout(
            provider: T2.c_2,
            modifier: X.p_2,
            state: u.D,
            content: Function2<Any?, Any?, Any?>,
            composer: L.p_2,
            changed: Int,
        ) {
            composer.V(2002163445)
            // Each argument contributes one of a pair of bits depending on its check: provider 4
            // or 2, modifier 32 or 16, state 256 or 128, content 2048 or 1024. The result is or-ed
            // with the incoming changed flags.
            val dirty = (if (composer.h(provider)) 4 else 2) or changed or
                (if (composer.f(modifier)) 32 else 16) or
                (if (composer.f(state)) 256 else 128) or
                (if (composer.h(content)) 2048 else 1024)
            // Mask 0x493 is 1171, the bits 1, 2, 16, 128 and 1024. Equality with 1170 needs bit 1
            // clear and all four lower bits of the pairs set, which holds when every check
            // returned false or changed already carried that bit. Only then, and if composer.B()
            // is true, is the body skipped.
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.O()
            } else {
                val currentProvider = L.d_2.U(provider, composer)
                b4.f_2.b(
                    T.f_2.b(
                        -1488997347,
                        androidx.compose.foundation.lazy.layout.b_2(state, modifier, content, currentProvider),
                        composer,
                    ),
                    composer,
                    6,
                )
            }
            val scope = composer.t()
            if (scope != null) {
                // The stored object receives the original changed value, not the computed dirty
                // bits.
                scope.d = l4.i_2(provider, modifier, state, content, changed)
            }
        }

        /** Appends an indented, readable dump of [obj] to [buffer]. */
        @JvmStatic
        fun dumpAsn1(indent: String, obj: m4.t_2, buffer: StringBuffer) {
            // Each entry ends with the value of m6.k_2.a, and each nesting level adds four spaces
            // of indent.
            val nl = m6.k_2.a
            if (obj is l_2) {
                buffer.append(indent)
                buffer.append("NULL")
                buffer.append(nl)
                return
            }
            if (obj is w_2) {
                buffer.append(indent)
                // The label depends on the subtype: G gives BER and a0_2 gives DER. Children are
                // converted with c() and dumped in index order.
                buffer.append(if (obj is G) "BER Sequence" else if (obj is a0_2) "DER Sequence" else "Sequence")
                buffer.append(nl)
                val childIndent = indent + "    "
                val size = obj.size()
                for (i in 0 until size) {
                    dumpAsn1(childIndent, obj.v(i).c(), buffer)
                }
                return
            }
            if (obj is x_2) {
                buffer.append(indent)
                // The same pattern as sequences: I_2 gives BER and m4.b0_2 gives DER. Elements
                // come from the array obj.c.
                buffer.append(if (obj is I_2) "BER Set" else if (obj is m4.b0_2) "DER Set" else "Set")
                buffer.append(nl)
                val childIndent = indent + "    "
                val length = obj.c.size
                for (i in 0 until length) {
                    dumpAsn1(childIndent, obj.c[i].c(), buffer)
                }
                return
            }
            when (obj) {
                is z_2 -> {
                    buffer.append(indent)
                    buffer.append(if (obj is J_2) "BER Tagged " else if (obj is d0_2) "DER Tagged " else "Tagged ")
                    buffer.append(E.u(obj.d, obj.j))
                    // " IMPLICIT " is appended only when obj.v() returns false.
                    if (!obj.v()) {
                        buffer.append(" IMPLICIT ")
                    }
                    buffer.append(nl)
                    val childIndent = indent + "    "
                    val inner = obj.m
                    // An inner m_2 is used as it is, and any other inner value is first converted
                    // with its own c(). Both paths then call c() once more before dumping one
                    // level deeper.
                    dumpAsn1(childIndent, (if (inner is m_2) inner else inner.c()).c(), buffer)
                }
                is q_2 -> {
                    // Octet strings print only their length, never their bytes; a 20-byte value
                    // prints as "DER Octet String[20] ". Every subtype other than m4.E is labelled
                    // DER.
                    val label = if (obj is m4.E) "BER Constructed Octet String[" else "DER Octet String["
                    buffer.append(indent + label + obj.c.size + "] ")
                    buffer.append(nl)
                }
                is m4.p_2 -> buffer.append(indent + "ObjectIdentifier(" + obj.u() + ")" + nl)
                is u_2 -> buffer.append(indent + "RelativeOID(" + obj.s() + ")" + nl)
                is m4.d_2 -> buffer.append(indent + "Boolean(" + obj.t() + ")" + nl)
                is m4.k_2 -> buffer.append(indent + "Integer(" + obj.t() + ")" + nl)
                is m4.b_2 -> {
                    // Bit strings likewise print only the byte count and obj.d(), as in "DER Bit
                    // String[3, 4] ".
                    val bytes = obj.s()
                    val padBits = obj.d()
                    val label = if (obj is O_2) "DER Bit String[" else if (obj is i0_2) "DL Bit String[" else "BER Bit String["
                    buffer.append(indent + label + bytes.size + ", " + padBits + "] ")
                    buffer.append(nl)
                }
                is U_2 -> buffer.append(indent + "IA5String(" + m6.k_2.a(obj.c) + ") " + nl)
                is e0_2 -> buffer.append(indent + "UTF8String(" + obj.getString() + ") " + nl)
                is W_2 -> buffer.append(indent + "NumericString(" + m6.k_2.a(obj.c) + ") " + nl)
                is Z_2 -> buffer.append(indent + "PrintableString(" + m6.k_2.a(obj.c) + ") " + nl)
                is h0_2 -> buffer.append(indent + "VisibleString(" + m6.k_2.a(obj.c) + ") " + nl)
                is N_2 -> buffer.append(indent + "BMPString(" + obj.getString() + ") " + nl)
                is c0_2 -> buffer.append(indent + "T61String(" + m6.k_2.a(obj.c) + ") " + nl)
                is T_2 -> buffer.append(indent + "GraphicString(" + m6.k_2.a(obj.c) + ") " + nl)
                is g0_2 -> buffer.append(indent + "VideotexString(" + m6.k_2.a(obj.c) + ") " + nl)
                is A_2 -> buffer.append(indent + "UTCTime(" + obj.r() + ") " + nl)
                is m4.i_2 -> buffer.append(indent + "GeneralizedTime(" + obj.v() + ") " + nl)
                is m4.h_2 -> buffer.append(indent + "DER Enumerated(" + BigInteger(obj.c) + ")" + nl)
                is n_2 -> buffer.append(indent + "ObjectDescriptor(" + m6.k_2.a(obj.c.c) + ") " + nl)
                is P_2 -> {
                    // Each reference is printed only when present, and a descriptor, when present,
                    // is dumped recursively before the encoding line. The value in obj.q is always
                    // dumped last, one level deeper.
                    buffer.append(indent + "External " + nl)
                    val childIndent = indent + "    "
                    val direct = obj.c_3
                    if (direct != null) {
                        buffer.append(childIndent + "Direct Reference: " + direct.u() + nl)
                    }
                    val indirect = obj.d
                    if (indirect != null) {
                        buffer.append(childIndent + "Indirect Reference: " + indirect.toString() + nl)
                    }
                    val descriptor = obj.j
                    if (descriptor != null) {
                        dumpAsn1(childIndent, descriptor, buffer)
                    }
                    buffer.append(childIndent + "Encoding: " + obj.m + nl)
                    dumpAsn1(childIndent, obj.q, buffer)
                }
                else -> buffer.append(indent + obj.toString() + nl)
            }
        }

        /**
         * Writes this many comma-separated question marks, so 3 gives "?,?,?". Zero or a negative
         * count appends nothing.
         */
        @JvmStatic
        fun Int.appendPlaceholders(sb: StringBuilder) {
            for (i in 0 until this) {
                sb.append("?")
                if (i < this - 1) sb.append(",")
            }
        }

        /** Waits until no pointer of the current event is pressed. */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: q0.C_2) {
            // Starts from the changes the current event already holds, so it returns at once when
            // none has d set. Otherwise each further event is awaited through scope.c with
            // q0.i_2.Final until no change has d set.
            var changes = scope.q.A1.a as List<*>
            while (changes.any { (it as r_2).d }) {
                changes = scope.c(q0.i_2.Final).a as List<*>
            }
        }

        @JvmStatic
        suspend fun awaitGestures(scope: q0.E, block: Function2<Any?, Any?, Any?>) {
            // The caller's coroutine context is captured here and handed, together with block, to
            // scope.F0 inside an X_2.
            val context = coroutineContext
            scope.F0(X_2(block, context, null))
        }

        /**
         * Throws NullPointerException with message when value is null and does nothing otherwise.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Fails through check, which throws IllegalStateException, when the constraint value read
         * for the scroll direction equals Int.MAX_VALUE. The value comes from R0.a.g for
         * Y_2.Vertical and from R0.a.h for every other orientation.
         */
        @JvmStatic
        fun checkScrollConstraints(constraints: Long, orientation: Y_2) {
            if (orientation == Y_2.Vertical) {
                check(R0.a.g(constraints) != Int.MAX_VALUE) {
                    "Vertically scrollable component was " +
                        "measured with an infinity maximum height constraints, which is " +
                        "disallowed. One of the common reasons is nesting layouts like " +
                        "LazyColumn and Column(Modifier.verticalScroll()). If you want " +
                        "to add a header before the list of items please add a header as a " +
                        "separate item() before the main items() inside the LazyColumn " +
                        "scope. There are could be other reasons for this to happen: your " +
                        "ComposeView was added into a LinearLayout with some weight, you " +
                        "applied Modifier.wrapContentSize(unbounded = true) or wrote a " +
                        "custom layout. Please try to remove the source of infinite " +
                        "constraints in the hierarchy above the scrolling container."
                }
            } else {
                check(R0.a.h(constraints) != Int.MAX_VALUE) {
                    "Horizontally scrollable component was " +
                        "measured with an infinity maximum width constraints, which is " +
                        "disallowed. One of the common reasons is nesting layouts like " +
                        "LazyRow and Row(Modifier.horizontalScroll()). If you want to add " +
                        "a header before the list of items please add a header as a " +
                        "separate item() before the main items() inside the LazyRow scope. " +
                        "There are could be other reasons for this to happen: your " +
                        "ComposeView was added into a LinearLayout with some weight, you " +
                        "applied Modifier.wrapContentSize(unbounded = true) or wrote a " +
                        "custom layout. Please try to remove the source of infinite " +
                        "constraints in the hierarchy above the scrolling container."
                }
            }
        }

        /**
         * A null receiver does nothing. Only IOException from close is swallowed, so runtime
         * exceptions still propagate.
         */
        @JvmStatic
        fun Closeable?.closeQuietly() {
            if (this != null) {
                try {
                    close()
                } catch (ignored: IOException) {
                }
            }
        }

        /**
         * Keeps two objects in successive composer slots: a state created once through
         * L.d_2.O(false, V_2.t), and an object built by r.f_2. Each slot read with composer.K() is
         * compared with the sentinel L.l_2.a and filled through composer.d0 only when it holds
         * that sentinel, so later calls reuse what is stored.
         */
        @JvmStatic
        fun collectFlagState(source: r.j_2, composer: L.p_2, changed: Int): b0_2 {
            var stored = composer.K()
            val empty: V_2 = L.l_2.a
            if (stored === empty) {
                stored = L.d_2.O(false, V_2.t)
                composer.d0(stored)
            }
            val state = stored as b0_2
            // With changed = 4, (changed and 6) == 4 forces a rebuild. With changed = 2, neither
            // test holds, so the stored effect is kept. With changed = 0, (0 xor 6) = 6 > 4, so
            // composer.f(source) decides.
            val invalid = ((changed and 0xe) xor 6) > 4 && composer.f(source) || (changed and 6) == 4
            var effect = composer.K()
            if (invalid || effect === empty) {
                effect = r.f_2(source, state, null)
                composer.d0(effect)
            }
            // The effect and source go to L.d_2.f on every call, and the same state object is
            // returned each time.
            L.d_2.f(composer, effect as Function2<Any?, Any?, Any?>, source)
            return state
        }

        /**
         * Computes this choose k with Int arithmetic, so results beyond Int.MAX_VALUE wrap.
         */
        @JvmStatic
        fun Int.binomial(k: Int): Int {
            var nVal = this
            var larger = k
            var smaller = nVal - k
            // The swap leaves the smaller of k and this - k in smaller, so the loop multiplies the
            // fewest factors. For 5 choose 2, larger becomes 3 and smaller becomes 2.
            if (smaller > larger) {
                val swap = smaller
                smaller = larger
                larger = swap
            }
            var p = 1
            var q = 1
            // After the j-th pass p equals this choose j, so every division is exact. For 5 choose
            // 2, p goes 5 / 1 = 5, then 20 / 2 = 10, and the loop stops when nVal reaches 3.
            while (nVal > larger) {
                p *= nVal

                if (q <= smaller) {
                    p /= q
                    q++
                }

                nVal--
            }

            while (q <= smaller) {
                p /= q
                q++
            }

            return p
        }

        /**
         * Looks up the s1.i_2 navigator from builder.f, builds an s1.j_2 for route and content,
         * and adds the result of its a() to builder.h.
         */
        @JvmStatic
        fun addDestination(builder: r1.x_2, route: String, content: T.a) {
            val provider = builder.f
            val navigator = provider.b(s1.i_2::class) as s1.i_2
            val destination = s1.j_2(navigator, route, content)
            builder.h.add(destination.a())
        }

        /**
         * The raw resource stream is closed on every path. A missing resId throws
         * Resources.NotFoundException, which is not caught here.
         */
        @JvmStatic
        fun File.copyRawResource(resources: Resources, resId: Int): Boolean {
            var inputStream: InputStream? = null
            try {
                inputStream = resources.openRawResource(resId)
                return copyStreamToFile(inputStream)
            } finally {
                inputStream?.closeQuietly()
            }
        }

        @JvmStatic
        fun File.copyStreamToFile(inputStream: InputStream): Boolean {
            // Disk writes are permitted on this thread only during the copy. The policy returned
            // here is restored in finally, on success and on failure.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                // Opens in overwrite mode, so existing content is replaced. A failure partway
                // through can leave a partial copy in the file.
                outputStream = FileOutputStream(this, false)
                val buffer = ByteArray(1024)
                var byteCount: Int
                while (true) {
                    byteCount = inputStream.read(buffer)
                    // -1 marks end of stream. The input stream is not closed here; the caller owns
                    // it.
                    if (byteCount == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, byteCount)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: ${e.message}")
                // Failure is reported only through the log and the false result.
                return false
            } finally {
                outputStream.closeQuietly()
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        /**
         * A null argument returns a fixed text instead of throwing. A non-primitive is converted
         * with c() before the dump starts at an empty indent.
         */
        @JvmStatic
        fun dumpToString(obj: m4.f_2?): String {
            val primitive: m4.t_2
            if (obj is m4.t_2) {
                primitive = obj
            } else {
                if (obj == null) {
                    return "unknown object type null"
                }
                primitive = obj.c()
            }
            val buf = StringBuffer()
            dumpAsn1("", primitive, buf)
            return buf.toString()
        }

        /** Compares every element, without stopping at the first difference. */
        @JvmStatic
        fun intArraysEqual(lhs: IntArray, rhs: IntArray): Boolean {
            // Arrays of different length return at once. Equal-length arrays are always scanned in
            // full, because and does not short-circuit, so the loop count depends only on the
            // length.
            if (lhs.size != rhs.size) return false
            var ret = true
            for (i in lhs.size - 1 downTo 0) {
                ret = ret and (lhs[i] == rhs[i])
            }
            return ret
        }

        /**
         * Returns a size hint in bytes, chosen by the runtime type of the stream.
         */
        @JvmStatic
        fun availableBytes(stream: InputStream?): Int {
            // For v0_2 and m4.j_2, the stored fields d and c are returned directly.
            if (stream is v0_2) {
                return stream.d
            }
            if (stream is m4.j_2) {
                return stream.c
            }
            if (stream is ByteArrayInputStream) {
                return stream.available()
            }
            // For a file stream the whole channel size is used, not the bytes left after the
            // current position. A size of Int.MAX_VALUE or more, or an IOException, falls through
            // to the heap limit.
            if (stream is FileInputStream) {
                try {
                    val channel = stream.channel
                    val size = channel?.size() ?: 2147483647L
                    if (size < 2147483647L) {
                        return size.toInt()
                    }
                } catch (e: IOException) {
                }
            }
            // Every other case, including null, uses the maximum heap capped at Int.MAX_VALUE; a
            // 512 MiB heap gives 536870912.
            val maxMemory = Runtime.getRuntime().maxMemory()
            if (maxMemory > 2147483647L) {
                return Int.MAX_VALUE
            } else {
                return maxMemory.toInt()
            }
        }

        /**
         * Missing fields fall back to empty strings, 0 or empty lists, so even an empty JSON
         * object yields a DirectoryState.
         */
        @JvmStatic
        fun JSONObject.parseTenantState(): DirectoryState {
            val context = optString("context", "")
            val expectedTenant = optString("expected_tenant", "")
            val pinnedKey = optString("pinned_key", "")
            val pinSource = optString("pin_source", "")
            val tenantId = optString("tenant_id", "")
            val version = optLong("version", 0L)
            val keyVersion = optLong("key_version", 0L)
            // Array entries that are not objects are dropped by toJsonObjectList, and a missing
            // array gives an empty list.
            val contacts = optJSONArray("contacts").toJsonObjectList().map { c ->
                val id = c.optString("id", "")
                val displayName = c.optString("display_name", "")
                val org = c.optString("org", "")
                val role = c.optString("role", "")
                val team = c.optString("team", "")
                val addresses = c.optJSONArray("addresses").toJsonObjectList().map { a ->
                    val kind = a.optString("kind", "")
                    val value = a.optString("value", "")
                    val label = a.optString("label", "")
                    // primary_rank is passed first to DirAddress, ahead of kind, value and label.
                    val primary = a.optInt("primary_rank", 0)
                    DirAddress(primary, kind, value, label)
                }
                DirContact(id, displayName, org, role, team, addresses)
            }
            val groups = optJSONArray("groups").toJsonObjectList().map { g ->
                val id = g.optString("id", "")
                val name = g.optString("name", "")
                val kind = g.optString("kind", "")
                val idsJSON = g.optJSONArray("member_ids")
                // Member ids that are not strings, such as numbers, are dropped rather than
                // converted.
                val memberIds = if (idsJSON == null) {
                    emptyList()
                } else {
                    (0 until idsJSON.length()).mapNotNull { index -> idsJSON.opt(index) as? String }
                }
                DirGroup(id, name, kind, memberIds)
            }
            val skipped = optJSONArray("skipped").toJsonObjectList().map { s ->
                val kind = s.optString("kind", "")
                val id = s.optString("id", "")
                val reason = s.optString("reason", "")
                val detail = s.optString("detail", "")
                DirSkip(kind, id, reason, detail)
            }
            val appliedAt = optLong("applied_at", 0L)
            val checkedAt = optLong("checked_at", 0L)
            val refusedReason = optString("refused_reason", "")
            val refusedDetail = optString("refused_detail", "")
            val refusedAt = optLong("refused_at", 0L)
            return DirectoryState(
                context, expectedTenant, pinnedKey, pinSource, tenantId,
                version, keyVersion, contacts, groups, skipped, appliedAt, checkedAt, refusedReason, refusedDetail, refusedAt,
            )
        }

        /**
         * Names match exactly and with case, so "sha-256" or "SHA256" throws
         * IllegalArgumentException. Each of the four accepted names maps to a different constant
         * of r4.b_2.
         */
        @JvmStatic
        fun digestByName(name: String): m4.p_2 {
            if ("SHA-256" == name) {
                return r4.b_2.a
            }
            if ("SHA-512" == name) {
                return r4.b_2.c
            }
            if ("SHAKE128" == name) {
                return r4.b_2.k
            }
            if ("SHAKE256" != name) {
                throw IllegalArgumentException("unrecognized digest: $name")
            }
            return r4.b_2.l
        }

        /**
         * From API level 34 the lookup is delegated to d1.b_2.a. Earlier versions use the plain
         * getParcelable and keep the value only if it is an instance of the class taken from f.a.
         * A missing key, or a value of another class, gives null.
         */
        @JvmStatic
        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return d1.b_2.a(key, bundle)
            }
            val type = f.a::class.java
            val parcelable = bundle.getParcelable<Parcelable>(key)
            return if (type.isInstance(parcelable)) parcelable else null
        }

        /** Combinatorial rank of the element widths, built from [binomial]. */
        @JvmStatic
        fun countCompositions(widths: IntArray, maxWidth: Int, noNarrow: Boolean): Int {
            // remaining starts as the sum of all widths and shrinks by each processed element's
            // width.
            var remaining = 0
            for (width in widths) {
                remaining += width
            }
            val count = widths.size
            var index = 0
            var value = 0
            var narrowMask = 0
            while (true) {
                val last = count - 1
                // The last element is never processed, because its width follows from the others.
                if (index >= last) {
                    return value
                }
                val bit = 1 shl index
                // An element's bit stays set only while width 1 is tried, and stays set for good
                // when its width is 1. The mask is therefore zero only when no earlier element has
                // width 1 and the trial width is above 1.
                narrowMask = narrowMask or bit
                var width = 1
                while (width < widths[index]) {
                    val rest = remaining - width
                    val left = count - index
                    val choose = left - 2
                    // C(rest - 1, left - 2) counts the ways to split rest into left - 1 positive
                    // widths for the elements after this one.
                    var combinations = (rest - 1).binomial(choose)
                    if (noNarrow && narrowMask == 0) {
                        val others = left - 1
                        if (rest - others >= others) {
                            combinations -= (rest - left).binomial(choose)
                        }
                    }
                    // With more than one following element, splits that put a part above maxWidth
                    // are removed, scaled by last - index. With exactly one following element, the
                    // single part rest is excluded when it exceeds maxWidth.
                    if (left - 1 > 1) {
                        var excess = 0
                        var span = rest - choose
                        while (span > maxWidth) {
                            excess += (rest - span - 1).binomial(left - 3)
                            span--
                        }
                        combinations -= (last - index) * excess
                    } else if (rest > maxWidth) {
                        combinations--
                    }
                    // Worked case: widths [2, 1], maxWidth 2, noNarrow false. remaining is 3.
                    // Index 0 tries width 1, giving rest 2 and (1).binomial(0) = 1, and no removal
                    // applies. Index 1 is the last, so the result is 1.
                    value += combinations
                    width++
                    narrowMask = narrowMask and bit.inv()
                }
                remaining -= width
                index++
            }
        }

        /**
         * A missing cache directory gives null.
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir: File? = context.cacheDir
            if (cacheDir == null) {
                return null
            }
            // With pid 1234 and tid 1240 the names are ".font1234-1240-0" through
            // ".font1234-1240-99", so different threads never compete for the same name.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile creates the file only if it is absent, so a name already in
                    // use is skipped, and an IOException also moves on to the next name. If all
                    // 100 names fail, the result is null.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }
            return null
        }

        /**
         * Maps a single-bit value from 1 to 256 to its bit position, so 32 gives 5. Values such as
         * 0, 3 or 512 throw IllegalArgumentException.
         */
        @JvmStatic
        fun Int.bitIndex(): Int {
            return when (this) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$this")
            }
        }

        @JvmStatic
        fun mapFileUri(
            context: Context,
            uri: Uri,
        ): MappedByteBuffer? {
            val resolver: ContentResolver = context.contentResolver
            return try {
                // A null descriptor from the resolver returns null without mapping.
                val parcelFileDescriptor = resolver.openFileDescriptor(uri, "r", null) ?: return null
                // The descriptor and the stream are both closed after mapping. The buffer stays
                // usable, because a FileChannel mapping does not depend on the channel staying
                // open.
                parcelFileDescriptor.use { fileDescriptor ->
                    FileInputStream(fileDescriptor.fileDescriptor).use { fileIn ->
                        val fileChannel: FileChannel = fileIn.channel
                        val end = fileChannel.size()
                        // Maps the whole file read-only, from 0 to its current size. An
                        // IOException anywhere, including a missing file, yields null.
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, end)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }
    }

    abstract fun onFailure(error: Throwable)

    abstract fun onValue(value: E1.l_2)

    /**
     * isValid accepts a range only when this returns 0; any other value counts as invalid.
     */
    abstract fun validationState(bytes: ByteArray, start: Int, end: Int): Int

    abstract fun decode(bytes: ByteArray, offset: Int, length: Int): String

    abstract fun encode(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    /** A range is valid when its validation state is zero. */
    open fun isValid(bytes: ByteArray, start: Int, end: Int): Boolean {
        when (variant) {
            2 -> return validationState(bytes, start, end) == 0
            else -> return validationState(bytes, start, end) == 0
        }
    }
}
