package app.ui2

import app.gateway.runBlock
import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys

/**
 * The launch block SaveAllSettingsAction builds (`launch(scope, null, new SaveHubSettings(...,
 * null), 3)`): runs [saveHubSettings] with the eight field states, in the order given, in the
 * coroutine it is started in. The states come as Object (the Java caller names MutableState under
 * another name); the completion argument (always null) is not used.
 */
@Suppress("UNCHECKED_CAST")
class SaveHubSettings(
    private val repository: PreferenceKeys,
    private val host: Any,
    private val port: Any,
    private val user: Any,
    private val token: Any,
    private val password: Any,
    private val key: Any,
    private val name: Any,
    private val label: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) {
            saveHubSettings(
                repository,
                host as MutableState<String>,
                port as MutableState<String>,
                user as MutableState<String>,
                token as MutableState<String>,
                password as MutableState<String>,
                key as MutableState<String>,
                name as MutableState<String>,
                label as MutableState<String>,
            )
        }
}
