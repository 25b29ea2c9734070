/*
 * Collects unrelated helpers in one object: lazily built icon graphics, text-layout hit tests and
 * range searches, fixed-size 224-bit arithmetic on seven 32-bit limbs, bit-interleaving routines,
 * Unicode character-class tests, NaN-checked rounding, parsers for two binary message formats,
 * IPv6 text formatting, security-strength estimates and a TLS socket-factory builder. The only
 * state is the nullable icon fields, which the six icon methods fill on first use and return
 * afterwards, with no locking around them. The limb helpers share one layout, limb 0 least
 * significant, and write results into caller-supplied arrays instead of allocating, so callers
 * size those arrays and keep inputs and outputs apart where a helper reads input after writing
 * output. The range searches expect lists ordered by start with non-overlapping half-open ranges.
 */
package app.misc

import A.b_2
import A3.B_2
import D0.g_2
import F0.J_2
import F0.q_2
import I3.C_2
import I3.D
import I3.G
import I3.I_2
import I3.L_2
import I3.M_2
import I3.N_2
import I3.O_2
import I3.V_2
import I3.Z_2
import I3.h0_2
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import androidx.compose.ui.platform.LocalContext
import e0.U_2
import e0.h_2
import e0.w_2
import k0.d_2
import k0.e_2
import k0.i_2
import k0.k_2
import k0.l_2
import k0.m_2
import k0.s_2
import k0.t_2
import k0.y_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import u0.W_2
import x0.P0_2
import y.Y_2
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

object CoreUtils {

    /** The material Clear icon, built by ComposeLabelLambda on its first draw (read from Java as a static field). */
    @JvmField
    var clearIcon: app.vector.ImageVector? = null

    /**
     * Null until autoMirroredKeyboardArrowRight first runs, then holds the built result that later
     * calls return. filledDoneIcon, filledMicIcon, filledStopIcon, outlinedMapIcon and
     * outlinedScheduleIcon follow the same rule with their matching methods. Setting a field back
     * to null makes the next call build a fresh instance.
     */
    var keyboardArrowRightIcon: e_2? = null
    var filledDoneIcon: e_2? = null
    var filledMicIcon: e_2? = null
    var filledStopIcon: e_2? = null
    var outlinedMapIcon: e_2? = null
    var outlinedScheduleIcon: e_2? = null

    // Further cached image vectors.
    var cachedVector2: e_2? = null
    var cachedVector4: e_2? = null
    var cachedVector7: e_2? = null
    var cachedVector8: e_2? = null
    var cachedVector9: e_2? = null
    var cachedVector10: e_2? = null
    var cachedVector11: e_2? = null
    var cachedVector13: e_2? = null
    var cachedVector15: e_2? = null
    var cachedVector16: e_2? = null

