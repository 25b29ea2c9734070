package net.talrofen.android.data;

import coroutines.Continuation;

import flow.Flow;

public interface ProviderCredentialDao {
    /**
     * deleteById takes the provider string as its key.
     */
    Object deleteById(String provider, Continuation continuation);

    Flow getAll();

    Object upsert(ProviderCredential providerCredential, Continuation continuation);
}
