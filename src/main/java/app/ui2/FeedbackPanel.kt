@file:JvmName("FeedbackPanelKt")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.debug.report.ProblemLevel
import app.welrora.delivery.StatsSupplier

/*
 * Stands in for the first commit's feedback screen (on "support"), which is not in the tree: it
 * hosts that screen's pieces (ComposableLambdas2's texts, DiagnosticsButtonsLambda 13 and its send
 * label, StatsSupplier 11 to 13); its send button runs SubmitAction kind 1.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeedbackPanel() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val topic = remember { StatsSupplier(11).invoke() as MutableState<ProblemLevel> }
    val message = remember { StatsSupplier(12).invoke() as MutableState<String> }
    val debug = remember { StatsSupplier(13).invoke() as MutableState<Boolean> }
    val sending = remember { mutableStateOf(false) }
    val choice = remember { mutableStateOf<MailAppChoice?>(null) }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            DiagnosticsButtonsLambdaRef(13, topic).invoke(this, currentComposer, 0)
        }
        OutlinedTextField(
            value = message.value,
            onValueChange = { message.value = it },
            label = { ComposableLambdas2.messageText.invoke(currentComposer, 0) },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = { SubmitAction(scope as c3.c_2, sending, context, debug, topic, message, choice).invoke() }, enabled = !sending.value) {
            DiagnosticsButtonsLambdaRef(14, sending).invoke(this, currentComposer, 0)
        }
    }
    val pending = choice.value ?: return
    AlertDialog(
        onDismissRequest = { choice.value = null },
        title = { ComposableLambdas2.sendWithText.invoke(currentComposer, 0) },
        text = { app.chat.ui.ProvisioningContent(pending, context, choice, 3).invoke(currentComposer, 0) },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = { choice.value = null }) { ComposableLambdas2.cancelButton.invoke(this, currentComposer, 0) }
        },
    )
}

/** DiagnosticsButtonsLambda, whose scope and composer arguments Kotlin sees under the code's names. */
private fun DiagnosticsButtonsLambdaRef(kind: Int, state: MutableState<*>) =
    app.chat.ui.DiagnosticsButtonsLambda(kind, state as Any as L.b0_2)
