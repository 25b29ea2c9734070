/*
 * Removes the stored item whose id matches the given item's id.
 */
package app.ui2

import app.model.Item
import app.store.PreferenceKeys

internal suspend fun sendMessage(
    flowRef: PreferenceKeys,
    paramB: Item,
) {
    flowRef.removeItem(paramB.id)
}
