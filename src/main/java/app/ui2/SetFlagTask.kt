/*
 * Suspending pass-through that hands value to settings.setFlag and does nothing else.
 */
package app.ui2

import app.store.PreferenceKeys

suspend fun SetFlagTask(settings: PreferenceKeys, value: Boolean) {
    settings.setFlag(value)
}
