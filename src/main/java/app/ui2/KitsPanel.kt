@file:JvmName("KitsPanelKt")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import app.fetch.Failure
import app.fetch.MissingEndpoint
import app.fetch.Success
import app.fetch.Unauthorized
import app.kit.KitConfig
import app.store.dataStore
import app.viewmodel.TalroFenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/*
 * Stands in for the first commit's kits panel ("setup/kits"), which is not in the tree: it hosts that
 * panel's labels (ComposableSingletons lambda1 to lambda8), its token save (TakSettingsAction 0) and
 * FetchJob. A kit's address is stored under kit_address:<id>.
 */

/** The kits a person adds (name and address), each with its API token and its status. */
@Composable
fun KitsPanel() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val viewModel = remember(context) { TalroFenViewModel(context) }
    val prefs = context.dataStore.data.collectAsState(initial = null).value ?: return
    val kits = prefs.asMap().keys.map { it.name }.filter { it.startsWith("kit_address:") }.map { it.removePrefix("kit_address:") }.sorted()
    val adding = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf("") }
    val address = remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (id in kits) {
            KitCard(viewModel, scope, id, prefs[stringPreferencesKey("kit_address:$id")].orEmpty(),
                prefs[stringPreferencesKey("kit_api_token:$id")].orEmpty())
            HorizontalDivider()
        }
        if (!adding.value) {
            OutlinedButton(onClick = { adding.value = true }) { ComposableSingletons.lambda1.invoke(this, currentComposer, 0) }
        } else {
            KitField(name, ComposableSingletons.lambda2, ComposableSingletons.lambda3)
            KitField(address, ComposableSingletons.lambda4, ComposableSingletons.lambda5)
            Button(onClick = {
                val id = name.value.trim()
                if (id.isNotEmpty()) viewModel.settings.set("kit_address:$id", address.value.trim())
                name.value = ""
                address.value = ""
                adding.value = false
            }) { ComposableSingletons.lambda7.invoke(this, currentComposer, 0) }
        }
    }
}

/** One kit: its name, address and status, its API token field with Save (variant 0), and Remove. */
@Composable
private fun KitCard(viewModel: TalroFenViewModel, scope: CoroutineScope, id: String, address: String, storedToken: String) {
    val context = LocalContext.current
    val token = remember(id) { mutableStateOf(storedToken) }
    // FetchJob's result; null while the status is (to be) fetched.
    val result = remember(id, address) { mutableStateOf<Any?>(null) }
    LaunchedEffect(id, address, result.value == null) {
        if (result.value != null) return@LaunchedEffect
        // The token as stored now: a save writes it before its reload clears the result.
        val saved = context.dataStore.data.first()[stringPreferencesKey("kit_api_token:$id")].orEmpty()
        result.value = withContext(Dispatchers.IO, FetchJob(saved, mutableStateOf(address) as Any as L.b0_2, null)
            as suspend CoroutineScope.() -> Any?)
    }
    Text(id, style = MaterialTheme.typography.titleSmall)
    Text(address, style = MaterialTheme.typography.bodySmall)
    when (val outcome = result.value) {
        null -> Text("Checking")
        is Success -> for ((key, value) in outcome.status) Text("$key: $value")
        Unauthorized -> Text("The kit refused the API token")
        MissingEndpoint -> Text("The kit asks for an API token")
        is Failure -> Text("Not reached: " + outcome.message)
    }
    KitField(token, ComposableSingletons.lambda6, null)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Variant 0's two result states are this card's one result.
        Button(onClick = {
            TakSettingsAction(viewModel, KitConfig(id), scope as c3.c_2, token as Any as L.b0_2, result as Any as L.b0_2,
                result as Any as L.b0_2).invoke()
        }) { ComposableSingletons.lambda7.invoke(this, currentComposer, 0) }
        TextButton(onClick = {
            viewModel.settings.remove("kit_api_token:$id")
            viewModel.settings.remove("kit_address:$id")
        }) { ComposableSingletons.lambda8.invoke(this, currentComposer, 0) }
    }
}

@Composable
private fun KitField(state: MutableState<String>, label: T.a, hint: T.a?) {
    OutlinedTextField(
        value = state.value, onValueChange = { state.value = it }, modifier = Modifier.fillMaxWidth(),
        label = { label.invoke(currentComposer, 0) },
        placeholder = hint?.let { { it.invoke(currentComposer, 0) } },
    )
}
