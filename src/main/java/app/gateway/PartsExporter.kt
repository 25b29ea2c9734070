package app.gateway

import app.debug.report.ReportBuilder
import app.debug.report.ZipWriter
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.talrofen.android.service.GatewayService

/**
 * Builds the report parts on the IO dispatcher and writes them, stamped with the
 * current time, into a byte array.
 */
internal class PartsExporter(
  private val service: GatewayService,
  private val includeRaw: Boolean,
) {
  suspend fun export(): ByteArray {
    // Only building the parts runs on the IO dispatcher. Writing runs on the caller's dispatcher.
    val parts = withContext(Dispatchers.IO) { ReportBuilder(service, includeRaw).build() }
    return ByteArrayOutputStream().also {
      // The timestamp is taken at write time, not when the parts were built.
      ZipWriter.writeZip(parts, it, System.currentTimeMillis())
    }.toByteArray()
  }
}
