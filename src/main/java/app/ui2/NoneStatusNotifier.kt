/*
 * Saves the node as "none" and passes it to the stack, if present.
 */
package app.ui2

import app.directory.RnsStack
import app.store.PreferenceKeys

suspend fun NoneStatusNotifier(prefs: PreferenceKeys, callback: RnsStack?) {
    prefs.saveNode("none")
    callback?.setPropagationNode("none")
}
