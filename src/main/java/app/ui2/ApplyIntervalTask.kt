/*
 * Saves an announce interval string and applies it to the stack, if one is given.
 */
package app.ui2

import app.directory.RnsStack
import app.store.PreferenceKeys

suspend fun applyIntervalTask(repository: PreferenceKeys, key: String, callback: RnsStack?) {
    val input = key
    repository.saveInterval(input);
    val stack = callback;
    if (stack != null) {
        // The string is read as minutes, so "15" becomes 900000 ms; text that is not a number
        // becomes 0.
        stack.startPeriodicAnnounce((input.toLongOrNull() ?: 0L) * 60000L);
    }
}
