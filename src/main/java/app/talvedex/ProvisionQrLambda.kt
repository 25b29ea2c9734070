package app.talvedex

import android.util.Base64

/**
 * Handles a scanned provisioning QR code:
 *   talrofen://provision/<base64url>
 * or, with a hub parameter:
 *   talrofen://provision/...?hub=<url>
 */
class ProvisionQrLambda(private val qrText: String) {

    suspend operator fun invoke(
        onProgress: (ProvisionFlow.Configure) -> Unit
    ): ProvisionResult {
        // Accepted format: talrofen://provision/<base64> or talrofen://provision/...?hub=<url>
        val qs = "talrofen://provision/"
        if (!qrText.startsWith(qs)) throw IllegalArgumentException("Not a TalroFen provisioning QR code")
        val payload = qrText.substring(qs.length)

        return if (payload.contains("?hub=")) {
            val hubUrl = ProvisionFlow.parseHubUri(payload)
            ProvisionFlow.provision(hubUrl, onProgress)
        } else {
            // Inline base64url payload
            val jsonBytes = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            ProvisionFlow.parseBundleText(String(jsonBytes))
        }
    }
}
