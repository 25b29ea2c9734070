/*
 * Stores the state of a suspended BridgeKeyImporter.storeEntries call, including the two DAO
 * references and the byte arrays in use; invokeSuspend saves the resumed value, sets the sign bit
 * of label and calls storeEntries again.
 */
package app.talvedex;

import net.talrofen.android.data.ConversationKeyDao;
import net.talrofen.android.data.ProviderCredentialDao;

import E2.c_2;

public final class CredentialContinuation extends c_2 {
            public String username;
            public int retries;
            public int count;
            public byte[] ciphertext;
            public String provider;
            public int attempt;
            public String bridgeId;
            public String password;
            public ConversationKeyDao keyDao;
            public ProviderCredentialDao credentialDao;
            public byte[] salt;
            public int step;
            public Object result;
            /**
             * label, not step, is the field whose sign bit invokeSuspend sets.
             */
            public int label;
            public final BridgeKeyImporter owner;

            public CredentialContinuation(BridgeKeyImporter owner, c_2 completion) {
                super(completion);
                this.owner = owner;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // flags the call as a resumption
                this.label |= Integer.MIN_VALUE;
                // Nulls and zeros fill every other parameter, so this object is the only state
                // passed back in.
                return owner.storeEntries(null, 0, 0, null, null, null, this);
            }
        }
