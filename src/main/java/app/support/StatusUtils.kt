/*
 * Helpers for the node status screen: they turn a node's status record into ordered label and
 * value rows, and format elapsed, uptime and countdown seconds as short text. Other helpers parse
 * a kit's JSON status body and build a TLS key manager from PEM text, using a small DER length
 * encoder to wrap EC keys. There are also Compose layout routines (animated content, a vertical
 * lazy list, a drawing spacer and state providers), float and int packing into a Long, ASN.1 tag
 * class checks, an emoji font provider lookup and a transactional attachment write. Apart from the
 * lazily created holder that getTagHolder keeps on a View, these functions share no state and can
 * be called in any order.
 */
@file:JvmName("StatusUtils")

package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.ble.NodeOwner
import app.ble.NodeStats
import app.ble.OverrideReason
import app.ble.StatusFlags
import app.ble.TransmitState
import app.data.DatabaseWriteBlock
import talrofen.hub.InterfaceInfo
import app.status.MoStatus
import app.support.C_2
import app.support.D
import app.support.n_2
import I.A1_2
import I.B2_2
import I.X1_2
import I.y3_2
import I3.O_2
import L.V_2
import L.Y0_2
import L.b0_2
import T3.m1_2
import n.A0_2
import n.E0_2
import n.v0_2
import net.talrofen.android.data.AppDatabase
import q.Y_2
import s.X_2
import x0.h0_2

import java.lang.ref.WeakReference
import java.security.KeyFactory
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.Collections

import javax.net.ssl.KeyManagerFactory

/**
 * Interfaces with a blank IMEI are dropped, and each remaining one becomes "imei:egressFormat".
 * Because the result is a Set, two interfaces with the same IMEI and egress format collapse into
 * one entry.
 */
fun formatHeaders(interfaces: List<InterfaceInfo>): Set<String> =
    interfaces.filter { !it.imei.isBlank() }.map { "${it.imei}:${it.egressFormat}" }.toSet()

// One flag per bit of the status flags byte, lowest bit first.
fun decodeFlags(value: Int): StatusFlags = StatusFlags(
    value and 0x01 != 0,
    value and 0x02 != 0,
    value and 0x04 != 0,
    value and 0x08 != 0,
    value and 0x10 != 0,
    value and 0x20 != 0,
    value and 0x40 != 0,
    value and 0x80 != 0,
)

// A kit's status body (GET /api/status, JSON): its fields in the order sent, each value as text.
fun parseBody(body: String): Map<String, String> {
    // A body that is not a JSON object throws JSONException here, so callers must handle malformed
    // status replies.
    val json = org.json.JSONObject(body)
    // Nested objects and arrays come back as their JSON text, and a JSON null comes back as the
    // text "null" rather than a Kotlin null.
    return json.keys().asSequence().associateWith { json.get(it).toString() }
}

// Every certificate of a PEM bundle, in order.
fun parseCertificates(pem: String): List<X509Certificate> =
    CertificateFactory.getInstance("")
        .generateCertificates(pem.toByteArray().inputStream())
        .map { it as X509Certificate }

// Builds a key manager from a PEM client certificate chain and its PEM private key.
fun buildKeyManagerFactory(clientCertPem: String, clientKeyPem: String): KeyManagerFactory {
    val chain = parseCertificates(clientCertPem)
    // An empty chain would leave the key entry without a certificate, so it is rejected here with
    // IllegalArgumentException before any key parsing starts.
    require(chain.isNotEmpty()) { "client certificate PEM holds no certificate" }
    // The key type is decided only by this PEM marker text, and it must be read before the markers
    // are stripped below.
    val isEcKey = "BEGIN EC PRIVATE KEY" in clientKeyPem
    val base64 = clientKeyPem
        .replace("", "")
        .replace("-----END PRIVATE KEY-----", "")
        .replace("", "")
        .replace("-----END RSA PRIVATE KEY-----", "")
        .replace("", "")
        .replace("-----END EC PRIVATE KEY-----", "")
        .replace("".toRegex(), "")
    // The MIME decoder skips characters outside the Base64 alphabet, so line breaks left in the
    // PEM body do not break decoding.
    val keyDer = Base64.getMimeDecoder().decode(base64)
    val pkcs8 = if (isEcKey) {
        // An EC key is wrapped into a DER SEQUENCE so it can be read as PKCS#8.
        val ecPrivateKey = derHeader(0x04, keyDer.size) + keyDer
        val version = byteArrayOf()
        val algorithmIdentifier = byteArrayOf()
        val body = version + algorithmIdentifier + ecPrivateKey
        // The outer SEQUENCE header is sized from body, so it has to be built after every part of
        // body has been concatenated.
        derHeader(0x30, body.size) + body
    } else {
        keyDer
    }
    val spec = PKCS8EncodedKeySpec(pkcs8)
    // Any failure with the first key algorithm, whatever its cause, falls back to RSA; if RSA also
    // fails, that second exception reaches the caller.
    val privateKey = try {
        KeyFactory.getInstance("").generatePrivate(spec)
    } catch (e: Exception) {
        KeyFactory.getInstance("RSA").generatePrivate(spec)
    }
    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
        // A KeyStore must be loaded before entries can be set; passing null, null creates an empty
        // in-memory store.
        load(null, null)
        // The private key is stored under the alias "client" with an empty password and the full
        // chain, leaf first as read from the PEM.
        setKeyEntry("client", privateKey, CharArray(0), chain.toTypedArray())
    }
    return KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply {
        // The password here has to match the empty one used in setKeyEntry, otherwise the key
        // manager cannot recover the key.
        init(keyStore, CharArray(0))
    }
}

