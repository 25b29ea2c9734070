/*
 * Passes the whole entity to the DAO's upsert, whereas deletion passes only its id.
 */
package app.ui2

import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ContactEntity

suspend fun upsertContactTask(
    database: AppDatabase,
    contact: ContactEntity
) {
    database.contactDao().upsert(
        contact
    )
}
