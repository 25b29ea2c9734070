/*
 * Saves a propagation node's destination hash as hex, and selects that node on the stack when one
 * is given.
 */
package app.ui2

import app.directory.ByteUtils
import app.directory.RnsStack
import app.welrora.delivery.PropagationNodeInfo
import app.store.PreferenceKeys

suspend fun saveKeyTask(repository: PreferenceKeys, key: PropagationNodeInfo, callback: RnsStack?) {
    val node = key
    repository.saveKey(ByteUtils.toHex(node.destHash));
    val stack = callback;
    if (stack != null) {
        // Passes the same hex text that was just saved, so the stored choice and the live stack
        // get the same value.
        stack.setPropagationNode(ByteUtils.toHex(node.destHash));
    }
}