// DER tag followed by the definite length of a value.
fun derHeader(tag: Int, length: Int): ByteArray {
    // Short form: a length below 128 fits in one byte, so tag 0x04 with length 121 gives 04 79.
    if (length < 128) {
        return byteArrayOf(tag.toByte(), length.toByte())
    }
    if (length < 256) {
        // Long form with one length byte: -127 is 0x81, so tag 0x30 with length 200 gives 30 81
        // C8.
        return byteArrayOf(tag.toByte(), -127, length.toByte())
    }
    // Long form with two big-endian length bytes: -126 is 0x82, so length 300 gives tag, 82, 01,
    // 2C.
    return byteArrayOf(tag.toByte(), -126, (length shr 8).toByte(), (length and 0xff).toByte())
}

/**
 * Builds the rows in display order. Modem, Signal, Sessions since boot, Last session and Node
 * uptime are always present, while the other rows appear only when their data is present or
 * non-zero.
 */
fun buildStatusRows(b: NodeStats): List<Pair<String, String>> = buildList {
    add("Modem" to buildString {
        append(
            when (b.owner) {
                NodeOwner.None -> "Free"
                NodeOwner.Phone -> "Held by this phone"
                NodeOwner.Node -> "Used by the node"
                NodeOwner.Unknown -> "Unknown owner"
            },
        )
        // The elvis branch runs only when takeIf yields null, meaning the modem-answers flag is
        // clear, because append itself never returns null.
        b.flags.takeIf { it.modemAnswers }?.let { append(", answers") } ?: append(", not answering")
    })
    val uptime = b.uptimeS
    // No beacon row is added when the node reports no beacon or reports it as NotInUse.
    b.beacon?.takeIf { it.state != TransmitState.NotInUse }?.let { beacon ->
        add("Satellite beacon" to when (beacon.state) {
            TransmitState.On -> buildString {
                append("")
                val start = beacon.startUptimeS
                // The countdowns are shown only when the start uptime is known and not later than
                // the current uptime, so elapsed is never negative.
                if (start != null && uptime >= start) {
                    val elapsed = (uptime - start).toLong()
                    val cycleS = beacon.nextPositionS.takeIf { it > 0 }
                    val parts = buildList {
                        // The next position is the time left in the current cycle. For example,
                        // with a 600 s cycle and 1450 s elapsed, 1450 % 600 = 250, which leaves
                        // 350 s and shows as 6 min.
                        if (cycleS != null) add("next position ${formatRelativeTime(cycleS - elapsed % cycleS)}")
                        beacon.offsetS.takeIf { it > 0 }?.let { offset ->
                            if (elapsed < offset)
                                add("off by itself ${formatRelativeTime(offset - elapsed)}")
                        }
                    }
                    if (parts.isNotEmpty()) append(": ${parts.joinToString(", ")}")
                }
            }
            TransmitState.Sending -> "Off, sending its last message"
            else -> buildString {
                // Covers every state other than On, Sending and NotInUse; NONE and UNKNOWN reasons
                // add no bracketed text.
                append("Off")
                when (beacon.reason) {
                    OverrideReason.NONE -> {}
                    OverrideReason.SWITCHED_OFF -> append(" (switched off)")
                    OverrideReason.NO_TRAFFIC -> append(" (15 min without satellite traffic)")
                    OverrideReason.TIME_LIMIT -> append(" (30 min limit)")
                    OverrideReason.BATTERY -> append(" (battery too low for the modem)")
                    OverrideReason.OFF_BEFORE_SEND -> append(" (switched off before anything was sent)")
                    OverrideReason.UNKNOWN -> {}
                }
                // The message count is shown only when it is positive, and a count of 1 drops the
                // plural s.
                beacon.messagesSent.takeIf { it > 0 }?.let { count ->
                    append(", $count message${if (count == 1) "" else "s"} to the modem since the node started")
                }
            }
        })
    }
    // The Session row exists only while the in-flight flag is set, with no placeholder otherwise.
    if (b.flags.sessionInFlight) add("Session" to "In flight now")
    // The age part is appended only when csqAgeS is known, and a node that never read a signal
    // shows "Never read".
    add("Signal" to (b.csq?.let { csq ->
        "$csq" + "" + (b.csqAgeS?.let { ", ${formatElapsed(it.toLong())}" } ?: "")
    } ?: "Never read"))
    add("Sessions since boot" to "${b.sessions}")
    // Shows the last MO status code, its description from MoStatus.describe and the MOMSN, then
    // the session age if known.
    add("Last session" to (b.lastMoStatus?.let { status ->
        buildString {
            append("$status, ${MoStatus.describe(status)}, MOMSN ${b.lastMomsn}")
            b.lastSessionAgeS?.let { append(", ${formatElapsed(it.toLong())}") }
        }
    } ?: "None yet"))
    // A positive queued count wins; the message-waiting flag is used only when no count is
    // reported. The elvis is reached only when takeIf is null, because add on a list returns a
    // non-null Boolean.
    b.lastMtQueued.takeIf { it > 0 }?.let { add("Gateway" to "$it waiting at the gateway") }
        ?: b.flags.takeIf { it.messageWaiting }?.let {
            add("Gateway" to "A message is waiting at the gateway")
        }
    // The routing row appears when either a daily session cap is set or the node has run sessions
    // of its own.
    if (b.daySessionsCap > 0 || b.nodeSessions > 0) {
        add(
            "Node's own routing" to
                b.daySessionsUsed.toString() + "" +
                "${b.daySessionsCap} sessions today, sent ${b.nodeSent}, received ${b.nodeReceived}",
        )
    }
    // Uptime is converted to Long before formatting, so formatUptime's whole-unit splits apply.
    add("Node uptime" to formatUptime(uptime.toLong()))
    // Watchdog reboots and dropped bytes each get a row only when their count is above zero.
    b.watchdogReboots.takeIf { it > 0 }?.let {
        add("Bluetooth watchdog reboots" to "$it")
    }
    b.phoneBytesDropped.takeIf { it > 0 }?.let {
        add("Bytes the node could not take" to "$it")
    }
}

