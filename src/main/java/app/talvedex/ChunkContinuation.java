/*
 * Holds the state of a suspended BridgeKeyImporter.importV2Bundle call; invokeSuspend records the
 * resumed value, sets the sign bit of step and re-enters importV2Bundle with this object as its
 * last argument.
 */
package app.talvedex;

import java.io.Serializable;

import E2.c_2;

public final class ChunkContinuation extends c_2 {
            public Object salt;
            public Object value;
            public Object key;
            public String label;
            public boolean verified;
            public Serializable payload;
            public long timestamp;
            public int step;
            public int phase;
            public Object bridge;
            public byte[] digest;
            public Object result;
            public final BridgeKeyImporter owner;

            public ChunkContinuation(BridgeKeyImporter owner, c_2 completion) {
                super(completion);
                this.owner = owner;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // flags the call as a resumption
                this.step |= Integer.MIN_VALUE;
                // Every argument but the last is a null, false or zero literal, so on resumption
                // only this object carries state into importV2Bundle.
                return owner.importV2Bundle(null, null, null, null, false, 0L, this);
            }
        }
