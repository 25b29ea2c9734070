/*
 * Animates the list to its last item, but does nothing while loading or when the list is empty.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal class ListStateUpdater(private val mapState: LazyListState, private val _loading: MutableState<Boolean>, private val _list: MutableState<List<GatewayState>>) {

    suspend fun execute() {
        if (_loading.value) return
        if (_list.value.isEmpty()) return
        // For example, a size of 5 gives index 4.
        val lastIndex = _list.value.size - 1
        mapState.animateScrollToItem(lastIndex)
    }

}
