package app.ble

import app.compose.function.Function1
import app.util.AppUtils
import app.node.ota.NodeOtaConnector
import app.mesh.rns.OutputHandler
import app.node.ota.OtaLink
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.withTimeoutOrNull

object FirmwareUpdater {

  /**
   * The release server (scheme, host and port) that answers in place of the hosts named below,
   * from the firmware_release_server setting; blank keeps them.
   */
  @Volatile
  @JvmStatic
  var releaseServer: String = ""

  /**
   * Turns what the node reports about its battery into one line.
   *
   * A [percent] above 100 means the node runs on USB power; a negative
   * one gives `null`. [volts] is only shown when [measured] is set.
   * [hoursLeft] is shown in minutes, hours or days, whichever fits.
   */
  @JvmStatic
  fun describeBattery(
    percent: Int,
    volts: Float,
    hoursLeft: Double?,
    measured: Boolean
  ): String? {
    // Any value above 100 stands for USB power, so nothing after this sees it.
    if (percent > 100) return "On USB power"
    // Only negative percentages reach here, and they give null.
    if (percent !in 0..100) return null

    val parts = StringBuilder("$percent%")
    if (measured && volts > 0f) {
      // Locale.ROOT keeps the decimal point a '.' on every device locale.
      parts.append(", ${"%.2f".format(Locale.ROOT, volts)} V")
    }

    if (hoursLeft != null) {
      parts.append(", " + when {
        // Example: 0.4 h is 24 min, 4.8 fives round to 5, giving "about 25 min"; 0.01 h and
        // negative estimates show 5 min.
        hoursLeft < 1.0 -> {
          // Rounded to multiples of 5 min, never below 5 min.
          val minutesRounded = ((hoursLeft * 60 / 5).roundToInt() * 5).coerceAtLeast(5)
          "about $minutesRounded min left"
        }
        // From 47.5 h up to 48 h this still reads "about 48 h"; 48 h and more shows days (60 h
        // gives 3 days).
        hoursLeft < 48.0 -> {
          "about ${hoursLeft.roundToInt()} h left"
        }
        else -> {
          "about ${(hoursLeft / 24).roundToInt()} days left"
        }
      })
    }

    return parts.toString()
  }

  /**
   * Downloads one firmware image of a release.
   */
  @Throws(IOException::class)
  fun downloadImage(
    manifest: Manifest,
    image: ImageInfo,
    progress: Function1?
  ): ByteArray {
    // Encoding each part turns a '/' in the version or file name into %2F, so neither can add path
    // segments.
    val address =
      "https://github.com/example-org/example-firmware/releases/download/" +
        URLEncoder.encode(manifest.version, Charsets.UTF_8.name()) +
        "/" +
        URLEncoder.encode(image.file, Charsets.UTF_8.name())

    return download(address, image.size, progress)
  }

  /**
   * Downloads [address] into memory, reporting progress against
   * [expectedSize] and refusing anything larger.
   */
  @Throws(IOException::class)
  fun download(
    address: String,
    expectedSize: Int,
    progress: Function1?
  ): ByteArray {
    val server = releaseServer.trimEnd('/')
    val connection = URL(if (server.isEmpty()) address else address.replaceFirst(Regex("^https://[^/]+"), server))
      .openConnection() as HttpURLConnection

    connection.apply {
      instanceFollowRedirects = true
      connectTimeout = 20_000
      readTimeout = 20_000
      useCaches = false
      setRequestProperty("User-Agent", "example-android-node-firmware")
    }

    try {
      // Reading responseCode performs the request and redirects first; only then does
      // connection.url hold the final address checked below.
      val answer = connection.responseCode

      // Refuse an answer that did not arrive over HTTPS.
      if (connection.url.protocol != "https") {
        throw IOException("the download left HTTPS")
      }

      when {
        answer == 404 -> throw IOException("no release published yet")
        answer != 200 -> throw IOException("HTTP $answer")
      }

      val buffer = ByteArrayOutputStream()
      val chunk = ByteArray(16_384)
      connection.inputStream.use { input ->
        while (true) {
          val read = input.read(chunk)
          if (read < 0) break
          buffer.write(chunk, 0, read)
          // Stop as soon as the answer grows past the promised size.
          if (buffer.size() > expectedSize) {
            throw IOException("the answer is larger than expected")
          }
          // The size check above runs first, so the reported fraction never passes 1.0.
          progress?.invoke(buffer.size().toFloat() / expectedSize)
        }
      }

      return buffer.toByteArray()
    } finally {
      connection.disconnect()
    }
  }

