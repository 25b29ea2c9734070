/*
 * Keeps the state of a suspended ProvisionFlow.apply call: its fields carry values across
 * suspension, and invokeSuspend resumes by storing the result, marking label and calling apply
 * again with itself.
 */
package app.talvedex;

import E2.c_2;

public final class ApplyContinuation extends c_2 {
            public ProvisionFlow service;
            public ProvisionRequest request;
            public L2.c_2 ticket;
            public long deadline;
            public int index;
            public Object result;
            public int label;
            public final ProvisionFlow owner;

            public ApplyContinuation(ProvisionFlow owner, c_2 completion) {
                super(completion);
                this.owner = owner;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // flags the call as a resumption
                this.label |= Integer.MIN_VALUE;
                // Both leading arguments are null on this path, so only this object carries state
                // back into apply.
                return owner.apply(null, null, this);
            }
        }