    /**
     * The first call builds the graphic and stores it in filledDoneIcon. Later calls return that
     * same instance without touching the builder.
     */
    fun filledDone(): e_2 {
        filledDoneIcon?.let { return it }
        // The builder takes the name string and four 24.0f sizes. Its eighth argument is false
        // here and in every other icon method except autoMirroredKeyboardArrowRight.
        val builder = d_2("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        // Each of the six icon methods passes this same fill value to d_2.a.
        val fill = U_2(w_2.b)
        // The node entries are kept in the order given. Reordering them changes the drawn outline,
        // because entries carrying negative offsets only make sense after the entry before them.
        val nodes = arrayListOf(
            m_2(9.0f, 16.2f),
            l_2(4.8f, 12.0f),
            t_2(-1.4f, 1.4f),
            l_2(9.0f, 19.0f),
            l_2(21.0f, 7.0f),
            t_2(-1.4f, -1.4f),
            l_2(9.0f, 16.2f),
            i_2.c
        )
        // The nodes and fill go into the builder before builder.b() is called, so they are part of
        // the built result.
        d_2.a(builder, nodes, fill)
        return builder.b().also { filledDoneIcon = it }
    }

    /**
     * Follows the same build-once pattern as filledDone. It is the only icon method that passes
     * true as the eighth builder argument, which matches the AutoMirrored prefix in its name.
     */
    fun autoMirroredKeyboardArrowRight(): e_2 {
        keyboardArrowRightIcon?.let { return it }
        val builder = d_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val fill = U_2(w_2.b)
        val nodes = arrayListOf(
            m_2(8.59f, 16.59f),
            l_2(13.17f, 12.0f),
            l_2(8.59f, 7.41f),
            l_2(10.0f, 6.0f),
            t_2(6.0f, 6.0f),
            t_2(-6.0f, 6.0f),
            t_2(-1.41f, -1.41f),
            i_2.c
        )
        d_2.a(builder, nodes, fill)
        return builder.b().also { keyboardArrowRightIcon = it }
    }

    /** Returns the line at [position], or -1 when the position lies outside the text plus the touch slop. */
    fun lineForPosition(paragraph: F0.n_2, position: Long, viewConfiguration: P0_2?): Int {
        // A null view configuration gives zero slop, so the bounds are exact. The comparisons are
        // strict, so a value lying exactly on a bound still counts as inside.
        val slop = viewConfiguration?.f() ?: 0.0f
        // The line is looked up first, because its own bounds are what the point is then checked
        // against.
        val line = paragraph.c(d0.c_2.f(position))
        // All four tests must fail for the point to be inside. The second coordinate is checked
        // against 0 and paragraph.d, each widened by slop.
        if (!(d0.c_2.f(position) < paragraph.d(line) - slop) &&
            !(d0.c_2.f(position) > paragraph.b(line) + slop) &&
            !(d0.c_2.e(position) < -slop) &&
            !(d0.c_2.e(position) > paragraph.d + slop)
        ) {
            return line
        }
        return -1
    }

    /**
     * Unlike filledDone, this builds its nodes through a path object whose calls append in order.
     * path.c is the accumulated node list handed to the builder.
     */
    fun outlinedMap(): e_2 {
        outlinedMapIcon?.let { return it }
        val builder = d_2("Outlined.Map", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = U_2(w_2.b)
        val path = K3.i_2(4)
        // The calls form four groups, each opened by k(...) and finished by d(); the groups end at
        // the d() calls below.
        path.k(20.5f, 3.0f)
        path.j(-0.16f, 0.03f)
        path.i(15.0f, 5.1f)
        path.i(9.0f, 3.0f)
        path.i(3.36f, 4.9f)
        path.f(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f)
        path.i(3.0f, 20.5f)
        path.f(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
        path.j(0.16f, -0.03f)
        path.i(9.0f, 18.9f)
        path.j(6.0f, 2.1f)
        path.j(5.64f, -1.9f)
        path.f(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f)
        path.i(21.0f, 3.5f)
        path.f(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f)
        path.d()
        path.k(10.0f, 5.47f)
        path.j(4.0f, 1.4f)
        path.r(11.66f)
        path.j(-4.0f, -1.4f)
        path.i(10.0f, 5.47f)
        path.d()
        path.k(5.0f, 6.46f)
        path.j(3.0f, -1.01f)
        path.r(11.7f)
        path.j(-3.0f, 1.16f)
        path.i(5.0f, 6.46f)
        path.d()
        path.k(19.0f, 17.54f)
        path.j(-3.0f, 1.01f)
        path.i(16.0f, 6.86f)
        path.j(3.0f, -1.16f)
        path.r(11.84f)
        path.d()
        // path.c is read only after the last d(), so all four groups are in the list.
        d_2.a(builder, path.c, fill)
        return builder.b().also { outlinedMapIcon = it }
    }

    /**
     * The path object comes from b_2.h with the first point already set, instead of an empty path
     * plus a k(...) call. The calls form two groups, each ended by d().
     */
    fun filledMic(): e_2 {
        filledMicIcon?.let { return it }
        val builder = d_2("Filled.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = U_2(w_2.b)
        val path = b_2.h(12.0f, 14.0f)
        path.f(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
        path.i(15.0f, 5.0f)
        path.f(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
        path.l(9.0f, 3.34f, 9.0f, 5.0f)
        path.r(6.0f)
        path.f(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
        path.d()
        path.k(17.3f, 11.0f)
        path.f(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f)
        path.l(6.7f, 14.0f, 6.7f, 11.0f)
        path.i(5.0f, 11.0f)
        path.f(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f)
        path.i(11.0f, 21.0f)
        path.h(2.0f)
        path.r(-3.28f)
        path.f(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f)
        path.h(-1.7f)
        path.d()
        d_2.a(builder, path.c, fill)
        return builder.b().also { filledMicIcon = it }
    }

    /**
     * Returns the sentinel J_2.b when the state has no layout result or no coordinates yet.
     * Callers such as intersectRanges test results with J_2.b(...) and pass the sentinel on.
     */
    fun layoutRange(state: Y_2, rect: d0.d_2, granularity: Int): Long {
        val multiParagraph = state.d()?.a_2?.b
        val coordinates = state.c()
        val inclusion = F0.F.b
        if (multiParagraph != null && coordinates != null) {
            // rect is first adjusted with the point coordinates.B(0L), so callers pass it in the
            // space that this adjustment converts from. The granularity goes through unchanged,
            // and the inclusion rule is fixed to F0.F.b.
            return multiParagraph.f(rect.j(coordinates.B(0L)), granularity, inclusion)
        }
        return J_2.b
    }

    /**
     * Uses the same b_2.h-started path as filledMic. The calls form three groups, each ended by
     * d().
     */
    fun outlinedSchedule(): e_2 {
        outlinedScheduleIcon?.let { return it }
        val builder = d_2("Outlined.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = U_2(w_2.b)
        val path = b_2.h(11.99f, 2.0f)
        path.e(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.m(4.47f, 10.0f, 9.99f, 10.0f)
        path.e(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
        path.l(17.52f, 2.0f, 11.99f, 2.0f)
        path.d()
        path.k(12.0f, 20.0f)
        path.f(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
        path.m(3.58f, -8.0f, 8.0f, -8.0f)
        path.m(8.0f, 3.58f, 8.0f, 8.0f)
        path.m(-3.58f, 8.0f, -8.0f, 8.0f)
        path.d()
        path.k(12.5f, 7.0f)
        path.i(11.0f, 7.0f)
        path.r(6.0f)
        path.j(5.25f, 3.15f)
        path.j(0.75f, -1.23f)
        path.j(-4.5f, -2.67f)
        path.d()
        d_2.a(builder, path.c, fill)
        return builder.b().also { outlinedScheduleIcon = it }
    }

    /**
     * Built from a plain node list like filledDone, with five entries.
     */
    fun filledStop(): e_2 {
        filledStopIcon?.let { return it }
        val builder = d_2("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = U_2(w_2.b)
        val nodes = arrayListOf(
            m_2(6.0f, 6.0f),
            s_2(12.0f),
            y_2(12.0f),
            k_2(6.0f),
            i_2.c
        )
        d_2.a(builder, nodes, fill)
        return builder.b().also { filledStopIcon = it }
    }

    // The following helpers work on 224-bit numbers held as seven little-endian 32-bit limbs.

    fun greaterOrEqual(x: IntArray, y: IntArray): Boolean {
        // Compares from the most significant limb x[6] downward. XORing a limb with Int.MIN_VALUE
        // maps unsigned order onto signed Int order. Example: x[6] = -1 (0xFFFFFFFF) becomes
        // 0x7FFFFFFF, while y[6] = 1 becomes 0x80000001, so x is larger. Equal inputs pass through
        // all seven limbs and return true.
        for (i in 6 downTo 0) {
            val xi = x[i] xor Int.MIN_VALUE
            val yi = Int.MIN_VALUE xor y[i]
            if (xi < yi) return false
            // The first limb where x is larger decides the result, so lower limbs are not
            // examined.
            if (xi > yi) break
        }
        return true
    }

    /**
     * True only for the value 1: limb 0 equals 1 and limbs 1 through 6 are zero.
     */
    fun isOne(x: IntArray): Boolean {
        if (x[0] != 1) return false
        for (i in 1 until 7) {
            if (x[i] != 0) return false
        }
        return true
    }

    /**
     * Returns true for exactly seven Unicode general categories: connector, dash, start, end,
     * initial-quote, final-quote and other punctuation. Symbols such as '+' or '$' fall outside
     * them and give false.
     */
    fun isPunctuationCodePoint(cp: Int): Boolean {
        when (Character.getType(cp)) {
            Character.CONNECTOR_PUNCTUATION.toInt(),
            Character.DASH_PUNCTUATION.toInt(),
            Character.END_PUNCTUATION.toInt(),
            Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
            Character.OTHER_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt() -> return true
        }

        return false
    }

    /**
     * Tests the same seven categories as isPunctuationCodePoint, so the two give identical answers
     * for every code point.
     */
    fun isPunctuation(cp: Int): Boolean {
        when (Character.getType(cp)) {
            Character.CONNECTOR_PUNCTUATION.toInt(),
            Character.DASH_PUNCTUATION.toInt(),
            Character.END_PUNCTUATION.toInt(),
            Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
            Character.OTHER_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt() -> return true
        }

        return false
    }

    /**
     * Character.isWhitespace excludes U+00A0, so it is added here explicitly. The other no-break
     * spaces, U+2007 and U+202F, still return false.
     */
    fun isWhitespaceOrNbsp(cp: Int): Boolean = Character.isWhitespace(cp) || cp == 0xA0

    /**
     * Excludes line and paragraph separators and line feed (10). Carriage return, tab and form
     * feed still return true. Example: '\n' is whitespace of type CONTROL, reaches the else branch
     * and yields false, while '\r' yields true.
     */
    fun isSpaceNotLineBreak(cp: Int): Boolean {
        return isWhitespaceOrNbsp(cp) && when (Character.getType(cp)) {
            Character.PARAGRAPH_SEPARATOR.toInt(),
            Character.LINE_SEPARATOR.toInt() -> false
            else -> cp != 10 // line feed
        }
    }

    /**
     * Checks exactly limbs 0 through 6, so the array needs at least seven entries.
     */
    fun isZero(x: IntArray): Boolean {
        for (i in 0 until 7) {
            if (x[i] != 0) return false
        }
        return true
    }

    /**
     * The same test over nine Long words.
     */
    fun isZeroLongs(x: LongArray): Boolean {
        for (i in 0 until 9) {
            if (x[i] != 0L) return false
        }
        return true
    }

    /**
     * Schoolbook 7×7 limb product into zz[0..13]. The first row writes zz[0..7] outright, so
     * anything already in zz is ignored. Each later row i adds into zz[i..i+6] and stores its
     * carry in zz[i+7]. zz must hold 14 entries and must not share storage with x, because x[i] is
     * read after earlier rows have written zz.
     */
    fun multiply(x: IntArray, y: IntArray, zz: IntArray) {
        // Masking with 0xffffffffL reads each limb as unsigned. The largest step value is
        // (2^32-1)^2 + 2·(2^32-1) = 2^64-1, which fits an unsigned 64-bit word, so ushr 32
        // recovers the carry without loss.
        val y0 = y[0].toLong() and 0xffffffffL
        val y1 = y[1].toLong() and 0xffffffffL
        val y2 = y[2].toLong() and 0xffffffffL
        val y3 = y[3].toLong() and 0xffffffffL
        val y4 = y[4].toLong() and 0xffffffffL
        val y5 = y[5].toLong() and 0xffffffffL
        val y6 = y[6].toLong() and 0xffffffffL

        val x0 = x[0].toLong() and 0xffffffffL
        var c = x0 * y0; zz[0] = c.toInt()
        c = x0 * y1 + (c ushr 32); zz[1] = c.toInt()
        c = x0 * y2 + (c ushr 32); zz[2] = c.toInt()
        c = x0 * y3 + (c ushr 32); zz[3] = c.toInt()
        c = x0 * y4 + (c ushr 32); zz[4] = c.toInt()
        c = x0 * y5 + (c ushr 32); zz[5] = c.toInt()
        c = x0 * y6 + (c ushr 32); zz[6] = c.toInt()
        zz[7] = (c ushr 32).toInt()

        for (i in 1 until 7) {
            val xi = x[i].toLong() and 0xffffffffL
            var d = xi * y0 + (zz[i].toLong() and 0xffffffffL); zz[i] = d.toInt()
            d = xi * y1 + (zz[i + 1].toLong() and 0xffffffffL) + (d ushr 32); zz[i + 1] = d.toInt()
            d = xi * y2 + (zz[i + 2].toLong() and 0xffffffffL) + (d ushr 32); zz[i + 2] = d.toInt()
            d = xi * y3 + (zz[i + 3].toLong() and 0xffffffffL) + (d ushr 32); zz[i + 3] = d.toInt()
            d = xi * y4 + (zz[i + 4].toLong() and 0xffffffffL) + (d ushr 32); zz[i + 4] = d.toInt()
            d = xi * y5 + (zz[i + 5].toLong() and 0xffffffffL) + (d ushr 32); zz[i + 5] = d.toInt()
            d = xi * y6 + (zz[i + 6].toLong() and 0xffffffffL) + (d ushr 32); zz[i + 6] = d.toInt()
            zz[i + 7] = (d ushr 32).toInt()
        }
    }

    /**
     * Adds x·y into an existing 14-limb z, row by row. Row i also folds the previous row's carry
     * into z[i+7]. The returned carry is 0 or 1, because the top sum is at most (2^32-1) +
     * (2^32-1) + 1 < 2^33.
     */
    fun multiplyAccumulate(x: IntArray, y: IntArray, z: IntArray): Int {
        val y0 = y[0].toLong() and 0xffffffffL
        val y1 = y[1].toLong() and 0xffffffffL
        val y2 = y[2].toLong() and 0xffffffffL
        val y3 = y[3].toLong() and 0xffffffffL
        val y4 = y[4].toLong() and 0xffffffffL
        val y5 = y[5].toLong() and 0xffffffffL
        val y6 = y[6].toLong() and 0xffffffffL
        var carry = 0L
        for (i in 0 until 7) {
            val xi = x[i].toLong() and 0xffffffffL
            var c = (z[i].toLong() and 0xffffffffL) + xi * y0; z[i] = c.toInt()
            c = xi * y1 + (z[i + 1].toLong() and 0xffffffffL) + (c ushr 32); z[i + 1] = c.toInt()
            c = xi * y2 + (z[i + 2].toLong() and 0xffffffffL) + (c ushr 32); z[i + 2] = c.toInt()
            c = xi * y3 + (z[i + 3].toLong() and 0xffffffffL) + (c ushr 32); z[i + 3] = c.toInt()
            c = xi * y4 + (z[i + 4].toLong() and 0xffffffffL) + (c ushr 32); z[i + 4] = c.toInt()
            c = xi * y5 + (z[i + 5].toLong() and 0xffffffffL) + (c ushr 32); z[i + 5] = c.toInt()
            c = xi * y6 + (z[i + 6].toLong() and 0xffffffffL) + (c ushr 32); z[i + 6] = c.toInt()
            val top = (c ushr 32) + (z[i + 7].toLong() and 0xffffffffL) + carry
            z[i + 7] = top.toInt()
            carry = top ushr 32
        }
        return carry.toInt()
    }

    /**
     * Resolves one fixed resource id. If its TypedValue string ends in ".xml", the resource is
     * parsed as a vector and cached per theme through a WeakReference. Otherwise it is loaded as a
     * bitmap and kept in the composer's slot, and reloaded when the string, the id or the theme
     * changes.
     */
    @Suppress("INVISIBLE_REFERENCE")
    fun rememberVectorPainter(composer: L.p_2): j0.b_2 {
        val context = composer.k(LocalContext as L.Z0_2) as Context
        composer.k(androidx.compose.ui.platform.LocalConfiguration as L.Z0_2)
        val resources = context.resources
        val valueCache = composer.k(androidx.compose.ui.platform.LocalResourceIdCache as L.Z0_2) as B0.d_2

        // Resolve the drawable resource, caching its TypedValue.
        val value: TypedValue = synchronized(valueCache) {
            // The lookup and the insert sit in one synchronized block on valueCache, so no other
            // thread can insert between the miss and the store.
            var cached = valueCache.a.f(2130968577) as TypedValue?
            if (cached == null) {
                cached = TypedValue()
                // The final true asks Resources.getValue to resolve references, so value.string
                // holds the final file path that the ".xml" test inspects.
                resources.getValue(2130968577, cached, true)
                val map = valueCache.a
                val index = map.d(2130968577)
                // Writes the id and the TypedValue into arrays b and c at the index that map.d
                // returned for the id.
                map.b[index] = 2130968577
                map.c[index] = cached
            }
            cached
        }
        val string = value.string

        // A null string, or any name without the ".xml" suffix, goes to the bitmap branch.
        if (string != null && string.endsWith(".xml")) {
            // Paired with composer.p(false) before the return. The bitmap branch opens with a
            // different key, so the two paths use separate groups.
            composer.T(-803040357)
            val theme = context.theme
            val changingConfigurations = value.changingConfigurations
            val imageCache = composer.k(androidx.compose.ui.platform.LocalImageVectorCache as L.Z0_2) as B0.c_2
            // The cache key is built from the theme alone.
            val key = B0.b_2(theme)
            var cre: B0.a? = null
            // The WeakReference may already be cleared. In that case cre stays null and the
            // resource is parsed again.
            val reference = imageCache.a.get(key) as WeakReference<*>?
            if (reference != null) {
                cre = reference.get() as B0.a?
            }
            if (cre == null) {
                val parser = resources.getXml(2130968577)
                var type: Int
                // Advances past any prolog until the first start tag or the end of the document.
                while ((parser.next().also { type = it }) != XmlPullParser.START_TAG &&
                    type != XmlPullParser.END_DOCUMENT
                ) {
                    // Skip to the first start tag.
                }
                // A document that ends without any element throws here.
                if (type != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }
                // Only a root element named "vector" is accepted. Any other root is rejected with
                // the message below.
                if (parser.name != "vector") {
                    throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                }
                // Parsed with the current theme and the resource's changing configurations, then
                // stored weakly so it can be reclaimed when unused.
                cre = D5.e_2.k0(theme, resources, parser, changingConfigurations)
                imageCache.a.put(key, WeakReference(cre))
            }
            val painter = k0.a.c(cre.a, composer)
            composer.p(false)
            return painter
        }

        // WebP, PNG, JPEG files:
        composer.T(-802884675)
        val theme = context.theme
        // Uses 'or' rather than '||' so that every check call runs on each composition;
        // short-circuiting would skip the later calls once an earlier one reported a change.
        val changed = composer.f(string) or composer.d(2130968577)
        val changedWithTheme = composer.f(theme) or changed
        var cached = composer.K()
        // Reloads when an input changed or when the slot still holds the value L.l_2.a.
        if (changedWithTheme || cached === L.l_2.a) {
            try {
                val drawable = resources.getDrawable(2130968577, null)
                // A drawable that is not a BitmapDrawable throws ClassCastException here. The
                // catch below rewraps it, together with the resource string, as the error the
                // caller sees.
                val bitmap = (drawable as BitmapDrawable).bitmap
                cached = h_2(bitmap)
            } catch (e: Exception) {
                throw A1.c_2("Error attempting to load resource: $string", e)
            }
            // Stores the new image in the slot so later compositions reuse it until an input
            // changes.
            composer.d0(cached)
        }
        val image = cached as h_2
        // The painter is sized from the bitmap's own width and height.
        val painter = j0.a(image, Z_2.j(image.a.width, image.a.height))
        composer.p(false)
        return painter
    }

    /**
     * Clamps before rounding because Math.round(Double) returns a Long, and toInt would wrap.
     * Example: 3.0e9 returns Int.MAX_VALUE, whereas the unclamped value would wrap to -1294967296.
     * Halves round upward: 2.5 gives 3 and -2.5 gives -2.
     */
    fun roundToInt(value: Double): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        } else if (value > Int.MAX_VALUE) {
            return Int.MAX_VALUE
        } else if (value < Int.MIN_VALUE) {
            return Int.MIN_VALUE
        }
        return Math.round(value).toInt()
    }

    fun roundFloatToInt(value: Float): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // Math.round(Float) already returns an Int and saturates at Int.MIN_VALUE and
        // Int.MAX_VALUE, so no clamp is needed.
        return Math.round(value)
    }

    fun roundToLong(value: Double): Long {
        if (value.isNaN()) {
            throw java.lang.IllegalArgumentException("Cannot round NaN value.")
        }
        // Math.round(Double) saturates at the Long range by itself.
        return Math.round(value)
    }

    /**
     * Squares x into 14 limbs of zz, which must be a separate array. First the squares of
     * x[6]..x[1] are stored halved in zz[2..13]. Then the cross products x[i]·x[j] with i > j are
     * added column by column. Finally each column is shifted left one bit, which doubles the cross
     * products and restores the halved squares.
     */
    fun square(x: IntArray, zz: IntArray) {
        val x0 = x[0].toLong() and 0xffffffffL

        // Squares of the upper limbs, halved, into zz[2..13].
        var j = 14
        // Holds the low word of the previously processed, higher square. Its lowest bit is shifted
        // into the top of the next lower word when the squares are halved.
        var c = 0
        var i = 6
        // Runs for i = 6 down to 1 and fills zz[13] down to zz[2]. x[0]'s square is handled
        // separately below.
        do {
            val xVal = x[i--].toLong() and 0xffffffffL
            val p = xVal * xVal
            // Stores the high word of p/2. Its top bit comes from the low bit of the higher
            // square, so the twelve words together hold the halved concatenation.
            zz[--j] = (c shl 31) or (p ushr 33).toInt()
            zz[--j] = (p ushr 1).toInt()
            c = p.toInt()
        } while (i > 0)

        // x0² is not in the halved table. zz[0] takes its low word directly, and its bit 32
        // becomes the lowest bit of zz[1].
        val p0 = x0 * x0
        zz[0] = p0.toInt()
        val x1 = x[1].toLong() and 0xffffffffL
        val zz2 = zz[2].toLong() and 0xffffffffL
        val col1 = x1 * x0 + ((p0 ushr 33) or ((c shl 31).toLong() and 0xffffffffL))
        val w1 = col1.toInt()
        // From here on, each zz[k] is its column's low word shifted left by one, with the top bit
        // of the column below ORed in.
        zz[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)

        val x2 = x[2].toLong() and 0xffffffffL
        val zz3 = zz[3].toLong() and 0xffffffffL
        val zz4Word = zz[4]
        val col2 = x2 * x0 + (zz2 + (col1 ushr 32))
        val w2 = col2.toInt()
        zz[2] = (w2 shl 1) or (w1 ushr 31)
        val col3a = b_2.f(x2, x1, col2 ushr 32, zz3)
        val col4a = (zz4Word.toLong() and 0xffffffffL) + (col3a ushr 32)

        val x3 = x[3].toLong() and 0xffffffffL
        val col5a = (zz[5].toLong() and 0xffffffffL) + (col4a ushr 32)
        val col6a = (zz[6].toLong() and 0xffffffffL) + (col5a ushr 32)
        val col3 = x3 * x0 + (col3a and 0xffffffffL)
        val w3 = col3.toInt()
        zz[3] = (w2 ushr 31) or (w3 shl 1)
        val col4b = b_2.f(x3, x1, col3 ushr 32, col4a and 0xffffffffL)
        val col5b = b_2.f(x3, x2, col4b ushr 32, col5a and 0xffffffffL)
        val col6b = col6a + (col5b ushr 32)

        val x4 = x[4].toLong() and 0xffffffffL
        val col7a = (zz[7].toLong() and 0xffffffffL) + (col6b ushr 32)
        val col8a = (zz[8].toLong() and 0xffffffffL) + (col7a ushr 32)
        val col4 = x4 * x0 + (col4b and 0xffffffffL)
        val w4 = col4.toInt()
        zz[4] = (w3 ushr 31) or (w4 shl 1)
        val col5c = b_2.f(x4, x1, col4 ushr 32, col5b and 0xffffffffL)
        val col6c = b_2.f(x4, x2, col5c ushr 32, col6b and 0xffffffffL)
        val col7b = b_2.f(x4, x3, col6c ushr 32, col7a and 0xffffffffL)
        val col8b = col8a + (col7b ushr 32)

        val x5 = x[5].toLong() and 0xffffffffL
        val col9a = (zz[9].toLong() and 0xffffffffL) + (col8b ushr 32)
        val col10a = (zz[10].toLong() and 0xffffffffL) + (col9a ushr 32)
        val col5 = x5 * x0 + (col5c and 0xffffffffL)
        val w5 = col5.toInt()
        zz[5] = (w4 ushr 31) or (w5 shl 1)
        val col6d = b_2.f(x5, x1, col5 ushr 32, col6c and 0xffffffffL)
        val col7c = b_2.f(x5, x2, col6d ushr 32, col7b and 0xffffffffL)
        val col8c = b_2.f(x5, x3, col7c ushr 32, col8b and 0xffffffffL)
        val col9b = b_2.f(x5, x4, col8c ushr 32, col9a and 0xffffffffL)
        val col10b = col10a + (col9b ushr 32)

        val x6 = x[6].toLong() and 0xffffffffL
        val col11a = (zz[11].toLong() and 0xffffffffL) + (col10b ushr 32)
        val col12a = (zz[12].toLong() and 0xffffffffL) + (col11a ushr 32)
        val col6 = x6 * x0 + (col6d and 0xffffffffL)
        val w6 = col6.toInt()
        zz[6] = (w5 ushr 31) or (w6 shl 1)
        val col7 = b_2.f(x6, x1, col6 ushr 32, col7c and 0xffffffffL)
        val col8 = b_2.f(x6, x2, col7 ushr 32, col8c and 0xffffffffL)
        val col9 = b_2.f(x6, x3, col8 ushr 32, col9b and 0xffffffffL)
        val col10 = b_2.f(x6, x4, col9 ushr 32, col10b and 0xffffffffL)
        val col11 = b_2.f(x6, x5, col10 ushr 32, col11a and 0xffffffffL)
        val col12 = col12a + (col11 ushr 32)

        val w7 = col7.toInt()
        zz[7] = (w7 shl 1) or (w6 ushr 31)
        val w8 = col8.toInt()
        zz[8] = (w7 ushr 31) or (w8 shl 1)
        val w9 = col9.toInt()
        zz[9] = (w8 ushr 31) or (w9 shl 1)
        val w10 = col10.toInt()
        zz[10] = (w9 ushr 31) or (w10 shl 1)
        val w11 = col11.toInt()
        zz[11] = (w10 ushr 31) or (w11 shl 1)
        val w12 = col12.toInt()
        zz[12] = (w11 ushr 31) or (w12 shl 1)
        // The top word also absorbs the final carry of column 12 before the shift. The top bit of
        // w12 fills its lowest bit.
        zz[13] = ((zz[13] + (col12 ushr 32).toInt()) shl 1) or (w12 ushr 31)
    }

    /**
     * Computes a - b into z. Each step uses the signed shift 'shr', so a borrow arrives as -1. The
     * return value is 0, or -1 on underflow. Example: a = 0 and b = 1 gives every limb 0xFFFFFFFF
     * and a return of -1.
     */
    fun subtract(
        a: IntArray,
        b: IntArray,
        z: IntArray
    ): Int {
        var c = (a[0].toLong() and 0xffffffffL) - (b[0].toLong() and 0xffffffffL); z[0] = c.toInt()
        c = (a[1].toLong() and 0xffffffffL) - (b[1].toLong() and 0xffffffffL) + (c shr 32); z[1] = c.toInt()
        c = (a[2].toLong() and 0xffffffffL) - (b[2].toLong() and 0xffffffffL) + (c shr 32); z[2] = c.toInt()
        c = (a[3].toLong() and 0xffffffffL) - (b[3].toLong() and 0xffffffffL) + (c shr 32); z[3] = c.toInt()
        c = (a[4].toLong() and 0xffffffffL) - (b[4].toLong() and 0xffffffffL) + (c shr 32); z[4] = c.toInt()
        c = (a[5].toLong() and 0xffffffffL) - (b[5].toLong() and 0xffffffffL) + (c shr 32); z[5] = c.toInt()
        c = (a[6].toLong() and 0xffffffffL) - (b[6].toLong() and 0xffffffffL) + (c shr 32); z[6] = c.toInt()
        return (c shr 32).toInt()
    }

    /**
     * Subtracts the seven limbs of y starting at yOff from those of x starting at xOff, writing
     * z[0..6]. The borrow out of the top limb is dropped, so the result is correct only when the x
     * part is at least the y part, as diffHighHalf arranges.
     */
    fun subtractAt(x: IntArray, xOff: Int, y: IntArray, yOff: Int, z: IntArray) {
        var c = (x[xOff].toLong() and 0xffffffffL) - (y[yOff].toLong() and 0xffffffffL); z[0] = c.toInt()
        c = (x[xOff + 1].toLong() and 0xffffffffL) - (y[yOff + 1].toLong() and 0xffffffffL) + (c shr 32); z[1] = c.toInt()
        c = (x[xOff + 2].toLong() and 0xffffffffL) - (y[yOff + 2].toLong() and 0xffffffffL) + (c shr 32); z[2] = c.toInt()
        c = (x[xOff + 3].toLong() and 0xffffffffL) - (y[yOff + 3].toLong() and 0xffffffffL) + (c shr 32); z[3] = c.toInt()
        c = (x[xOff + 4].toLong() and 0xffffffffL) - (y[yOff + 4].toLong() and 0xffffffffL) + (c shr 32); z[4] = c.toInt()
        c = (x[xOff + 5].toLong() and 0xffffffffL) - (y[yOff + 5].toLong() and 0xffffffffL) + (c shr 32); z[5] = c.toInt()
        z[6] = ((x[xOff + 6].toLong() and 0xffffffffL) - (y[yOff + 6].toLong() and 0xffffffffL) + (c shr 32)).toInt()
    }

    /**
     * Builds a 28-byte big-endian buffer. Limb i is passed with byte offset (6 - i) × 4, so a[6]
     * lands at the start of the array, which BigInteger reads as most significant. Zero limbs are
     * skipped because the buffer starts zeroed, and signum 1 keeps the result non-negative.
     */
    fun toBigInteger(a: IntArray): BigInteger {
        val bytes = ByteArray(28)
        for (i in 0 until 7) {
            val ai = a[i]
            if (ai != 0) {
                m6.d_2.x(ai, (6 - i) shl 2, bytes)
            }
        }
        return BigInteger(1, bytes)
    }

    fun intersectRanges(
        state: Y_2,
        linec: d0.d_2,
        inlineResult: d0.d_2,
        offset: Int
    ): Long {
        // If either lookup yields the sentinel, that sentinel is returned at once.
        val lineRange = layoutRange(state, linec, offset)
        if (J_2.b(lineRange)) return J_2.b
        val selectionRange = layoutRange(state, inlineResult, offset)
        if (J_2.b(selectionRange)) return J_2.b

        // Each packed range holds its start in the upper 32 bits and its end in the lower 32 bits.
        // The result spans from the smaller start to the larger end. Example: a line range (5, 20)
        // and a selection range (10, 30) give (5, 30).
        val start = (lineRange shr 32).toInt()
        val min = Math.min(start, (selectionRange shr 32).toInt())
        val end = (selectionRange and 0xffffffffL).toInt()
        return e4.d_2.a(min, Math.max((lineRange and 0xffffffffL).toInt(), end))
    }

    /**
     * Encodes both strings as UTF-8 and passes them to h0_2.b with groupId first, so swapping the
     * arguments changes the result.
     */
    @JvmStatic fun packIdentifiers(groupId: String, c: String): ByteArray {
        return h0_2.b(
            groupId.toByteArray(Charsets.UTF_8),
            c.toByteArray(Charsets.UTF_8)
        )
    }

    fun isBoundary(
        layoutResult: F0.H_2,
        offset: Int
    ): Boolean {
        // At a line's start or end (from i(line) and e(line, false)), the values of j and a at the
        // same offset are compared. Elsewhere a(offset) is compared with a(offset - 1). A line
        // start never reaches that second comparison, so offset - 1 stays within the text there.
        val line = layoutResult.f(offset)
        return if (offset == layoutResult.i(line) || offset == layoutResult.e(line, false)) {
            layoutResult.j(offset) != layoutResult.a(offset)
        } else {
            layoutResult.a(offset) != layoutResult.a(offset - 1)
        }
    }

    /**
     * Byte 0 holds the flags: bits 7–6 are the version, bit 5 marks a context byte, bit 4 is
     * replyRequested, bits 3–2 are the slice and bits 1–0 are ct. Byte 1 is the packet number. A
     * 16-byte packet id follows only for version 1, then a 16-byte source id, then an optional
     * context byte, and the rest is payload. Example: flags 0x64 gives version 1 with context,
     * reply 0, slice 1 and ct 0.
     */
    fun parsePacket(raw: ByteArray): G3.t_2 {
        // 18 bytes is the two header bytes plus the source id, the smallest valid packet.
        require(raw.size >= 18) { "packet too short: ${raw.size} < 18" }
        val beg = ByteBuffer.wrap(raw).order(ByteOrder.BIG_ENDIAN)

        val flags = beg.get().toInt() and 0xFF
        val version = (flags shr 6) and 0x03
        val hasCtx = ((flags shr 5) and 0x01) == 1
        val replyRequested = (flags shr 4) and 0x01
        val slice = (flags shr 2) and 0x03
        val ct = flags and 0x03

        val packetNum = beg.get().toInt() and 0xFF
        var packetId: ByteArray? = null

        if (version == 1) {
            // Version 1 adds the 16-byte packet id, so it needs 2 + 16 + 16 = 34 bytes. Other
            // versions leave packetId null.
            require(raw.size >= 34) {
                "HEADER_2 packet too short: ${raw.size} < 34"
            }
            packetId = ByteArray(16)
            beg.get(packetId)
        }

        val srcId = ByteArray(16)
        beg.get(srcId)

        var ctx = 0.toByte()
        if (hasCtx) {
            // The context byte is checked separately because the size checks above do not count
            // it.
            require(beg.hasRemaining()) { "missing context byte" }
            ctx = beg.get()
        }

        // The payload takes whatever bytes remain and may be empty.
        val payload = ByteArray(beg.remaining()).also {
            if (it.isNotEmpty()) beg.get(it)
        }

        return G3.t_2(
            version, ct, slice, replyRequested,
            hasCtx, packetNum, packetId, srcId, ctx, payload
        )
    }

    /**
     * Computes a + b into z and returns the carry out of the top limb, either 0 or 1.
     */
    fun add(a: IntArray, b: IntArray, z: IntArray): Int {
        var c = (a[0].toLong() and 0xffffffffL) + (b[0].toLong() and 0xffffffffL); z[0] = c.toInt()
        c = (a[1].toLong() and 0xffffffffL) + (b[1].toLong() and 0xffffffffL) + (c ushr 32); z[1] = c.toInt()
        c = (a[2].toLong() and 0xffffffffL) + (b[2].toLong() and 0xffffffffL) + (c ushr 32); z[2] = c.toInt()
        c = (a[3].toLong() and 0xffffffffL) + (b[3].toLong() and 0xffffffffL) + (c ushr 32); z[3] = c.toInt()
        c = (a[4].toLong() and 0xffffffffL) + (b[4].toLong() and 0xffffffffL) + (c ushr 32); z[4] = c.toInt()
        c = (a[5].toLong() and 0xffffffffL) + (b[5].toLong() and 0xffffffffL) + (c ushr 32); z[5] = c.toInt()
        c = (a[6].toLong() and 0xffffffffL) + (b[6].toLong() and 0xffffffffL) + (c ushr 32); z[6] = c.toInt()
        return (c ushr 32).toInt()
    }

    /**
     * Layout: bytes 0–15 are the sender id, 16–31 the packet id and 32–95 a 64-byte header,
     * followed by an encoded body. The 97-byte minimum guarantees at least one body byte. The body
     * must decode to an array of at least four items that uses every byte of the body, and decoder
     * errors of type N_2 are rethrown as A3.k_2.
     */
    @Throws(A3.k_2::class)
    fun parseEnvelope(packed: ByteArray, keyLookup: B_2): A3.d_2 {
        if (packed.size < 97) throw A3.k_2("packed message too short", 0)
        val senderId = packed.copyOfRange(0, 16)
        val packetId = packed.copyOfRange(16, 16 + 16)
        val header = packed.copyOfRange(32, 32 + 64)
        val boc = packed.copyOfRange(96, packed.size)

        val array: L_2
        val n: Int
        try {
            F4.J_2(boc, 0).run {
                array = l()
                n = b
            }
        } catch (b: N_2) {
            throw A3.k_2("payload: ${b.message}")
        }
        val payload = array as? C_2 ?: throw A3.k_2("payload is not an array", 0)
        val items = payload.a
        // n is the number of bytes the decoder consumed. Requiring it to equal boc.size rejects
        // trailing data after the array.
        if (n != boc.size || items.size < 4)
            throw A3.k_2("payload is not a 4-element array", 0)

        return A3.d_2(senderId, packetId).also { envelope ->
            if (items.size > 4) {
                (items[4] as? D)?.let { envelope.g = it.a }
            }
            // Item 0 becomes a Double when it is a G or an I3.H_2, and 0.0 otherwise. Items 1 and
            // 2 fall back to empty arrays, and item 3 falls back to a default I_2.
            envelope.c = when (val inner = items[0] as L_2) {
                is G -> inner.a.toDouble()
                is I3.H_2 -> inner.a.toDouble()
                else -> 0.0
            }
            envelope.d = O_2.b0(items[1] as L_2) ?: ByteArray(0)
            envelope.e = O_2.b0(items[2] as L_2) ?: ByteArray(0)
            envelope.f = items[3] as? I_2 ?: I_2(y2.v_2.c)
            // signedData is the sender id, the packet id, and a re-encoding of only the first four
            // items. An optional fifth item therefore sets g but does not affect h or k.
            val signedData = senderId + packetId + M_2.l0(
                C_2(
                    items[0] as L_2, items[1] as L_2,
                    items[2] as L_2, items[3] as L_2
                )
            )
            envelope.h = h0_2.b(signedData)
            envelope.i = header
            envelope.j = Arrays.copyOf(packed, packed.size)
            (keyLookup.invoke(packetId) as ByteArray?)?.let { key ->
                envelope.l = true
                // Runs only when keyLookup returns bytes for the packet id, which also sets l to
                // true. The key is combined with signedData followed by h, and with the header.
                envelope.k = V_2.i1(key, signedData + envelope.h, header)
            }
        }
    }

    /**
     * Adds x, y and the current z into z. The carry per limb can reach 2 because 3·(2^32-1) + 2 <
     * 2^34, so the return value is 0, 1 or 2.
     */
    fun addBothTo(x: IntArray, y: IntArray, z: IntArray): Int {
        var c = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL) + (z[0].toLong() and 0xffffffffL); z[0] = c.toInt()
        c = (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) + (z[1].toLong() and 0xffffffffL) + (c ushr 32); z[1] = c.toInt()
        c = (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) + (z[2].toLong() and 0xffffffffL) + (c ushr 32); z[2] = c.toInt()
        c = (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) + (z[3].toLong() and 0xffffffffL) + (c ushr 32); z[3] = c.toInt()
        c = (x[4].toLong() and 0xffffffffL) + (y[4].toLong() and 0xffffffffL) + (z[4].toLong() and 0xffffffffL) + (c ushr 32); z[4] = c.toInt()
        c = (x[5].toLong() and 0xffffffffL) + (y[5].toLong() and 0xffffffffL) + (z[5].toLong() and 0xffffffffL) + (c ushr 32); z[5] = c.toInt()
        c = (x[6].toLong() and 0xffffffffL) + (y[6].toLong() and 0xffffffffL) + (z[6].toLong() and 0xffffffffL) + (c ushr 32); z[6] = c.toInt()
        return (c ushr 32).toInt()
    }

    /** Reverses the bit spreading done by [expand64To128]. */
    fun unshuffle(l: Long): Long {
        // Uses the same five mask-and-shift pairs as expand64To128 but in the opposite order, from
        // shift 1 up to 16 rather than 16 down to 1. Running the steps in reverse order is what
        // undoes the spreading.
        return o0.c_2.i(
            o0.c_2.i(
                o0.c_2.i(
                    o0.c_2.i(o0.c_2.i(l, 2459565876494606882L, 1), 868082074056920076L, 2),
                    67555025218437360L, 4
                ), 280375465148160L, 8
            ), 4294901760L, 16
        )
    }

    /**
     * Adds a[i..i+6] plus the extra value k, taken as unsigned, into z[j..j+6]. Returns the carry
     * out, 0 or 1. k enters only at the lowest limb.
     */
    fun addAt(i: Int, j: Int, k: Int, a: IntArray, z: IntArray): Int {
        var c = (a[i].toLong() and 0xffffffffL) + (z[j].toLong() and 0xffffffffL) + (k.toLong() and 0xffffffffL); z[j] = c.toInt()
        c = (a[i + 1].toLong() and 0xffffffffL) + (z[j + 1].toLong() and 0xffffffffL) + (c ushr 32); z[j + 1] = c.toInt()
        c = (a[i + 2].toLong() and 0xffffffffL) + (z[j + 2].toLong() and 0xffffffffL) + (c ushr 32); z[j + 2] = c.toInt()
        c = (a[i + 3].toLong() and 0xffffffffL) + (z[j + 3].toLong() and 0xffffffffL) + (c ushr 32); z[j + 3] = c.toInt()
        c = (a[i + 4].toLong() and 0xffffffffL) + (z[j + 4].toLong() and 0xffffffffL) + (c ushr 32); z[j + 4] = c.toInt()
        c = (a[i + 5].toLong() and 0xffffffffL) + (z[j + 5].toLong() and 0xffffffffL) + (c ushr 32); z[j + 5] = c.toInt()
        c = (a[i + 6].toLong() and 0xffffffffL) + (z[j + 6].toLong() and 0xffffffffL) + (c ushr 32); z[j + 6] = c.toInt()
        return (c ushr 32).toInt()
    }

    /** Walks the semantics tree below [fromNode] and reports every visible, vertically scrollable node. */
    fun visitScrollCaptureCandidates(fromNode: D0.n_2, depth: Int, onCandidate: C0.k_2) {
        // An explicit stack with an initial capacity of 16. The children of fromNode come from
        // g(false, false) and are pushed first.
        val stack = N.d_2(arrayOfNulls<D0.n_2>(16))
        stack.d(stack.j, fromNode.g(false, false))
        while (stack.l()) {
            // Takes the entry at index j - 1, the most recently pushed, so children are visited
            // last-in first-out.
            val node = stack.n(stack.j - 1) as D0.n_2
            // Nodes rejected by x0.L_2.x, or carrying the D0.q_2.i property, are skipped together
            // with their whole subtree.
            if (!x0.L_2.x(node)) continue
            val config = node.d
            val props = config.c
            if (props.containsKey(D0.q_2.i)) continue
            val coordinator = node.c()
            // A node without a coordinator reports the message through b1.h_2.P and then throws
            // NullPointerException.
            if (coordinator == null) {
                b1.h_2.P("Expected semantics node to have a coordinator.")
                throw NullPointerException()
            }
            val bounds = V_2.d1(W_2.e(coordinator))
            // Only bounds with a < c and b < d, a non-zero extent, are examined further. Other
            // nodes and their subtrees are dropped.
            if (bounds.a < bounds.c && bounds.b < bounds.d) {
                val scrollAction = config.c.get(D0.h_2.e) as L2.e_2?
                val range = props.get(D0.q_2.p) as g_2?
                if (scrollAction != null && range != null &&
                    ((range.b as L2.a).invoke() as Number).toFloat() > 0.0f
                ) {
                    // A candidate needs the D0.h_2.e action and a D0.q_2.p range whose b function
                    // returns a value above 0. It is reported one level deeper, then searched
                    // recursively with that depth. It is not pushed here, so each subtree is
                    // visited once.
                    val childDepth = depth + 1
                    onCandidate.invoke(C0.m_2(node, childDepth, bounds, coordinator))
                    visitScrollCaptureCandidates(node, childDepth, onCandidate)
                    continue
                }
                // A non-candidate with a non-zero extent passes its children to this same stack at
                // the current depth.
                stack.d(stack.j, node.g(false, false))
            }
        }
    }

    /**
     * Adds z[14..20] into a[7..13] and copies each sum back into z. Afterwards both arrays hold
     * the same seven limbs. The return value is the carry out, 0 or 1.
     */
    fun addHalf(a: IntArray, z: IntArray): Int {
        var c = (a[7].toLong() and 0xffffffffL) + (z[14].toLong() and 0xffffffffL); a[7] = c.toInt(); z[14] = a[7]
        c = (a[8].toLong() and 0xffffffffL) + (z[15].toLong() and 0xffffffffL) + (c ushr 32); a[8] = c.toInt(); z[15] = a[8]
        c = (a[9].toLong() and 0xffffffffL) + (z[16].toLong() and 0xffffffffL) + (c ushr 32); a[9] = c.toInt(); z[16] = a[9]
        c = (a[10].toLong() and 0xffffffffL) + (z[17].toLong() and 0xffffffffL) + (c ushr 32); a[10] = c.toInt(); z[17] = a[10]
        c = (a[11].toLong() and 0xffffffffL) + (z[18].toLong() and 0xffffffffL) + (c ushr 32); a[11] = c.toInt(); z[18] = a[11]
        c = (a[12].toLong() and 0xffffffffL) + (z[19].toLong() and 0xffffffffL) + (c ushr 32); a[12] = c.toInt(); z[19] = a[12]
        c = (a[13].toLong() and 0xffffffffL) + (z[20].toLong() and 0xffffffffL) + (c ushr 32); a[13] = c.toInt(); z[20] = a[13]

        return (c ushr 32).toInt()
    }

    /** Estimated security strength in bits for a modulus of the given size. */
    fun securityStrength(integer: BigInteger): Int {
        // Thresholds by bit length: below 1024 gives 20, 1024–2047 gives 80, 2048–3071 gives 112,
        // 3072–7679 gives 128, 7680–15359 gives 192, and 15360 or more gives 256. Example: a
        // 4096-bit modulus returns 128.
        val bitLength = integer.bitLength()
        if (bitLength >= 2048) {
            if (bitLength >= 3072) {
                if (bitLength >= 7680) {
                    if (bitLength >= 15360) {
                        return 256
                    }
                    return 192
                }
                return 128
            }
            return 112
        }
        if (bitLength >= 1024) {
            return 80
        }
        return 20
    }

    fun ecSecurityStrength(curve: s5.h_2): Int {
        // Half of curve.k(), rounded up, capped at 256. Examples: 255 gives 128, 256 gives 128,
        // and 521 gives 261, which is capped to 256.
        val strength = (curve.k() + 1) / 2
        if (strength > 256) {
            return 256
        }
        return strength
    }

    fun ipv6BytesToString(addr: ByteArray): String {
        // Each pair of bytes forms one group, first byte high, so a size other than 16 is rejected
        // before any indexing.
        require(addr.size == 16) { "not an IPv6 address" }
        val groups = IntArray(8)
        for (g in 0 until 8) {
            val idx = g * 2
            groups[g] = (addr[idx + 1].toInt() and 0xff) or ((addr[idx].toInt() and 0xff) shl 8)
        }

        // Find the longest run of zero groups.
        var longestStart = -1
        var longestLength = 0
        var i = 0
        // Finds the first longest run of zero groups. The strict '>' means an earlier run wins a
        // tie.
        while (i < 8) {
            if (groups[i] == 0) {
                var end = i
                while (end < 8 && groups[end] == 0) end++
                val length = end - i
                if (length > longestLength) {
                    longestStart = i
                    longestLength = length
                }
                i = end
                continue
            }
            i++
        }
        // A single zero group is not compressed and prints as "0".
        val compressStart = if (longestLength >= 2) longestStart else -1

        val builder = StringBuilder()
        var g = 0
        while (g < 8) {
            // Example: groups 1,0,0,2,0,0,0,3 compress the run of three starting at group 4 and
            // give "1:0:0:2::3". All zeros give "::".
            if (g == compressStart) {
                builder.append("::")
                g += longestLength
                continue
            }
            // Skips the separator right after "::" and before the first group.
            if (builder.isNotEmpty() && !builder.endsWith(":")) {
                builder.append(':')
            }
            // Integer.toHexString gives lowercase digits without leading zeros, so 0x0DB8 prints
            // as "db8".
            builder.append(Integer.toHexString(groups[g]))
            g++
        }
        return builder.toString()
    }

    /**
     * Copies limbs 0–6 of a into z[0..6]; any further entries of z are left as they were.
     */
    fun copySeven(a: IntArray, z: IntArray) {
        z[0] = a[0]
        z[1] = a[1]
        z[2] = a[2]
        z[3] = a[3]
        z[4] = a[4]
        z[5] = a[5]
        z[6] = a[6]
    }

    /**
     * Same copy, placed at z[zOff..zOff+6].
     */
    fun copySevenAt(a: IntArray, z: IntArray, zOff: Int) {
        z[zOff] = a[0]
        z[zOff + 1] = a[1]
        z[zOff + 2] = a[2]
        z[zOff + 3] = a[3]
        z[zOff + 4] = a[4]
        z[zOff + 5] = a[5]
        z[zOff + 6] = a[6]
    }

    /**
     * Copies nine Long words from a[0..8] into r starting at index.
     */
    fun copyNineLongs(index: Int, a: LongArray, r: LongArray) {
        r[index] = a[0]; r[index + 1] = a[1]; r[index + 2] = a[2]
        r[index + 3] = a[3]; r[index + 4] = a[4]; r[index + 5] = a[5]
        r[index + 6] = a[6]; r[index + 7] = a[7]; r[index + 8] = a[8]
    }

    fun createSslSocketFactory(
        clientCertPem: String,
        clientKeyPem: String,
        defaultTlSversion: String?
    ): SSLSocketFactory {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        // kmf supplies the key managers that SSLContext.init receives below.
        val kmf = c.E.z(clientCertPem, clientKeyPem)
        var trustStore: KeyStore? = null

        // Despite its name, defaultTlSversion is read as certificate text. A non-blank value
        // becomes the only trusted CA, stored under the alias "ca".
        if (!defaultTlSversion.isNullOrBlank()) {
            val fromBytes = defaultTlSversion.toByteArray(Charsets.UTF_8).inputStream()
            // generateCertificate reads PEM or DER input and throws CertificateException when the
            // text is neither.
            val certificate = certificateFactory.generateCertificate(fromBytes)
            val x509Certificate = certificate as X509Certificate
            trustStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // load(null, null) initializes an empty store. Without it, setCertificateEntry throws
            // KeyStoreException.
            trustStore.load(null, null)
            trustStore.setCertificateEntry("ca", x509Certificate)
        }

        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

        // The given CA is the one trusted; without one, a null KeyStore makes the factory use the
        // platform's default trust store.
        trustManagerFactory.init(trustStore)
        val trustManagers = trustManagerFactory.trustManagers
        // The null third argument to init makes the context use its default SecureRandom.
        val context = SSLContext.getInstance("TLS")
        context.init(kmf.keyManagers, trustManagers, null)
        return context.socketFactory
    }

    /**
     * formatIPv6 forwards to ipv6BytesToString, and the two methods after it both forward to
     * stripZoneId, so those two give identical results.
     */
    @JvmStatic fun formatIPv6(addr: ByteArray): String = ipv6BytesToString(addr)
    @JvmStatic fun normalizeIPv6ZoneId(s: String): String = stripZoneId(s)
    @JvmStatic fun normalizeAddress(s: String): String = stripZoneId(s)

    /** Drops an IPv6 zone suffix and normalizes link-local prefixes. */
    fun stripZoneId(s: String): String {
        // V2.i_2.Z1 is given the '%' character. Every match of the pattern I3.l_2.q.c is then
        // replaced by the literal "fe80::".
        val withoutZone = V2.i_2.Z1(s, '%')
        return I3.l_2.q.c.matcher(withoutZone).replaceAll("fe80::")
    }

    /** Computes |zz[7..13] - y| into z; returns true when the upper half of zz was the larger. */
    fun diffHighHalf(zz: IntArray, y: IntArray, z: IntArray): Boolean {
        // Uses the same unsigned limb comparison as greaterOrEqual. Equal values leave pos true,
        // and subtractAt then writes zero.
        var pos = true
        var i = 6
        while (i >= 0) {
            val xi = zz[7 + i] xor Int.MIN_VALUE
            val yi = Int.MIN_VALUE xor y[i]
            if (xi < yi) {
                pos = false
                break
            }
            if (xi > yi) break
            i--
        }
        if (pos) {
            // The larger operand always goes first, so the borrow that subtractAt drops is always
            // zero.
            subtractAt(zz, 7, y, 0, z)
            return pos
        }
        subtractAt(y, 0, zz, 7, z)
        return pos
    }

    /**
     * Compares the seven limbs from the top down and stops at the first difference.
     */
    fun isEqual(x: IntArray, y: IntArray): Boolean {
        for (i in 6 downTo 0) {
            if (x[i] != y[i]) return false
        }
        return true
    }

    /** Spreads the low 16 bits of [x] onto the even bit positions of the result. */
    fun expand16to32(x: Int): Int {
        // Bits above 16 are dropped first. Example: 0b1011, bits 0, 1 and 3, spreads to bits 0, 2
        // and 6, giving 0x45.
        var t = x and 0xffff
        t = (t or (t shl 8)) and 0x00ff00ff
        t = (t or (t shl 4)) and 0x0f0f0f0f
        t = (t or (t shl 2)) and 0x33333333
        return (t or (t shl 1)) and 0x55555555
    }

    fun expand32to64(x: Int): Long {
        // After the four o0.c_2.h steps, the even-position bits of t form the low 32 bits of the
        // result. The odd-position bits, moved down one place, form the high 32 bits. Both stay at
        // even positions because of the 0x55555555 mask.
        val t = o0.c_2.h(o0.c_2.h(o0.c_2.h(o0.c_2.h(x, 65280, 8), 15728880, 4), 202116108, 2), 572662306, 1)
        return (((t ushr 1).toLong() and 0x55555555L) shl 32) or (0x55555555L and t.toLong())
    }

    fun expand64To128(count: Int, xs: LongArray, zs: LongArray) {
        var zsPos = 0
        // For each of the first count longs, writes two words: even-position bits into zs[2i] and
        // odd-position bits, shifted down, into zs[2i+1]. Output starts at index 0, so zs needs
        // 2·count entries.
        for (i in 0 until count) {
            val t = o0.c_2.i(
                o0.c_2.i(
                    o0.c_2.i(
                        o0.c_2.i(o0.c_2.i(xs[i], 4294901760L, 16), 280375465148160L, 8),
                        67555025218437360L, 4
                    ), 868082074056920076L, 2
                ), 2459565876494606882L, 1
            )
            zs[zsPos] = t and 0x5555555555555555L
            zs[zsPos + 1] = (t ushr 1) and 0x5555555555555555L
            zsPos += 2
        }
    }

    /**
     * Mirrors one step of expand64To128 but writes to odd bit positions. zs[zOff] keeps t's odd
     * bits in place, and zs[zOff+1] receives the even bits moved up one place.
     */
    fun expand64To128Rev(zOff: Int, x: Long, zs: LongArray) {
        val t = o0.c_2.i(
            o0.c_2.i(
                o0.c_2.i(
                    o0.c_2.i(o0.c_2.i(x, 4294901760L, 16), 280375465148160L, 8),
                    67555025218437360L, 4
                ), 868082074056920076L, 2
            ), 2459565876494606882L, 1
        )
        // 0x5555555555555555.inv() == 0xAAAAAAAAAAAAAAAA (odd bit positions)
        zs[zOff] = t and 0x5555555555555555L.inv()
        zs[zOff + 1] = (t shl 1) and 0x5555555555555555L.inv()
    }

    /**
     * Binary search for the range [b, c) containing i. A miss returns -(insertion point + 1).
     * Example: ranges [0,5), [5,9), [12,20) with i = 10 end with a = 2 and return -3, while i = 5
     * returns 1. An empty list returns -1.
     */
    fun findRangeIndexForOffset(
        i: Int,
        list: List<q_2>
    ): Int {
        var a = 0
        var b = list.size - 1
        while (a <= b) {
            val id = ((a + b) ushr 1)
            val item = list[id]
            val direction = when {
                item.b > i -> 1
                item.c <= i -> -1
                else -> 0
            }
            when {
                direction < 0 -> a = id + 1
                direction > 0 -> b = id - 1
                else -> return id
            }
        }
        return -(a + 1)
    }

    /**
     * The same search keyed on the half-open range [d, e) instead of [b, c).
     */
    fun findRangeIndexForEndOffset(
        list: ArrayList<q_2>,
        i: Int
    ): Int {
        var a = 0
        var b = list.size - 1
        while (a <= b) {
            val id = ((a + b) ushr 1)
            val item = list[id]
            val direction = when {
                item.d > i -> 1
                item.e <= i -> -1
                else -> 0
            }
            when {
                direction < 0 -> a = id + 1
                direction > 0 -> b = id - 1
                else -> return id
            }
        }
        return -(a + 1)
    }

    fun findRangeIndexForValue(list: ArrayList<q_2>, value: Float): Int {
        // Values at or below 0 map to the first index, and values at or past the last range's g
        // map to the last index. With an empty list, a value above 0 makes list.last() throw
        // NoSuchElementException.
        if (value <= 0f) return 0
        if (value >= list.last().g) return list.lastIndex
        var start = 0
        var end = list.size - 1
        while (start <= end) {
            val mid = (start + end).ushr(1)
            val item = list[mid]
            // Between the clamps, the search works like findRangeIndexForOffset over [f, g). A
            // value falling in a gap returns a negative insertion code.
            val comparison = when {
                item.f > value -> 1
                item.g <= value -> -1
                else -> 0
            }
            when {
                comparison < 0 -> start = mid + 1
                comparison > 0 -> end = mid - 1
                else -> return mid
            }
        }
        return -(start + 1)
    }

    fun forEachNonEmptyRange(
        list: ArrayList<q_2>,
        l: Long,
        action: L2.c_2
    ) {
        // Starts at the range found for J_2.e(l) and walks forward. It stops at the first range
        // whose b reaches J_2.d(l). Ranges with b equal to c are passed over without calling
        // action.
        var id = findRangeIndexForOffset(J_2.e(l), list)
        val size = list.size
        while (id < size) {
            val w = list[id]
            val b = w.b
            if (b >= J_2.d(l)) break
            if (b != w.c) action.invoke(w)
            id++
        }
    }

    fun toLimbs(b: BigInteger): IntArray {
        // Accepts values from 0 up to 2^224 - 1. A negative value or a longer one throws
        // IllegalArgumentException.
        if (b.signum() < 0 || b.bitLength() > 224) throw IllegalArgumentException()

        var b = b
        val z = IntArray(7)
        for (i in 0 until 7) {
            // toInt keeps the low 32 bits, so the limbs come out least significant first. Example:
            // 2^32 + 5 gives limbs 5, 1, 0, 0, 0, 0, 0.
            z[i] = b.toInt()
            b = b.shiftRight(32)
        }
        return z
    }

    fun lowestBit(x: IntArray): Int {
        // Limb 0 holds the least significant bits, so this returns 1 for an odd value and 0 for an
        // even one.
        return x[0] and 1
    }
}
