package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.talvedex.BridgeKeyImporter
import app.talvedex.InvalidSignature
import app.talvedex.KeyMismatch
import app.talvedex.Malformed
import app.talvedex.Success
import app.talvedex.TrustStatus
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
        url = bundleUri,
        trustDao = bridgeTrustDao,
        keyDao = conversationKeyDao,
        credDao = providerCredentialDao,
        acceptRotation = false
    )

    when (result) {
        is Success -> {
            // This when is an expression, so a new PinStatus value must get a label here or it
            // will not compile.
            val statusLabel = when (result.status) {
                TrustStatus.NEW_TRUSTED ->
                    "Imported ${result.count} key(s) — new bridge ${StringUtils.shortHex(8, result.bridgeHashHex)} pinned"
                TrustStatus.EXISTING_TRUSTED ->
                    "Imported ${result.count} key(s) — signature verified against pinned bridge"
                TrustStatus.UNVERIFIED_V1 ->
                    "Imported ${result.count} key(s) — UNVERIFIED (legacy v1 bundle, no signature check)"
            }
            Toast.makeText(context, statusLabel, Toast.LENGTH_LONG).show()
        }
        is KeyMismatch -> {
            // A mismatch shows no toast; the URI and the reported hash go to resultState for the
            // UI to act on.
            resultState.value = bundleUri to result.bridgeHashHex
        }
        is InvalidSignature -> {
            Toast.makeText(
                context,
                "⚠ Bundle signature INVALID — possibly tampered. ${result.reason}",
                Toast.LENGTH_LONG
            ).show()
        }
        is Malformed -> {
            Toast.makeText(
                context,
                "Bundle malformed: ${result.reason}",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

/**
 * The import of a scanned key link as a coroutine body: HubSetupAction launches it with the link,
 * the context and the state a key mismatch is reported in (see [importKeyBundle]).
 */
class ImportKeyBundle(
    private val bundleUri: String,
    private val context: Context,
    private val resultState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        importKeyBundle(bundleUri, context, resultState)
    }
}
