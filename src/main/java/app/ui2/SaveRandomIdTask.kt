/*
 * Saves a new Item whose two other fields are empty and whose id is the first eight hex characters
 * of a random UUID.
 */
package app.ui2

import app.model.Item
import app.store.PreferenceKeys
import java.util.UUID

internal suspend fun saveRandomId(store: PreferenceKeys) {
    val uid = UUID.randomUUID().toString().take(8)
    store.saveItem(Item(uid, "", ""))
}