/**
 * Picks the largest unit the value reaches and uses integer division, so 7199 s counts as 1 hour
 * and 86399 s as 23 hours.
 */
fun formatElapsed(seconds: Long): String {
    if (seconds < 5L) {
        return "just now"
    }
    // From 5 to 59 seconds the count is shown in seconds; below 5 it returns "just now" above.
    if (seconds < 60L) {
        return seconds.toString() + ""
    }
    if (seconds < 3600L) {
        return (seconds / 60).toString() + ""
    }
    if (seconds < 86400L) {
        return (seconds / 3600).toString() + ""
    }
    return (seconds / 86400).toString() + ""
}

/**
 * Unlike formatElapsed, this has no "just now" case, so 0 s shows as a count of seconds.
 */
fun formatUptime(seconds: Long): String {
    if (seconds < 60L) {
        return seconds.toString() + ""
    }
    if (seconds < 3600L) {
        return "${seconds / 60} min"
    }
    if (seconds < 86400L) {
        val hour = 3600L
        // Hours plus leftover minutes, both truncated: 5400 s gives 1 and 30 min.
        return (seconds / hour).toString() + "" + (seconds % hour / 60) + " min"
    }
    val day = 86400L
    // Days plus leftover hours: 90000 s gives 1 day and 1 hour, and the minutes are dropped.
    return (seconds / day).toString() + "" + (seconds % day / 3600) + ""
}

/**
 * Formats a countdown. Anything below a minute collapses into one phrase, so 59 s and 1 s read the
 * same.
 */
fun formatRelativeTime(seconds: Long): String {
    if (seconds < 60L) {
        return "in under a minute"
    }
    if (seconds < 3600L) {
        // Minutes are rounded up here, so 61 s shows as 2 min and 3599 s as 60 min.
        return "" + (seconds + 59) / 60 + " min"
    }
    val hour = 3600L
    val hours = seconds / hour
    // From an hour up, the minutes are truncated rather than rounded: 3725 s gives 1 hour and 2
    // min.
    return "" + hours + "" + (seconds % hour / 60) + " min"
}

/**
 * Runs the query with no cancellation signal, so it cannot be cancelled part way; the caller owns
 * the returned Cursor and must close it.
 */
fun rawQuery(db: androidx.room.RoomDatabase, sqLiteQuery: androidx.sqlite.db.SupportSQLiteQuery): Cursor = db.query(sqLiteQuery, null)

// Without the flag the content is laid out behind the system bars, with it the layout flags are cleared.
@Suppress("DEPRECATION")
fun setLightStatusBars(window: Window, lightIcons: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        c1.a.f(window, lightIcons)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        c1.a.e(window, lightIcons)
    } else {
        // Below API 30 the flags are edited on the decor view, and reading the current value first
        // keeps every other bit unchanged.
        val controller = window.decorView
        val flags = controller.systemUiVisibility
        controller.systemUiVisibility = if (lightIcons) {
            flags and (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                ).inv()
        } else {
            flags or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}

// Rethrows the exception held by a failed result.
fun throwIfFailure(result: Any?) {
    // A non-failure value, including null, returns without effect; only an x2.h_2 rethrows its
    // stored exception c.
    if (result is x2.h_2) {
        throw result.c
    }
}

fun failureOf(exception: Throwable): x2.h_2 = x2.h_2(exception)

// The names the Java callers use for throwIfFailure and failureOf.
fun rethrowIfFailure(result: Any?) = throwIfFailure(result)

fun throwOnFailure(result: Any?) = throwIfFailure(result)

fun wrapFailure(exception: Throwable): x2.h_2 = failureOf(exception)

fun checkMainThread() {
    // A thread without a Looper has a null myLooper, so calling from such a thread also throws.
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException("Must be called from the main thread.")
    }
}

/**
 * Lays out the content for each visible state of the transition in one shared layout. It keeps a
 * remembered list of visible states and a map of per-state content, adding the target state while
 * the transition runs and trimming back to the current state when it settles. A size animation
 * modifier is added only while the animating flag is true.
 */
