package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.talvedex.BridgeKeyImporter
import app.talvedex.ImportResult
import app.talvedex.PinStatus
import app.util.StringUtils
import net.talrofen.android.data.AppDatabase

suspend fun importKeyBundle(
    bundleUri: String,
    context: Context,
    resultState: MutableState<Any?>
) {
    val database = AppDatabase.getInstance(context)
    val bridgeTrustDao = database.bridgeTrustDao()
    val conversationKeyDao = database.conversationKeyDao()
    val providerCredentialDao = database.providerCredentialDao()

    // This path never treats the import as an expected rotation.
    val result = BridgeKeyImporter.importKey(
        bundleUri = bundleUri,
        bridgeTrustDao = bridgeTrustDao,
        conversationKeyDao = conversationKeyDao,
        providerCredentialDao = providerCredentialDao,
        isExpectedRotation = false
    )

    when (result) {
        is ImportResult.Success -> {
            // This when is an expression, so a new PinStatus value must get a label here or it
            // will not compile.
            val statusLabel = when (result.status) {
                PinStatus.FIRST_PIN ->
                    "Imported ${result.count} key(s) — new bridge ${StringUtils.truncateHex(8, result.bridgeHashHex)} pinned"
                PinStatus.MATCH ->
                    "Imported ${result.count} key(s) — signature verified against pinned bridge"
                PinStatus.UNVERIFIED ->
                    "Imported ${result.count} key(s) — UNVERIFIED (legacy v1 bundle, no signature check)"
            }
            Toast.makeText(context, statusLabel, Toast.LENGTH_LONG).show()
        }
        is ImportResult.KeyMismatch -> {
            // A mismatch shows no toast; the URI and the reported hash go to resultState for the
            // UI to act on.
            resultState.value = bundleUri to result.bridgeHash
        }
        is ImportResult.InvalidSignature -> {
            Toast.makeText(
                context,
                "⚠ Bundle signature INVALID — possibly tampered. ${result.reason}",
                Toast.LENGTH_LONG
            ).show()
        }
        is ImportResult.Malformed -> {
            Toast.makeText(
                context,
                "Bundle malformed: ${result.reason}",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
