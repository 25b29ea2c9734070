/*
 * Keeps an RnodeRnsInterface's radio link up. Each pass builds a BLE link or a USB serial
 * transport from the endpoint setting and opens it. It then takes an RNodeDevice through
 * detection, a firmware check, initialization and a readback of the applied radio settings. Any
 * failing step sets error, and the pass skips ahead to teardown and backoff; a pass that gets
 * through every step is marked online and blocks on the up future until something completes it
 * with a reason. Every pass ends by closing and clearing connection and peerInfo, then sleeping
 * before the next pass, while RnodeConnectLoop wraps the loop in the form a coroutine launch
 * takes.
 */
package app.mesh.rns

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.util.Log
import app.directory.PermissionUtil
import app.rnode.ConnectionType
import app.rnode.RNodeBleLink
import app.rnode.Channel
import app.rnode.RNodeDevice
import app.rnode.RadioPresets
import app.rnode.Transport
import app.rnode.UsbSerialConnection
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.concurrent.withLock
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.future.await
import kotlinx.coroutines.isActive
import app.welrora.delivery.ValueMapper
import serial.FrameReader

/** Keeps the RNode connected over BLE or USB serial: opens the link, detects and configures
 *  the radio, waits until the link is lost and then reconnects with a growing backoff. */
internal suspend fun RnodeRnsInterface.connectLoop(scope: CoroutineScope) {
    // Delay before the next pass, doubled after each pass up to 60 s. Three failed passes in a row
    // wait 5, 10 and 20 s. A lost link resets it to 5 s first, so the pass after a loss waits 5 s
    // and a failure right after that waits 10 s.
    var backoffMs = 5000L
    // Checked once per pass. A stop during a pass is seen only after that pass's teardown, and
    // then the delay is skipped.
    while (scope.isActive && !stopRequested) {
        // A new future each pass: the handlers built in this pass hold only this one, so a
        // completion from an earlier link cannot end this pass's wait.
        val up = CompletableFuture<String>()
        status = "connecting to $deviceName"
        val device = M2.v_2() // holds the RNodeDevice once it exists
        // Null means every step so far succeeded. The first failing step sets it, and later steps
        // are skipped through the error == null checks.
        var error: String? = null
        val connType: ConnectionType
        val transport: Transport
        // An endpoint starting with ble: selects Bluetooth LE, with the rest as the device
        // address. Anything else selects the first attached USB serial device, and the endpoint
        // text is not used further.
        val endpoint = settings.endpoint as String
        if (endpoint.startsWith("ble:")) {
            connType = ConnectionType.BLE
            val address = endpoint.removePrefix("ble:")
            val bleLog = ValueMapper(7)
            // The link's GATT queue runs on the interface's scope, not this loop's: a stop cancels the
            // loop first, and closing the device after that still writes through the queue.
            val link = RNodeBleLink(context, address, this.scope as CoroutineScope, bleLog)
            link.onData = OutputHandler(device, 0)
            // The disconnect handler is given up, so a dropped link can end the wait near the
            // bottom of the pass.
            link.onDisconnect = ErrorHandler(device, up, 0)
            transport = link
            // Open the GATT connection and wait until the link is ready.
            val mgr = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            // Falls back to the default adapter when the Bluetooth system service or its adapter
            // is unavailable.
            val adapter = mgr?.adapter ?: BluetoothAdapter.getDefaultAdapter()
            if (adapter == null || !adapter.isEnabled) {
                error = "Bluetooth is off"
            } else {
                // getRemoteDevice throws on a malformed address, and that case becomes the
                // bad-address error below.
                val remote =
                    try {
                        adapter.getRemoteDevice(address)
                    } catch (e: Exception) {
                        null
                    }
                if (remote == null) {
                    error = "bad BLE address ${link.address}"
                } else {
                    bleLog("rnode ble: connecting to $address")
                    @Suppress("MissingPermission")
                    link.gatt = remote.connectGatt(context, false, link.gattCallback, BluetoothDevice.TRANSPORT_LE)
                    // Waits up to 40 s for the link's ready latch. A timeout closes the link. A
                    // ready latch with errorMessage set also fails, and the message is read before
                    // close.
                    val ok = link.readyLatch.await(32_000L + 8_000L, TimeUnit.MILLISECONDS)
                    when {
                        !ok -> {
                            link.close()
                            error = "BLE connection to $address timed out"
                        }
                        link.errorMessage != null -> {
                            error = link.errorMessage
                            link.close()
                        }
                    }
                }
            }
        } else {
            connType = ConnectionType.SERIAL
            val serial = UsbSerialConnection(context, ValueMapper(8))
            serial.codec = OutputHandler(device, 1)
            serial.handler = ErrorHandler(device, up, 1)
            val usb = context.getSystemService(Context.USB_SERVICE) as? UsbManager
            if (usb == null) {
                error = "no USB host"
            } else {
                // Only the first driver the default prober finds is used, and further down only
                // that driver's first port.
                val driver = UsbSerialProber.getDefaultProber().findAllDrivers(usb).firstOrNull()
                if (driver == null) {
                    error = "no USB serial device attached"
                } else {
                    val d = driver.device
                    // Label used in every later message, for example the product name followed by
                    // (CdcAcm) for a CdcAcmSerialDriver.
                    serial.status = (d.productName ?: d.deviceName) + " (${driver.javaClass.simpleName.removeSuffix("SerialDriver")})"
                    // Android asks the user on first contact with a USB device
                    if (!usb.hasPermission(d)) {
                        serial.store.invoke("rnode usb: asking for permission on ${serial.status}")
                        // The receiver counts this down when the permission broadcast arrives, and
                        // the wait ends after 60 s either way. The outcome is read from
                        // hasPermission afterwards, not from the latch, so a denial and a timeout
                        // both give the not-granted error.
                        val granted = CountDownLatch(1)
                        // the same as app.rnode.BroadcastHandler kind 0, which waits on power.* (missing)
                        val receiver =
                            object : BroadcastReceiver() {
                                override fun onReceive(c: Context, i: Intent) {
                                    if (i.action == "net.talrofen.android.RNODE_USB_PERMISSION") granted.countDown()
                                }
                            }
                        // Registered before the request is made so that a quick answer is not
                        // missed.
                        PermissionUtil.register(context, receiver, IntentFilter("net.talrofen.android.RNODE_USB_PERMISSION"))
                        try {
                            // setPackage keeps the broadcast inside this app. FLAG_MUTABLE lets
                            // the system add its permission extras to the intent.
                            usb.requestPermission(d, PendingIntent.getBroadcast(context, 0, Intent("net.talrofen.android.RNODE_USB_PERMISSION").setPackage(context.packageName), PendingIntent.FLAG_MUTABLE))
                            granted.await(60_000L, TimeUnit.MILLISECONDS) // the dialog is human-paced
                        } finally {
                            // Unregistering runs even if the request throws, and a failure to
                            // unregister is ignored.
                            try {
                                context.unregisterReceiver(receiver)
                            } catch (_: Exception) {}
                        }
                        if (!usb.hasPermission(d)) {
                            error = "USB permission for ${serial.status} not granted"
                        }
                    }
                    if (error == null) {
                        val connection = usb.openDevice(d)
                        if (connection == null) {
                            error = "could not open ${serial.status}"
                        } else {
                            val port = driver.ports.firstOrNull()
                            if (port == null) {
                                error = "${serial.status} has no serial port"
                            } else {
                                try {
                                    port.open(connection)
                                    // 115200 baud, 8 data bits, one stop bit, no parity; the
                                    // success log below states the same rate.
                                    port.setParameters(115200, 8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)
                                    // assert DTR and RTS where the port supports it
                                    try {
                                        port.dtr = true
                                        port.rts = true
                                    } catch (_: Exception) {}
                                    // Each chunk of data goes to whatever serial.codec holds when
                                    // it arrives, read through the safe call every time.
                                    val reader = FrameReader(port) { data -> serial.codec?.invoke(data) }
                                    // A failed read (unplugged device) is a lost link.
                                    reader.onError = { reason -> serial.handler?.invoke(reason) }
                                    // Port and reader are stored on serial only after the reader
                                    // starts. An exception anywhere in this block closes the port
                                    // and leaves both unset.
                                    reader.start()
                                    serial.reader = reader
                                    serial.port = port
                                    serial.store.invoke("rnode usb: ${serial.status} open at 115200")
                                } catch (e: Exception) {
                                    try {
                                        port.close()
                                    } catch (_: Exception) {}
                                    error = "could not open ${serial.status}: ${e.message}"
                                }
                            }
                        }
                    }
                }
            }
            // Assigned even when the USB steps failed, so both branches leave transport set for
            // the code below.
            transport = serial
        }

        // The radio settings come with the interface; without them the radio can't be configured.
        val params = radioParams
        // The transport is closed here because peerInfo is not yet set, so the teardown at the end
        // of the pass would not reach it.
        if (error == null && params == null) {
            transport.close()
            error = "no radio settings"
        }
        if (error == null) {
            // From here the teardown owns the transport through peerInfo and the device through
            // connection.
            peerInfo = transport
            status = "configuring the radio"
            // No beacon (empty data, interval 0). Received packets go to the listener (kind 1);
            // an error the device reports ends this attempt (kind 2 completes up).
            val dev =
                RNodeDevice(
                    transport,
                    Channel(name, connType, params!!, "", 0 * 60_000L, DispatchFunction(this, 1), DispatchFunction(up, 2), ValueMapper(9)),
                )
            device.c = dev
            connection = dev
            // The settings are validated before anything is written to the radio, and any message
            // ends this pass.
            error = dev.config.params.validationError()
            if (error != null) {
                dev.onLinkLost(error)
            } else {
                // give the board time to settle after the link opens
                dev.config.scheduler.invoke(2000L)
                try {
                    // probe the device
                    dev.writeRaw(byteArrayOf(-64, 8, 115, -64, 80, 0, -64, 72, 0, -64, 73, 0, -64))
                } catch (e: Exception) {
                    // A failed probe write ends the pass before any wait on the device.
                    error = "write failed: ${e.message}"
                    dev.onLinkLost(error)
                }
                if (error == null) {
                    // Serial waits up to 200 ms and then once more up to 1800 ms, 2 s in total;
                    // BLE waits a single 5 s. The latch result is not used directly, because the
                    // detected flag read below decides.
                    val detectMs = if (dev.config.connectionType == ConnectionType.SERIAL) 200L else 5000L
                    if (!dev.readyLatch.await(detectMs, TimeUnit.MILLISECONDS) &&
                        dev.config.connectionType == ConnectionType.SERIAL
                    ) {
                        dev.readyLatch.await(1800L, TimeUnit.MILLISECONDS)
                    }
                    // wait briefly for the firmware version to arrive
                    for (attempt in 0 until 50) {
                        val hasVersion = dev.stateLock.withLock { dev.stats.firmwareMajor != 0 }
                        if (hasVersion) {
                            break
                        }
                        dev.config.scheduler.invoke(10L)
                    }
                    var detected = false
                    var major = 0
                    var minor = 0
                    // All three fields are read in one hold of the lock, so they come from the
                    // same state.
                    dev.stateLock.withLock {
                        val state = dev.stats
                        detected = state.detected
                        major = state.firmwareMajor
                        minor = state.firmwareMinor
                    }
                    if (!detected) {
                        error = "device not detected"
                        dev.onLinkLost("device not detected")
                    } else if (major < 1 || (major == 1 && minor < 52)) {
                        error = "firmware $major.$minor is older than 1.52"
                        dev.onLinkLost(error)
                    } else {
                        try {
                            dev.initialize()
                        } catch (e: Exception) {
                            error = "radio init write failed: ${e.message}"
                            dev.onLinkLost(error)
                        }
                        if (error == null) {
                            // how long the radio may take to report the applied settings, per transport
                            val settleMs =
                                when (dev.config.connectionType.ordinal) {
                                    0 -> 250L
                                    1 -> 1500L
                                    else -> 1000L
                                }
                            // The check below runs at least once even if the clock is already past
                            // this deadline.
                            val deadline = (dev.config.clock.invoke() as Long) + settleMs
                            while (true) {
                                error =
                                    dev.stateLock.withLock {
                                        val want = dev.config.params
                                        val got = dev.stats
                                        val mismatches = ArrayList<String>()
                                        // A reported frequency of 0 skips this check; otherwise up
                                        // to 100 Hz of difference passes. For example, wanting
                                        // 868000000 and getting 868000080 passes, while 868000120
                                        // fails.
                                        if (got.frequency != 0L && abs(got.frequency - want.frequency) > 100L) {
                                            mismatches.add("frequency ${got.frequency} != ${want.frequency}")
                                        }
                                        // Bandwidth, power and spreading factor must match
                                        // exactly, and the radio must report itself on.
                                        if (got.bandwidth != want.bandwidth) {
                                            mismatches.add("bandwidth ${got.bandwidth} != ${want.bandwidth}")
                                        }
                                        if (got.txPower != want.txPower) {
                                            mismatches.add("txpower ${got.txPower} != ${want.txPower}")
                                        }
                                        if (got.sf != want.sf) {
                                            mismatches.add("sf ${got.sf} != ${want.sf}")
                                        }
                                        if (!got.radioOn) {
                                            mismatches.add("radio state off")
                                        }
                                        // Every mismatch is collected, so one message names all
                                        // fields that are off.
                                        if (mismatches.isEmpty()) null else "radio did not confirm the configuration: $mismatches"
                                    }
                                // Stops as soon as everything matches, or once the clock passes
                                // the deadline; the last mismatch message is then kept as the
                                // error.
                                if (error == null || (dev.config.clock.invoke() as Long) > deadline) {
                                    break
                                }
                                dev.config.scheduler.invoke(10L)
                            }
                            if (error != null) {
                                dev.onLinkLost(error)
                            } else {
                                // online is set under stateLock, the same lock the readback above
                                // reads the state under.
                                dev.stateLock.withLock {
                                    dev.online = true
                                }
                                val cfg = dev.config
                                val p = cfg.params
                                cfg.logger.invoke(
                                    "rnode ${cfg.deviceName}: configured and powered up, ${p.frequency} Hz bw ${p.bandwidth} sf ${p.sf} cr ${p.codingRate} ${p.txPower} dBm, ${RadioPresets.boardName(dev.stats.platform)} firmware $major.$minor",
                                )
                            }
                        }
                    }
                }
            }
            if (error == null) {
                // statusDetail is cleared only when every step succeeded; a failed pass sets it to
                // the error instead.
                statusDetail = ""
                status = "online on $deviceName"
            }
        }

        if (error == null) {
            // Blocks for as long as the link stays up. If up completes exceptionally or the wait
            // is cancelled, the reason becomes closed.
            val reason =
                try {
                    up.await() // unlike get(), a stop (job cancelled) ends the wait
                } catch (_: Exception) {
                    "closed"
                }
            status = "lost: $reason"
            Log.w("RnsRnode", "RNode $reason, reopening in ${5000L / 1000} s")
            // A link that came up resets the backoff, so a drop after a long session is retried at
            // 5 s.
            backoffMs = 5000L
        } else {
            statusDetail = error
            status = "not up: $error"
            Log.w("RnsRnode", "RNode not up: $error, trying again in ${backoffMs / 1000} s")
        }
        // Teardown for every pass: the device is closed before the transport, and each close's
        // exception is ignored so the other close still runs. Both references are cleared before
        // the next pass.
        try {
            connection?.close()
        } catch (_: Exception) {}
        try {
            peerInfo?.close()
        } catch (_: Exception) {}
        connection = null
        peerInfo = null
        // A requested stop skips the delay, and the loop condition then ends the loop.
        if (!stopRequested) {
            delay(backoffMs)
            backoffMs = minOf(backoffMs * 2, 60_000L)
        }
    }
}

/**
 * The block RnodeRnsInterface.start launches on its scope, in the (scope, continuation) form the
 * launch call takes: it runs [connectLoop] until the scope is cancelled or a stop is requested.
 */
class RnodeConnectLoop(
    private val iface: RnodeRnsInterface,
    completion: Continuation<*>?,
) : L2.e_2 {
    /**
     * Casts both arguments and starts connectLoop on the calling thread with no dispatcher,
     * reporting to the given completion. The return is COROUTINE_SUSPENDED when the loop suspends,
     * otherwise its Unit result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { iface.connectLoop(scope as CoroutineScope) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