  /**
   * Sends [image] to the node's updater.
   *
   * Announces the image's size and digest, waits until the updater has
   * erased, then writes the image in pieces of [chunkSize] bytes, each one
   * answered by the updater before the next is sent.
   */
  suspend fun transferFirmware(
    node: OtaLink,
    image: ByteArray,
    sha256: String,
    chunkSize: Int,
    timeouts: Timeouts,
    onProgress: (Any) -> Unit,
    onStage: OutputHandler
  ): EraseResult {
    var stage = EraseStage.NotCommanded

    // A local function reads stage when called, so each failure reports the stage reached at that
    // moment.
    fun failure(reason: String): EraseFailed = EraseFailed(reason, stage)

    // Throw away answers still queued from before this update.
    while (node.connector.lines.tryReceive().isSuccess) { }

    // Set before sending: once the command is out, the node may already be erasing.
    stage = EraseStage.EraseUncertain
    onStage(stage)

    val imageLength = image.size
    val message =
      "OTA $imageLength ${sha256.lowercase()}\n"
        .toByteArray(charset = Charsets.UTF_8)
    val begun = NodeOtaConnector.pollUntilWritten(node.connector, node.gatt, node.characteristic, message, 2)

    if (!begun) {
      return failure("The node's updater did not take the update command.")
    }
    var erasing = false

    while (true) {
      // The 60 s limit applies to each answer, not to the whole wait; ignored answers restart it.
      val response = withTimeoutOrNull(60_000L) { node.connector.lines.receive() } ?: run {
        return failure(
          when {
            erasing -> "The node's updater did not finish erasing."
            else -> "The node's updater did not answer the update command."
          }
        )
      }

      // Checked before parsing so a lost link is reported as such instead of as an unknown answer.
      if (response == "\u0000link lost") {
        return failure(
          "The link to the node's updater dropped while it was getting ready."
        )
      }

      // Answers other than these three are skipped while waiting.
      when (val answer = AppUtils.parseResponse(response)) {
        ScanEvent.started -> {
          onProgress(ConnectOutcome.disconnected)
          erasing = true
        }
        ScanEvent.stopped -> {
          stage = EraseStage.Erased
          onStage(stage)
          break
        }
        is ErrorMessage -> {
          // Only a refusal before erasing began leaves the node untouched.
          if (!erasing) {
            stage = EraseStage.Refused
            onStage(stage)
          }
          return failure("The node refused the update: " + answer.text)
        }
        else -> Unit
      }
    }

    var written = 0
    var reportedPercent = -1

    // chunkSize must be above zero, or written never advances. An empty image skips this loop and
    // succeeds once erased.
    while (written < imageLength) {
      // Example: 1000 bytes in pieces of 256 end at 256, 512, 768 and 1000; the last piece is 232
      // bytes.
      val end = minOf(written + chunkSize, imageLength)
      val chunk = image.copyOfRange(written, end)
      val sent = NodeOtaConnector.pollUntilWritten(node.connector, node.gatt, node.characteristic, chunk, 1)

      if (!sent) {
        return failure("A piece of the firmware could not be sent at byte $written.")
      }

      val lastChunk = end == imageLength

      if (lastChunk) {
        onProgress(ConnectOutcome.timedOut)
      }

      // The answer to the last piece gets longer to arrive.
      val reply =
        withTimeoutOrNull(if (lastChunk) 30_000L else 10_000L) { node.connector.lines.receive() }

      if (reply == null) {
        return failure("The node's updater stopped answering at byte $end.")
      }

      if (reply == "\u0000link lost") {
        return failure("The link to the node's updater dropped at byte $end.")
      }

      // "more" is only accepted before the last piece and "stopped" only after it; anything else
      // ends the update.
      when (val answer = AppUtils.parseResponse(reply)) {
        ScanEvent.more -> {
          if (lastChunk) {
            return failure(
              "The node's updater wanted more than the whole image."
            )
          }
        }
        ScanEvent.stopped -> {
          if (!lastChunk) {
            return failure(
              "The node's updater ended the transfer early at byte $end."
            )
          }
        }
        is ErrorMessage -> {
          return failure(
            "The node's updater refused the firmware: " + answer.text
          )
        }
        else -> {
          return failure(
            "The node's updater answered '${reply}' at byte $end."
          )
        }
      }

      // Multiplying as Long keeps large images from overflowing Int; progress goes out once per
      // whole-percent change.
      val percent = (end * 100L / imageLength).toInt()

      if (percent != reportedPercent) {
        onProgress(SendingProgress(end, imageLength))
        reportedPercent = percent
      }

      written = end
    }

    return EraseSucceeded.INSTANCE
  }
}
