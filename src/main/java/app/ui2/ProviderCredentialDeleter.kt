/*
 * Deletes the stored credential row that matches the given credential's id.
 */
package app.ui2

import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ProviderCredential

suspend fun ProviderCredentialDeleter(database: AppDatabase, credential: ProviderCredential) {
    database.providerCredentialDao().deleteById(credential.id)
}
