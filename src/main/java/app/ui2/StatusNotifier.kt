/*
 * Saves an empty node value and sends it to the stack when present.
 */
package app.ui2

import app.directory.RnsStack
import app.store.PreferenceKeys

suspend fun StatusNotifier(prefs: PreferenceKeys, callback: RnsStack?) {
    prefs.saveNode("")
    callback?.setPropagationNode("")
}
