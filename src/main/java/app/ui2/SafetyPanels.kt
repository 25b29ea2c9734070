@file:JvmName("SafetyPanelsKt")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import app.sos.SosManager
import app.store.PreferenceKeys
import app.store.settingsDataStore
import app.theme.AppColors
import net.talrofen.android.service.GatewayService

/*
 * The SOS settings in "setup/safety" (session-written): the first commit's pieces whose parents were
 * lost, with the states those held.
 */

/**
 * The SOS name: the field labelled ComposableSingletons4.sosNameField ("Your name in an SOS") whose
 * change MapScreenLambda kind 7 handles (MapScreenLambda stays left out, on ImportFromUri): the first
 * 24 characters go to the field and SaveTrimmedString stores them trimmed as sos_name, the name
 * SosManager gives a run (deviceName) and its "safe" message. The field starts from the stored name.
 */
@Composable
fun SosNameField() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keys = remember(context) { PreferenceKeys(context) }
    val name = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(keys) { name.value = keys.load()[stringPreferencesKey("sos_name")] ?: "" }
    OutlinedTextField(
        value = name.value ?: return,
        onValueChange = { v ->
            val trimmed = v.take(24)
            name.value = trimmed
            X2.y_2.q(scope as X2.w_2, null, SaveTrimmedString(keys, trimmed, null), 3)
        },
        label = { ComposableSingletons4.sosNameField.invoke(currentComposer, 0) },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The dead-man switch's settings: the first commit's
 * SosSettingsPanel case 5, whose class stays left out (its other cases' labels are named nowhere else,
 * and its GatewayService.sosWatchdog is not the service's switch), with its texts and the two states its lost parent held,
 * here following the stored deadman_enabled and deadman_timeout_min that SosManager's timer reads.
 * The "Enabled" row is the panel's own (EncryptionSettingsLambda 0: ToggleDispatcher 0,
 * StoreBooleanPrefTask); a timeout row starts ScopedLaunch 1's block, ApplyPreferenceJob (ScopedLaunch
 * stays out: no caller shows its kinds 0 and 2); the triggered notice resets the running service's
 * switch, as BackgroundTask 12 does the watchdog. It reads the active SOS run so that it shows the
 * notice once the switch fires.
 */
@Composable
fun DeadManSwitchPanel() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keys = remember(context) { PreferenceKeys(context) }
    val prefs = context.settingsDataStore.data.collectAsState(initial = null).value ?: return
    SosManager.handle.collectAsState().value
    val enabled = remember(prefs) { mutableStateOf(prefs[PreferenceKeys.DEADMAN_ENABLED] ?: false) }
    val timeout = prefs[PreferenceKeys.DEADMAN_TIMEOUT_MIN] ?: "60"
    val muted = Color(AppColors.textMuted.toULong())
    val accent = Color(AppColors.accent.toULong())
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        LabeledControl("Enabled") {
            EncryptionSettingsLambda(scope as X2.w_2, keys, enabled as Any as app.compose.runtime.MutableState, 0).invoke(currentComposer, 0)
        }
        if (enabled.value) {
            Text("Timeout (triggers SOS if no activity)", style = MaterialTheme.typography.bodySmall, color = muted)
            // Each pair is a stored value (minutes) and its label.
            for ((value, label) in listOf("30" to "30 min", "60" to "1 hour", "120" to "2 hours", "240" to "4 hours", "480" to "8 hours")) {
                val selected = timeout == value
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(if (selected) accent.copy(alpha = 0.15f) else Color(AppColors.surface.toULong()), RoundedCornerShape(4.dp))
                        .clickable { X2.y_2.q(scope as X2.w_2, null, ApplyPreferenceJob(keys, value, null), 3) }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(label, style = MaterialTheme.typography.bodySmall)
                    if (selected) Text("selected", style = MaterialTheme.typography.bodySmall, color = accent)
                }
            }
            val watchdog = GatewayService.deadManSwitch
            if (watchdog != null && watchdog.pending.get()) {
                Text(
                    "TRIGGERED — SOS was sent. Tap to reset.",
                    modifier = Modifier.clickable { watchdog.reset() }.padding(vertical = 4.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = Color(AppColors.alert.toULong()),
                )
            }
        }
        Text(
            "Automatically sends SOS if no user activity (message send, button press) within the timeout period.",
            style = MaterialTheme.typography.bodySmall,
            color = muted,
        )
    }
}
