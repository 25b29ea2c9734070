// Hands on to the effect of collectIsFocusedAsState (foundation 1.7.0, FocusInteraction.kt): collects
// the source's interactions and keeps the state true while a focus is not yet unfocused.
package r

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The LaunchedEffect block of AppUtils.collectFlagState. */
class f_2(
    private val source: j_2,
    private val state: L.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val flag = state as Any as MutableState<Boolean>
        val focusInteractions = mutableListOf<FocusInteraction.Focus>()
        (source as Any as InteractionSource).interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> focusInteractions.add(interaction)
                is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
            }
            flag.value = focusInteractions.isNotEmpty()
        }
    }
}
