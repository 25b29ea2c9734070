/*
 * Credential rows keyed by provider: observe all rows as a flow, upsert one, or delete one by
 * provider, each write suspending.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ProviderCredentialDao {
    Object deleteById(String provider, Continuation continuation);

    Flow<java.util.List<ProviderCredential>> getAll();

    Object upsert(ProviderCredential providerCredential, Continuation continuation);
}
