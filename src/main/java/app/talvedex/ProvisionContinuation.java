/*
 * Saves the state of a suspended ProvisionFlow.provision call, such as the bundle, Android Context
 * and list in use; invokeSuspend stores the resumed value, sets the sign bit of label and
 * re-enters provision.
 */
package app.talvedex;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

import E2.c_2;
import app.store.PreferenceKeys;

public final class ProvisionContinuation extends c_2 {
            public ProvisionBundle bundle;
            public Context context;
            public PreferenceKeys client;
            public List items;
            public Object result;
            public int label;
            public final ProvisionFlow owner;

            public ProvisionContinuation(ProvisionFlow owner, c_2 completion) {
                super(completion);
                this.owner = owner;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // flags the call as a resumption
                this.label |= Integer.MIN_VALUE;
                // provision gets null for its first two parameters here, leaving this object as
                // the only carrier of its state.
                return owner.provision(null, null, this);
            }
        }
