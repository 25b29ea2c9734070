package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui2.ComposableSingletons2
import kotlinx.coroutines.CoroutineScope
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.AppDatabase
import org.json.JSONObject

/**
 * The rule editor of the "rules" screen, the dialog that the first commit's parts draw: its title
 * (ChatIconFactory: "Edit rule" or "New rule"), its labels (ComposableSingletons2), its pickers of the
 * interface, action, target and urgency (SendTargetDropdown, named by MappingLambda 9 to 12, set by
 * StateSetter 24 to 26 and ExtraHopsSink 1) and its Save or Add button (AccessRulePanel), whose
 * SaveAccessRuleAction reads the states held here and hands the rule to RuleSaveCallback: mode 1
 * updates [rule] and closes through [editing], mode 0 inserts a new one and closes through [adding];
 * both refill [form], which a new rule's fields start from.
 */
@Composable
fun RuleEditorDialog(
    db: AppDatabase,
    scope: CoroutineScope,
    rule: AccessRuleEntity?,
    form: MutableState<AccessRuleEntity?>,
    adding: MutableState<Boolean>,
    editing: MutableState<AccessRuleEntity?>,
) {
    val context = LocalContext.current
    val seed = rule ?: form.value
    fun text(value: String?) = mutableStateOf(value ?: "")
    val tried = remember { mutableStateOf(false) }
    val action = remember { text(seed?.action ?: "forward") }
    val forwardTo = remember { text(seed?.forwardTo) }
    val interfaceId = remember { text(seed?.interfaceId) }
    val name = remember { text(seed?.name) }
    val priority = remember { text((seed?.priority ?: 10).toString()) }
    val enabled = remember { mutableStateOf(seed?.enabled ?: true) }
    val keyword = remember { text(seed?.filters?.let { runCatching { JSONObject(it).optString("keyword") }.getOrNull() }) }
    val nodeGroup = remember { text(seed?.filterNodeGroup) }
    val senderGroup = remember { text(seed?.filterSenderGroup) }
    val qosLevel = remember { mutableIntStateOf(seed?.qosLevel ?: 1) }
    val ratePerMin = remember { text((seed?.rateLimitPerMin ?: 0).toString()) }
    val rateWindow = remember { text((seed?.rateLimitWindow ?: 0).toString()) }
    val onSave = remember(rule) {
        app.ui2.RuleSaveCallback(scope as Any as X2.w_2, context, db, any(if (rule == null) adding else editing), any(form),
            if (rule == null) 0 else 1)
    }
    val forwardRefused = tried.value && action.value == "forward" &&
        (forwardTo.value.isBlank() || forwardTo.value == interfaceId.value)
    AlertDialog(
        onDismissRequest = { adding.value = false; editing.value = null },
        title = { app.chat.ui.ChatIconFactory(3, rule != null).invoke(currentComposer, 0) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                RuleField(name, ComposableSingletons2.lambdaN217551925, refused = tried.value && name.value.isBlank(),
                    hint = ComposableSingletons2.lambda282981817)
                Picker("Interface", interfaceId.value, interfaces, app.ui2.MappingLambda(9), app.ui2.StateSetter(24, any(interfaceId)))
                Picker("", action.value, listOf("forward", "log", "drop"), app.ui2.MappingLambda(12), app.ui2.StateSetter(25, any(action)))
                if (action.value == "forward") {
                    Picker("Forward to", forwardTo.value, interfaces, app.ui2.MappingLambda(11), app.ui2.StateSetter(26, any(forwardTo)),
                        refused = forwardRefused)
                }
                RuleField(priority, "Priority")
                Row { Text("Enabled", modifier = Modifier.weight(1f)); Switch(enabled.value, { enabled.value = it }) }
                RuleField(keyword, ComposableSingletons2.lambdaN1768198461)
                RuleField(nodeGroup, ComposableSingletons2.lambdaN841443708)
                RuleField(senderGroup, ComposableSingletons2.lambda85311045)
                ComposableSingletons2.lambda1600014082.invoke(currentComposer, 0)
                // Urgency is the rule's QoS level, named as a delivery's details name it.
                Picker("", qosLevel.intValue.toString(), listOf("0", "1", "2"), app.ui2.MappingLambda(10),
                    app.ui2.ExtraHopsSink(qosLevel as Any as L.g0_2, 1))
                RuleField(ratePerMin, ComposableSingletons2.lambdaN1564793626)
                RuleField(rateWindow, ComposableSingletons2.lambdaN832629219)
            }
        },
        confirmButton = {
            app.ui2.AccessRulePanel(any(tried), any(action), any(forwardTo), any(interfaceId), any(name), rule, any(priority),
                any(enabled), any(keyword), any(nodeGroup), any(senderGroup), qosLevel as Any as L.g0_2, any(ratePerMin),
                any(rateWindow), onSave, rule != null).invoke(currentComposer, 0)
        },
        dismissButton = {
            TextButton(onClick = { adding.value = false; editing.value = null }) {
                ComposableSingletons2.lambda287651321.invoke(this, currentComposer, 0)
            }
        },
    )
}

/** A text field of the editor; [label] is a text or a first-commit label; a refused field shows [hint] under it. */
@Composable
private fun RuleField(state: MutableState<String>, label: Any, refused: Boolean = false, hint: T.a? = null) {
    OutlinedTextField(
        state.value, { state.value = it }, modifier = Modifier.fillMaxWidth(),
        label = { if (label is T.a) label.invoke(currentComposer, 0) else Text(label.toString()) },
        isError = refused,
        supportingText = if (refused && hint != null) { { hint.invoke(currentComposer, 0) } } else null,
    )
}

/** The interfaces a rule names (the gateway's interface ids). */
private val interfaces = access.TransportType.entries.map { it.interfaceId }

/**
 * One of the editor's pickers: the first commit's SendTargetDropdown in an exposed dropdown box that
 * opens its menu. The read-only field shows [chosen] as [label] names it, under [name] (red while
 * [refused]); the menu lists [options] so named, and a pick goes to [onChoose].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Picker(name: String, chosen: String, options: List<String>, label: L2.c_2, onChoose: L2.c_2, refused: Boolean = false) {
    val open = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(open.value, { open.value = it }) {
        app.ui2.SendTargetDropdown(label, chosen, null, refused, name, any(open), options, onChoose).invoke(this, currentComposer, 0)
    }
}

/** A Compose state as the first commit's Java actions take it. */
private fun any(state: MutableState<*>): L.b0_2 = state as Any as L.b0_2
