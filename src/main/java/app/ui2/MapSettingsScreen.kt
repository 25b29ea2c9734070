package app.ui2

import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The map settings' actions that take an offline map file into use. */
class MapSettingsScreen {
    companion object {
        /**
         * Takes map file [filename] into use, as ServiceConnector.download does: the screen's
         * selection and its "Use my detailed map" switch show it at once, then the choice is saved
         * ([SaveAndCommit]: the file, then the detailed map on). The states come typed by the callers'
         * names for MutableState.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun activate(scope: CoroutineScope, selection: Any, detailed: Any, repository: PreferenceKeys, filename: String) {
            (selection as MutableState<Any?>).value = filename
            (detailed as MutableState<Any?>).value = true
            scope.launch { SaveAndCommit(repository, filename)() }
        }

        /** The same step under the name the map import and the file list call it. */
        @JvmStatic
        fun startDownload(scope: CoroutineScope, selection: Any, detailed: Any, repository: PreferenceKeys, filename: String) =
            activate(scope, selection, detailed, repository, filename)
    }
}
