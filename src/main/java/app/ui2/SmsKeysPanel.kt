@file:JvmName("SmsKeysPanelKt")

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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.TalrofenSettings
import app.store.settingsDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The SMS section of the setup ("setup/sms"), standing in for the first commit's panels that don't
 * build: SmsPermissionContent (the SMS permission row, its "Allow SMS" / "Open TalroFen settings"
 * button and texts) and EncryptionSettingsContent's mode 1 (the encryption switch, the shared key
 * field and its buttons, the caption). It drives the first commit's logic: the switch stores
 * encryption_enabled, which SmsReceiver reads (its own switch, SwitchRowContent, is not in the code), Generate, Save
 * and Paste are KeyActionTask kinds 2, 3 and 4 (the key to the secure store's "encryption_key", the
 * key SmsReceiver opens sealed texts with), Copy is CopyToClipboard's key kind. Not shown: the
 * "Auto-decrypt incoming SMS" switch (no code reads a flag for it), Share (ShareActionHandler does
 * not build) and the QR scan button (its scanner isn't in the code).
 */
@Composable
fun SmsKeysPanel() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = remember { PreferenceKeys(context) }
    val keyValue = remember { mutableStateOf("") }
    val encryptionEnabled = remember { mutableStateOf(false) }
    val keyVisible = remember { mutableStateOf(false) }
    val allowed = remember { mutableStateOf(smsAllowed(context)) }
    // Set once Android answered the request with a refusal: then the settings button and its hint show.
    val refused = remember { mutableStateOf(false) }
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        allowed.value = smsAllowed(context)
        refused.value = !allowed.value
    }
    LaunchedEffect(prefs) {
        encryptionEnabled.value = prefs.encryptedFlow.first()
        // A key typed before the stored one is read stays.
        prefs.encryptionKey.first().let { if (keyValue.value.isEmpty()) keyValue.value = it }
    }

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // SmsPermissionContent
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("SMS", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Text(if (allowed.value) "Allowed" else "Not allowed yet")
        }
        Text(
            "TalroFen sends and receives texts through this phone's SIM when the network works. Your carrier's normal rates apply.",
            style = MaterialTheme.typography.bodySmall,
        )
        if (!allowed.value) {
            if (refused.value) {
                Text(
                    "Android did not show the question. When TalroFen was installed from a downloaded file, SMS stays blocked until you allow it: tap Open TalroFen settings, then the three dots at the top right, Allow restricted settings, and then Permissions, SMS, Allow.",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Button(
                onClick = {
                    if (refused.value) {
                        context.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    } else {
                        ask.launch(SMS_PERMISSIONS)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(if (refused.value) "Open TalroFen settings" else "Allow SMS") }
        }

        // EncryptionSettingsContent, mode 1
        SwitchRow("Encryption enabled", encryptionEnabled.value) { on ->
            encryptionEnabled.value = on
            scope.launch { prefs.context.settingsDataStore.edit { it[TalrofenSettings.KEY_ENCRYPTION_ENABLED] = on } }
        }
        OutlinedTextField(
            value = keyValue.value,
            onValueChange = { keyValue.value = it },
            label = { Text("Encryption key") },
            singleLine = true,
            visualTransformation = if (keyVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth(),
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { keyVisible.value = !keyVisible.value }, modifier = Modifier.weight(1f)) {
                Text(if (keyVisible.value) "Hide" else "Show")
            }
            Button(onClick = KeyActionTask(context, scope, prefs, keyValue, 2), modifier = Modifier.weight(1f)) { Text("Generate") }
            Button(onClick = KeyActionTask(context, scope, prefs, keyValue, 3), modifier = Modifier.weight(1f)) { Text("Save") }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { CopyToClipboard(keyValue.value, context).invoke() }, modifier = Modifier.weight(1f)) { Text("Copy") }
            Button(onClick = KeyActionTask(context, scope, prefs, keyValue, 4), modifier = Modifier.weight(1f)) { Text("Paste") }
        }
        Text(
            "Fallback key \u2014 used when no per-conversation key is set. To sync with Hub: go to Hub dashboard > Devices > select device > Generate Key, then scan the QR code or paste the 64-char hex key.",
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

private val SMS_PERMISSIONS = arrayOf(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS)

private fun smsAllowed(context: android.content.Context) = SMS_PERMISSIONS.all {
    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
}

/** One switch of the panel: the whole row is the switch's target (the label and the switch). */
@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().toggleable(value = checked, onValueChange = onChange).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}
