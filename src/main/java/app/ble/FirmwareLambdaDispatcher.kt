/*
 * A function object whose selector, fixed at construction, picks one of nineteen numbered
 * conversions or a default for an untyped value. The conversions are hex-formatting a byte,
 * capitalising a name, turning an update state into a progress message, parsing or writing
 * tab-separated entries, unwrapping a failure's cause, and debug logging. Each branch casts the
 * value to the type it expects, so a value of the wrong type throws ClassCastException.
 */
package app.ble

import android.util.Log
import app.store.StoreEntry
import app.util3.SharedUtils

internal class FirmwareLambdaDispatcher(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> "%02x".format(value as Byte)
        1 -> "%02x".format(value as Byte)
        2 -> {
            val raw = value as String
            when {
                raw.any { it.isDigit() } -> raw
                // Text without digits that is longer than three characters becomes lowercase with
                // a leading capital, so NORTH becomes North; ABC and BASE7 stay as they are.
                raw.length > 3 -> raw.lowercase().replaceFirstChar { it.uppercase() }
                else -> raw
            }
        }
        // Masking with 0xff gives 0..255, so a byte of -1 prints as ff.
        3 -> "%02x".format((value as Byte).toInt() and 0xff)
        4 -> "%02x".format((value as Byte).toInt() and 0xff)
        5 -> {
            val state = value as ConnectState
            // Sending progress uses long arithmetic, so 512 sent of 2048 shows "25 %" with
            // progress 0.25; any state not matched here throws.
            val presentation = when (state) {
                ConnectOutcome.connected -> UpdateProgress.Working("Connecting to the node's updater...", null)
                ConnectOutcome.disconnected -> UpdateProgress.Working("The node is making room for the new firmware...", null)
                is SendingProgress -> UpdateProgress.Working(
                    "Sending the firmware: ${state.sent * 100L / state.total} %",
                    progress = state.sent.toFloat() / state.total)
                ConnectOutcome.timedOut -> UpdateProgress.Working(
                    "The node is checking and installing the firmware...", progress = 1f)
                else -> error("Unknown update state $state")
            }
            // Publishes the message on the shared updater state, and the branch itself yields
            // Unit.
            FirmwareUpdater2.messages.value = presentation
            Unit
        }
        6 -> "%02x".format(value as Byte)
        7 -> "%02x".format(value as Byte)
        8 -> "%02x".format(value as Byte)
        9 -> "%02x".format(value as Byte)
        10 -> {
            val line = value as String
            // Splits at the first tab: the trimmed text before it becomes the key, and the text
            // after it must pass normalizePhone. A line without a tab, or whose number is rejected
            // with null, yields null.
            val tab = line.indexOf('\t')
            if (tab < 0) {
                null
            } else {
                SharedUtils.normalizePhone(line.substring(tab + 1))
                    ?.let { digits -> StoreEntry(line.substring(0, tab).trim(), digits) }
            }
        }
        // Writes a key and value joined by a tab, the format that branch 10 reads back.
        11 -> {
            val entry = value as StoreEntry
            // Tab и перевод строки ломают разбор — в метке заменяем их пробелами.
            "${entry.key.replace('\t', ' ').replace('\n', ' ')}\t${entry.value}"
        }
        12 -> "%02x".format(value as Byte)
        13 -> "%02x".format(value as Byte)
        14 -> {
            val failure = value as Throwable
            // Returns the failure's cause, which may be null.
            failure.cause
        }
        15 -> "%02x".format(value as Byte)
        16 -> {
            val message = value as String
            Log.d("RelayBridgeTransport", message)
            Unit
        }
        17 -> "%02x".format(value as Byte)
        18 -> "%02x".format(value as Byte)
        else -> {
            // Only checks that the value is a String, then yields Unit.
            value as String
            Unit
        }
    }
}
