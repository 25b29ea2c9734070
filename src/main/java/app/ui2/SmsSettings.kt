@file:JvmName("SmsSettings")

package app.ui2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.chat.ui.AskChainGate
import app.store.PreferenceKeys
import app.ui.screens.SmsAvailability
import app.ui.screens.SmsPermissionContent
import com.journeyapps.barcodescanner.ScanIntentResult
import kotlinx.coroutines.flow.first

/**
 * The SMS section of the setup ("setup/sms"): the states that the first commit's SMS permission panel
 * (SmsPermissionContent: its icon, then its row, text and button) and SMS key settings
 * (EncryptionSettingsContent mode 1) are given by their parent, which is not in the first commit.
 * The permission panel's gate holds whether SMS is allowed, whether Android refused the question
 * (then its button opens the app's settings) and the button's action. The key settings' switches
 * show the stored flags; the key field starts from the stored key, and a scanned key QR code fills it.
 */
@Composable
fun SmsSettingsSection() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = remember { PreferenceKeys(context) }
    val allowed = remember { mutableStateOf(smsAllowed(context)) }
    // Set once Android answered the request with a refusal.
    val refused = remember { mutableStateOf(false) }
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        allowed.value = smsAllowed(context)
        refused.value = !allowed.value
    }
    // The permission may change while the screen is away (e.g. in the app's settings).
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, context) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) allowed.value = smsAllowed(context)
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    val gate = AskChainGate(allowed.value, refused.value) {
        if (refused.value) {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            ask.launch(SMS_PERMISSIONS)
        }
        Unit
    }
    val key = remember { mutableStateOf("") }
    val keyVisible = remember { mutableStateOf(false) }
    val encryption = produceState(false, prefs) { prefs.encryptedFlow.collect { value = it } }
    val autoDecrypt = produceState(false, prefs) { prefs.autoDecryptFlow.collect { value = it } }
    // A key typed before the stored one is read stays.
    LaunchedEffect(prefs) { prefs.encryptionKey.first().let { if (key.value.isEmpty()) key.value = it } }
    val scan = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ScanIntentResult.parseActivityResult(result.resultCode, result.data).contents?.trim()?.takeIf { it.isNotEmpty() }?.let { key.value = it }
    }
    val availability = remember { SmsAvailability() }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Draw(-1526417064, SmsPermissionContent(0, availability, allowed.value))
        Draw(913495635, SmsPermissionContent(1, gate, allowed.value))
        val settings = remember(key, context, scan, scope, prefs) {
            EncryptionSettingsContent(key as Any as runtime.MutableState, context, scan as Any as launcher.FileLauncher<*>,
                scope as Any as coroutines.CoroutineScope, prefs, encryption as Any as runtime.MutableState,
                autoDecrypt as Any as runtime.MutableState, keyVisible as Any as runtime.MutableState)
        }
        Draw(-994449772, settings)
    }
}

private val SMS_PERMISSIONS = arrayOf(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS)

private fun smsAllowed(context: android.content.Context) = SMS_PERMISSIONS.all {
    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
}