fun animatedContent(
    transition: v0_2,
    modifier: X.p_2,
    transitionSpec: L2.c_2,
    contentAlignment: X.h_2,
    contentKey: L2.c_2,
    content: T.a,
    composer: L.p_2,
    changed: Int,
) {
    composer.V(-114689412)
    // Each parameter owns a 3-bit slot in dirty, starting at bit 1. When the caller left a slot at
    // 0, it gets 4 or 2 depending on the composer call for that argument, or 32 or 16 for the next
    // slot, and so on.
    var dirty = if ((changed and 6) == 0) ((if (composer.f(transition)) 4 else 2) or changed) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(transitionSpec)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(contentAlignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(contentKey)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(content)) 131072 else 65536)
    }
    // 0x12493 tests bit 0 and the low bit of each of the six slots, and 74898 (0x12492) requires
    // bit 0 clear with every slot holding its lower value. Only then, and only when composer.B()
    // is true, is the body bypassed for composer.O().
    if ((dirty and 0x12493) == 74898 && composer.B()) {
        composer.O()
    } else {
        val layoutDirection = composer.k(h0_2.l) as R0.k_2
        val transitionBits = dirty and 0xe
        val empty = L.l_2.a
        var rememberedScope = composer.K()
        // A transition slot value of 4 forces the scope, the visible list and the content map
        // below to be built fresh instead of reused.
        if (transitionBits == 4 || rememberedScope === empty) {
            rememberedScope = m.l_2(transition, contentAlignment, layoutDirection)
            composer.d0(rememberedScope)
        }
        val scope = rememberedScope as m.l_2
        var rememberedVisible = composer.K()
        if (transitionBits == 4 || rememberedVisible === empty) {
            val list = V.t_2()
            list.addAll(listOf(transition.a_2.a()))
            rememberedVisible = list
            composer.d0(rememberedVisible)
        }
        val visible = rememberedVisible as V.t_2
        var rememberedMap = composer.K()
        if (transitionBits == 4 || rememberedMap === empty) {
            rememberedMap = k.E()
            composer.d0(rememberedMap)
        }
        val contentMap = rememberedMap as k.E
        val containsCurrent = visible.contains(transition.a_2.a())
        val currentState = transition.a_2
        // If the current state has fallen out of the visible list, the list is reset to hold only
        // that state.
        if (!containsCurrent) {
            visible.clear()
            visible.add(currentState.a())
        }
        val targetState = transition.d
        // When current and target are equal, the list is trimmed back to the single current state,
        // and scope.b takes the latest alignment.
        if (currentState.a() == targetState.value) {
            if (visible.size != 1 || visible.get(0) != currentState.a()) {
                visible.clear()
                visible.add(currentState.a())
            }
            if (contentMap.e != 1 || contentMap.b(currentState.a())) {
                contentMap.a()
            }
            scope.b = contentAlignment
        }
        if (currentState.a() != targetState.value && !visible.contains(targetState.value)) {
            // Replace the entry with the same key as the target, else append the target.
            val iterator = visible.listIterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (contentKey.invoke(iterator.next()) == contentKey.invoke(targetState.value)) {
                    break
                }
                index++
            }
            // For example, visible [A] with target B on a different key becomes [A, B], while a
            // target B' sharing A's key becomes [B'], so each key appears once.
            if (index == -1) {
                visible.add(targetState.value)
            } else {
                visible.set(index, targetState.value)
            }
        }
        if (contentMap.b(targetState.value) && contentMap.b(currentState.a())) {
            composer.T(915535767)
            composer.p(false)
        } else {
            composer.T(912931457)
            contentMap.a()
            // Rebuilds one content entry per visible state, in list order, each wrapping the
            // transition, that state, the spec, the scope and the visible list.
            for (i in 0 until visible.size) {
                val stateForContent = visible.get(i)
                contentMap.i(
                    stateForContent,
                    T.f_2.b(885640742, m.d_2(transition, stateForContent, transitionSpec, scope, visible, content), composer),
                )
            }
            composer.p(false)
        }
        val segment = transition.f()
        val scopeChanged = composer.f(scope)
        val transformInvalid = composer.f(segment) or scopeChanged
        var rememberedTransform = composer.K()
        if (transformInvalid || rememberedTransform === empty) {
            // transitionSpec is invoked again only when the segment or scope check reports a
            // change or nothing is remembered yet, so the content transform is reused otherwise.
            rememberedTransform = transitionSpec.invoke(scope) as m.t_2
            composer.d0(rememberedTransform)
        }
        val contentTransform = rememberedTransform as m.t_2
        val animatingInvalid = composer.f(scope)
        var rememberedAnimating = composer.K()
        if (animatingInvalid || rememberedAnimating === empty) {
            rememberedAnimating = L.d_2.O(false, V_2.t)
            composer.d0(rememberedAnimating)
        }
        val animating = rememberedAnimating as b0_2
        val sizeTransform = L.d_2.U(contentTransform.d, composer)
        val scopeTransition = scope.a
        // A settled transition clears the flag; a moving one sets it only when a size transform
        // exists, and in any other case the previous value stays.
        if (scopeTransition.a_2.a() == scopeTransition.d.value) {
            animating.value = false
        } else if (sizeTransform.value != null) {
            animating.value = true
        }
        var sizeModifier: X.p_2 = X.m_2.a
        // The size animation modifier is remembered against sizeAnimation, so it is rebuilt only
        // when that changes or the slot is empty.
        if (animating.value as Boolean) {
            composer.T(249037309)
            val sizeAnimation = A0_2.a(scope.a, E0_2.h, null, composer, 0, 2)
            val animationChanged = composer.f(sizeAnimation)
            var rememberedModifier = composer.K()
            if (animationChanged || rememberedModifier === empty) {
                rememberedModifier = O_2.i0(sizeModifier).i(m.k_2(scope, sizeAnimation, sizeTransform))
                composer.d0(rememberedModifier)
            }
            sizeModifier = rememberedModifier as X.p_2
            composer.p(false)
        } else {
            composer.T(249353726)
            composer.p(false)
        }
        val combinedModifier = modifier.i(sizeModifier)
        var rememberedPolicy = composer.K()
        // The measure policy is remembered once, with no invalidation, so it keeps the first scope
        // it was built with.
        if (rememberedPolicy === empty) {
            rememberedPolicy = m.g_2(scope)
            composer.d0(rememberedPolicy)
        }
        val measurePolicy = rememberedPolicy as m.g_2
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materialized = X.a.c(composer, combinedModifier)
        val constructor = w0.j_2.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        L.d_2.Y(composer, w0.j_2.f, measurePolicy)
        L.d_2.Y(composer, w0.j_2.e, localMap)
        val setCompositeKeyHash = w0.j_2.g
        if (composer.O || composer.K() != compositeKeyHash) {
            k.t_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        L.d_2.Y(composer, w0.j_2.d, materialized)
        composer.T(-1491001814)
        // Each visible state's content runs in list order, with contentKey(state) handed to the
        // composer alongside it; a state that has no map entry emits nothing.
        for (i in 0 until visible.size) {
            val key = visible.get(i)
            composer.P(contentKey.invoke(key), 1908315325, 0, null)
            val itemContent = contentMap.e(key) as L2.e_2?
            if (itemContent == null) {
                composer.T(-971711888)
            } else {
                composer.T(1908317105)
                itemContent.invoke(composer, 0)
            }
            composer.p(false)
            composer.p(false)
        }
        composer.p(false)
        composer.p(true)
    }
    // When composer.t() is non-null, its d is set to a B2_2 holding the same arguments and the
    // original changed value.
    composer.t()?.d = B2_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed)
}

