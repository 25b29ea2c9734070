package app.screens

import androidx.compose.runtime.MutableState
import app.actions.PendingAction
import app.directory.HubOption
import app.directory.RnsStack
import app.gateway.runBlock
import app.model.InputModel
import app.model.Option
import app.model.SettingsModel
import app.state.StateHolder
import app.store.PreferenceKeys
import app.ui2.ProviderCredentialDeleter
import app.ui2.saveKeyTask
import app.ui2.setTransportEnabledTask
import app.welrora.delivery.PropagationNodeInfo
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ProviderCredential

/*
 * The launch blocks HubTask builds (`Launcher.launch(scope, null, new X(args..., null), 3)`), each
 * running its work in the coroutine it is started in, as app.ui2's ActionLaunchBlocks do. The
 * parameters carry the names HubTask gives them (build/aliases/hubtask.txt: SettingsModel is
 * PreferenceKeys, PendingAction PropagationNodeInfo, HubOption RnsStack, StateHolder MutableState).
 */

/** HubTask kind 4: deletes [credential] ([ProviderCredentialDeleter]). */
class DeleteCredentialTask(
    private val database: AppDatabase,
    private val credential: ProviderCredential,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { ProviderCredentialDeleter(database, credential) }
}

/** HubTask kind 9: hands the typed [text] to [model]. */
class SubmitTextTask(
    private val model: InputModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { model.submit(text) }
}

/** HubTask kind 10 (RadioScreenLambda's chips): stores the encoding [value] of the transport [key]. */
class SaveValuesTask(
    private val settings: SettingsModel,
    private val key: String,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { setTransportEnabledTask((settings as Any) as PreferenceKeys, key, value) }
}

/** HubTask kind 11 (GatewaySettingsScreen's heard nodes): makes [node] the propagation node ([saveKeyTask]). */
class RunActionTask(
    private val settings: SettingsModel,
    private val node: PendingAction,
    private val stack: HubOption?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { saveKeyTask((settings as Any) as PreferenceKeys, (node as Any) as PropagationNodeInfo, (stack as Any?) as RnsStack?) }
}

/** HubTask kind 12: [option] becomes the one [selected] holds. */
class SelectOptionTask(
    @Suppress("UNUSED_PARAMETER") settings: SettingsModel,
    private val option: Option,
    private val selected: StateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { ((selected as Any) as MutableState<Option>).value = option }
}
