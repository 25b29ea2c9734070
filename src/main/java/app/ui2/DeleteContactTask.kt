/*
 * Removes the contact through the DAO by its id only; its other fields are not used.
 */
package app.ui2

import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ContactEntity

suspend fun deleteContactTask(
    database: AppDatabase,
    contact: ContactEntity
) {
    database.contactDao().delete(
        contact.id
    )
}