/**
 * Same slot scheme as animatedContent: modifier in bits 1-3, while onDraw always takes 32 or 16 in
 * bits 4-6.
 */
fun drawingSpacer(changed: Int, composer: L.p_2, onDraw: L2.c_2, modifier: X.p_2) {
    composer.V(-932836462)
    val dirty = (if ((changed and 6) == 0) ((if (composer.f(modifier)) 4 else 2) or changed) else changed) or
        (if (composer.h(onDraw)) 32 else 16)
    // Mask 0x13 checks bit 0 plus the low bit of both slots, and 18 means bit 0 clear with both
    // slots at 2 and 16.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        s.c_2.b(composer, androidx.compose.ui.draw.a.a(modifier, onDraw))
    }
    composer.t()?.d = U0.m_2(modifier, onDraw, changed)
}

// Two floats packed into one Long, the first in the high half.
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // Masking the low half keeps a negative bit pattern from sign-extending over the high half.
    // For example, 1f and 2f give 0x3F80000040000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Same packing as packFloats, first value in the high 32 bits and second in the low 32.
 */
fun packFloatBits(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

// The value in the high half of a Long, the low half zero.
fun packIntHigh(value: Int): Long = (value.toLong() shl 32) or (0L and 0xffffffffL)

// A key from its Android key code, as Compose packs it: the code in the high half.
fun keyCodeOf(nativeKeyCode: Int): Long = packIntHigh(nativeKeyCode)

// A size from its width and height, the width in the high half.
fun packOffset(width: Float, height: Float): Long = packFloats(width, height)

/**
 * Lays out a vertical lazy list from a state, padding, arrangement and alignment. It remembers the
 * item provider, the semantics state, the measure policy and the beyond-bounds state, each rebuilt
 * only when the slot bits or composer checks for its inputs say so. The beyond-bounds modifier is
 * attached only when user scrolling is enabled.
 */
fun lazyColumn(
    changed: Int,
    changed1: Int,
    composer: L.p_2,
    content: L2.c_2,
    horizontalAlignment: X.f_2,
    modifier: X.p_2,
    flingBehavior: q.n_2,
    verticalArrangement: s.h_2,
    contentPadding: X_2,
    state: t.u_2,
    reverseLayout: Boolean,
    userScrollEnabled: Boolean,
) {
    composer.V(620764179)
    // Slots run modifier (bits 1-3), state (4-6), contentPadding (7-9), reverseLayout (10-12), a
    // constant true (13-15), flingBehavior (16-18), userScrollEnabled (19-21), a fixed slot forced
    // to 0xc00000 (22-24), horizontalAlignment (25-27) and verticalArrangement (28-30).
    var dirty = if ((changed and 6) == 0) ((if (composer.f(modifier)) 4 else 2) or changed) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(true)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
    }
    var dirtyAll = (
        if ((changed and 0x180000) == 0) {
            dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
        } else {
            dirty
        }
        ) or 0xc00000
    if ((changed and 0x6000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.f(horizontalAlignment)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
    }
    // The second mask's first two slots are forced to 0x36, and content takes 256 or 128 in bits
    // 7-9 only when the caller left that slot at 0.
    val dirty1Base = changed1 or 0x36
    val dirty1 = if ((changed1 and 0x180) == 0) {
        dirty1Base or (if (composer.h(content)) 256 else 128)
    } else {
        dirty1Base
    }
    // 306783378 is 0x12492492: bit 0 clear and every slot of both masks at its lower value, after
    // which composer.B() decides whether the body is bypassed.
    if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        val stateBits = (dirtyAll shr 3) and 0xe
        val contentBits = ((dirty1 shr 3) and 0x70) or stateBits
        val latestContent = L.d_2.U(content, composer)
        // Slot test used throughout: a value of 4 counts as changed outright, 2 gives 2 xor 6 = 4,
        // which passes neither test and counts as unchanged, and 0 gives 6 > 4, which defers to
        // composer.f(state).
        val providerInvalid = ((((contentBits and 0xe) xor 6) > 4) && composer.f(state)) || (contentBits and 6) == 4
        var rememberedProvider = composer.K()
        val empty = L.l_2.a
        if (providerInvalid || rememberedProvider === empty) {
            val intervals = t.b_2()
            intervals.a = L.d_2.M(Int.MAX_VALUE)
            intervals.b = L.d_2.M(Int.MAX_VALUE)
            val policy = V_2.m
            val contentState = H.v_2(3, latestContent)
            val intervalContent = L.E(contentState, policy)
            val itemProvider = A1_2(intervalContent, state, intervals, 7)
            val providerState = L.E(itemProvider, policy)
            rememberedProvider = X1_2(0, 2, Y0_2::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
            composer.d0(rememberedProvider)
        }
        val itemProviderLambda = rememberedProvider as T2.c_2
        val semanticsBits = stateBits or ((dirtyAll shr 9) and 0x70)
        val semanticsStateChanged =
            ((((semanticsBits and 0xe) xor 6) > 4) && composer.f(state)) || (semanticsBits and 6) == 4
        val semanticsInvalid =
            (((((semanticsBits and 0x70) xor 0x30) > 32) && composer.g(true)) || (semanticsBits and 0x30) == 32) or
                semanticsStateChanged
        var rememberedSemantics = composer.K()
        if (semanticsInvalid || rememberedSemantics === empty) {
            rememberedSemantics = t.c_2(state)
            composer.d0(rememberedSemantics)
        }
        val semanticState = rememberedSemantics as t.c_2
        val rememberedCoroutineScope = composer.K()
        val coroutineScope = (
            (
                if (rememberedCoroutineScope === empty) {
                    m1_2.e(L.d_2.B(composer), composer)
                } else {
                    rememberedCoroutineScope
                }
                ) as L.x_2
            ).c
        val graphicsContext = composer.k(h0_2.e) as e0.C_2
        val notInspecting = !(composer.k(h0_2.t) as Boolean)
        val reverseBits = dirtyAll and 0x1c00
        val shifted = dirtyAll shr 6
        val contentShifted = dirty1 shl 21
        // The slots are regrouped for the measure check. Bits 4-15 stay put, the forced slot moves
        // from 22-24 to 16-18, horizontalAlignment moves from 25-27 to 19-21, the two 0x36 slots
        // of dirty1 land at 22-27, and verticalArrangement stays at 28-30.
        val measureBits = (dirtyAll and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
            (contentShifted and 0x1c00000) or (contentShifted and 0xe000000) or (dirtyAll and 0x70000000)
        // Each input applies the same 4 / 2 / 0 slot test at its own position in measureBits, and
        // the graphics context and inspection flag are always checked too.
        val measureInvalid =
            (((((measureBits and 0x70) xor 0x30) > 32) && composer.f(state)) || (measureBits and 0x30) == 32) or
                (((((measureBits and 0x380) xor 0x180) > 256) && composer.f(contentPadding)) || (measureBits and 0x180) == 256) or
                (((((measureBits and 0x1c00) xor 0xc00) > 2048) && composer.g(reverseLayout)) || (measureBits and 0xc00) == 2048) or
                (((((measureBits and 0xe000) xor 0x6000) > 16384) && composer.g(true)) || (measureBits and 0x6000) == 16384) or
                (((((measureBits and 0x380000) xor 0x180000) > 1048576) && composer.f(horizontalAlignment)) ||
                    (measureBits and 0x180000) == 1048576) or
                ((((measureBits and 0x1c00000) xor 0xc00000) > 8388608) && composer.f(null)) or
                ((((measureBits and 0xe000000) xor 0x6000000) > 67108864) && composer.f(null)) or
                (((((measureBits and 0x70000000) xor 0x30000000) > 536870912) && composer.f(verticalArrangement)) ||
                    (measureBits and 0x30000000) == 536870912) or
                composer.f(graphicsContext) or composer.g(notInspecting)
        var rememberedMeasure = composer.K()
        if (measureInvalid || rememberedMeasure === empty) {
            rememberedMeasure = t.k_2(
                state,
                contentPadding,
                reverseLayout,
                itemProviderLambda,
                verticalArrangement,
                notInspecting,
                coroutineScope,
                graphicsContext,
                horizontalAlignment,
            )
            composer.d0(rememberedMeasure)
        }
        val measurePolicy = rememberedMeasure as L2.e_2
        val orientation = Y_2.Vertical
        var layoutModifier: X.p_2 = androidx.compose.foundation.lazy.layout.c_2.a(
            modifier.i(state.l).i(state.m),
            itemProviderLambda,
            semanticState,
            orientation,
            userScrollEnabled,
            reverseLayout,
        )
        val beyondBits = stateBits or ((dirtyAll shr 18) and 0x70)
        val beyondStateChanged = ((((beyondBits and 0xe) xor 6) > 4) && composer.f(state)) || (beyondBits and 6) == 4
        val beyondInvalid = ((((beyondBits and 0x70) xor 0x30) > 32) && composer.d(0)) or beyondStateChanged
        var rememberedBeyond = composer.K()
        if (beyondInvalid || rememberedBeyond === empty) {
            rememberedBeyond = t.e_2(state)
            composer.d0(rememberedBeyond)
        }
        val beyondBoundsState = rememberedBeyond as t.e_2
        val layoutDirection = composer.k(h0_2.l) as R0.k_2
        val modifierBits = 0x200 or reverseBits or (dirtyAll and 0x380000)
        // With user scrolling off, no beyond-bounds modifier is appended, and only an empty group
        // is recorded.
        if (!userScrollEnabled) {
            composer.T(-1890658823)
            composer.p(false)
        } else {
            composer.T(-1890632411)
            val beyondChanged = composer.f(beyondBoundsState)
            val beyondBoundsInfo = state.o
            val modifierInvalid = beyondChanged or composer.f(beyondBoundsInfo) or
                (((((modifierBits and 0x1c00) xor 0xc00) > 2048) && composer.g(reverseLayout)) ||
                    (modifierBits and 0xc00) == 2048) or
                composer.f(layoutDirection) or composer.f(orientation)
            var rememberedBeyondModifier = composer.K()
            if (modifierInvalid || rememberedBeyondModifier === empty) {
                rememberedBeyondModifier = u.p_2(beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
                composer.d0(rememberedBeyondModifier)
            }
            layoutModifier = layoutModifier.i(rememberedBeyondModifier as u.p_2)
            composer.p(false)
        }
        b1.h_2.a(
            itemProviderLambda,
            b4.h_2.L(
                layoutModifier.i(state.n_3.i),
                state,
                orientation,
                userScrollEnabled,
                reverseLayout,
                flingBehavior,
                state.g,
                composer,
            ),
            state.p,
            measurePolicy,
            composer,
            0,
        )
    }
    // When composer.t() is non-null, its d is set to a t.a holding every argument plus both
    // changed masks.
    composer.t()?.d = t.a(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        flingBehavior,
        userScrollEnabled,
        horizontalAlignment,
        verticalArrangement,
        content,
        changed,
        changed1,
    )
}

fun localOwnersProvider(entry: r1.h_2, stateHolder: U.g_2, content: T.a, composer: L.p_2, changed: Int) {
    composer.V(-1579360880)
    // The entry slot takes 4 or 2 and the stateHolder slot 32 or 16. Mask 0x93 with 146 needs bit
    // 0 clear and both slots at their lower value before composer.B() is consulted.
    if ((((if (composer.h(entry)) 4 else 2) or changed or (if (composer.h(stateHolder)) 32 else 16)) and 0x93) == 146 &&
        composer.B()
    ) {
        composer.O()
    } else {
        // The entry is provided under three locals at once, one of them LocalLifecycleOwner,
        // before the content runs.
        L.d_2.b(
            arrayOf<L.q0_2>(
                p1.b_2.a_2.a(entry),
                n1.b_2.a_2.a(entry),
                (LocalLifecycleOwner as app.runtime.ProvidableLocal).provides(entry) as L.q0_2,
            ),
            T.f_2.b(-52928304, C.B0_2(15, stateHolder, content), composer),
            composer,
            56,
        )
    }
    composer.t()?.d = C.E(entry, stateHolder, content, changed, 6)
}

fun saveableStateProvider(stateHolder: U.g_2, content: T.a, composer: L.p_2, changed: Int) {
    composer.V(1211832233)
    var dirty = if ((changed and 6) == 0) ((if (composer.h(stateHolder)) 4 else 2) or changed) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        composer.U(1729797275)
        // A composition without a ViewModelStoreOwner fails here with IllegalStateException
        // instead of creating state elsewhere.
        val owner = p1.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners of type androidx.lifecycle.j_2 supply their own extras and factory; any other
        // owner gets q1.a.a and o1.a.b.
        val isFactoryOwner = owner is androidx.lifecycle.j_2
        val extras = if (isFactoryOwner) (owner as androidx.lifecycle.j_2).d() else o1.a.b
        val modelClass = s1.a::class
        composer.U(1673618944)
        val provider = if (isFactoryOwner) {
            val store = owner.e()
            val factory = (owner as androidx.lifecycle.j_2).c()
            a4.m_2(store, factory, extras)
        } else {
            a4.m_2(owner.e(), q1.a.a, o1.a.b)
        }
        val viewModel = provider.p(modelClass)
        composer.p(false)
        composer.p(false)
        val idViewModel = viewModel as s1.a
        // Only a WeakReference to the holder is kept, so the view model, which can outlive this
        // composition, does not stop the holder from being collected.
        idViewModel.d = WeakReference(stateHolder)
        // The flags are remapped for the callee: the stateHolder slot moves from bits 1-3 to 7-9,
        // and the content slot stays at 4-6.
        stateHolder.a(idViewModel.c, content, composer, ((dirty shl 6) and 0x380) or (dirty and 0x70))
    }
    composer.t()?.d = y3_2(stateHolder, changed, 6, content)
}

fun addBackCallback(dispatcher: C_2, owner: n_2, onBackPressed: L2.c_2) {
    dispatcher.a(owner, D(onBackPressed))
}

fun expectContextTag(header: m4.z_2) {
    val tagClass = header.d
    // 128 is the ASN.1 context-specific class bits (0x80); any other class, including an unknown
    // one reported as UNIVERSAL, throws with the class it found.
    if (tagClass != 128) {
        val found = when (tagClass) {
            64 -> "APPLICATION"
            128 -> "CONTEXT"
            192 -> "PRIVATE"
            else -> "UNIVERSAL"
        }
        throw IllegalStateException("Expected " + "CONTEXT" + " tag but found " + found)
    }
}

fun resetState(state: p.m_2) {
    state.a.value = p.j_2.a
}

// Font request for the system emoji font provider, or null when none is installed.
fun createEmojiFontConfig(context: Context): k1.p_2? {
    // The signature helper depends on the platform level, with API 28 and above using a different
    // implementation.
    val helper: X4.a = if (Build.VERSION.SDK_INT >= 28) k1.c_2(21) else X4.a(21)
    val packageManager = context.packageManager
    b1.h_2.f(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    var provider: ProviderInfo? = null
    // Providers are searched in the order the package manager returns them, and those without
    // providerInfo are skipped.
    for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
        val info = resolveInfo.providerInfo ?: continue
        val applicationInfo = info.applicationInfo
        // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so only a provider from a system app is
        // accepted, and the first match wins.
        if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
            provider = info
            break
        }
    }
    val fontRequest = if (provider != null) {
        try {
            val authority = provider.authority
            val packageName = provider.packageName
            // Every signing signature of the provider package is turned into bytes, and all of
            // them go in as one certificate set.
            val signatures = helper.j(packageManager, packageName)
            val certificates = ArrayList<ByteArray>()
            for (signature in signatures) {
                certificates.add(signature.toByteArray())
            }
            e1.d_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates))
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package vanishes between lookup and signature read, the error is logged and
            // the function returns null, exactly as when no provider is installed.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (fontRequest != null) k1.p_2(context, fontRequest) else null
}

fun findIndexByKey(index: Int, key: Any?, itemProvider: t.h_2): Int {
    // The key is looked up only when it is non-null, the list is non-empty and the index is either
    // out of range or holds a different key. For example, a key moved from 3 to 5 returns 5.
    if (key != null && itemProvider.c() != 0 && (index >= itemProvider.c() || key != itemProvider.d(index))) {
        val found = itemProvider.d.b(key)
        if (found != -1) {
            return found
        }
    }
    // A null key, an empty list, a key still at index, or a key no longer present all return the
    // original index.
    return index
}

fun lastInChain(start: r1.w_2): r1.t_2 {
    val iterator = U2.k_2.g0(start, r1.b_2.y).iterator()
    // The whole sequence is walked to reach its final element, so the cost grows with the chain
    // length; an empty sequence throws NoSuchElementException.
    if (!iterator.hasNext()) {
        throw NoSuchElementException("Sequence is empty.")
    }
    var last = iterator.next()
    while (iterator.hasNext()) {
        last = iterator.next()
    }
    return last as r1.t_2
}

// Half of both packed dimensions.
fun center(size: Long): Long {
    // This one packed value is rejected with IllegalStateException before halving.
    if (size == 9205357640488583168L) {
        throw IllegalStateException("Size is unspecified")
    }
    // Each half is unpacked from its raw float bits and divided by 2; width 100 and height 40
    // become 50 and 20 before going to b2.a.h.
    return b2.a.h(
        Float.fromBits((size shr 32).toInt()) / 2.0f,
        Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f,
    )
}

fun getTagHolder(view: View): j1.a {
    // The holder is created on first use and stored on the view under a fixed tag id, so later
    // calls on the same view return the same instance.
    var tag = view.getTag(2131099719) as j1.a?
    if (tag == null) {
        tag = j1.a()
        view.setTag(2131099719, tag)
    }
    return tag
}

/**
 * Formats a tag for messages, for example class 128 with tag 3 gives "[CONTEXT 3]"; any unknown
 * class, including 0, is labelled UNIVERSAL.
 */
fun tagName(tagClass: Int, tag: Int): String =
    (
        when (tagClass) {
            64 -> "[APPLICATION "
            128 -> "[CONTEXT "
            192 -> "[PRIVATE "
            else -> "[UNIVERSAL "
        }
        ) + tag + "]"

fun writeInTransaction(database: AppDatabase, id: Long, items: List<*>, continuation: C2.d_2): Any? {
    // The timestamp is taken once, before the write, so every item in the batch shares the same
    // time.
    val now = System.currentTimeMillis()
    return I3.B_2.B0(database, DatabaseWriteBlock(database, items, id, now, null), continuation)
}

// Files the attachments of a message in one transaction; yields the inserted attachment ids.
suspend fun recordSnapshot(database: AppDatabase, id: Long, items: List<*>): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { writeInTransaction(database, id, items, it as C2.d_2) }

// True unless the byte is a UTF-8 continuation byte.
fun isNotTrailByte(value: Byte): Boolean = value > -65

/**
 * Same test as isNotTrailByte. Bytes 0x80 to 0xBF are -128 to -65 as signed values, so 0x80 gives
 * false while 0x41 and 0xC3 (-61) give true.
 */
fun isNotContinuationByte(value: Byte): Boolean = value > -65
