/*
 * Keeps the nonce and resume state of a suspended BridgeKeyImporter.importV1Bundle call;
 * invokeSuspend records the resumed value, sets label's sign bit and calls importV1Bundle again
 * with nulls and this object.
 */
package app.talvedex;

import E2.c_2;

public final class StoreContinuation extends c_2 {
            public String nonce;
            public Object result;
            public int label;
            public final BridgeKeyImporter owner;

            public StoreContinuation(BridgeKeyImporter owner, c_2 completion) {
                super(completion);
                this.owner = owner;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // flags the call as a resumption
                this.label |= Integer.MIN_VALUE;
                return owner.importV1Bundle(null, null, null, this);
            }
        }
