/*
 * Reacts to lifecycle events in one of two ways chosen by kind. Kind 0 re-checks a set of
 * permissions on every resume and publishes the result into Compose state. Any other kind binds
 * one result key of a ResultRegistry to the lifecycle. On start it registers the callback and
 * delivers results that arrived earlier, on stop it drops the callback, and on destroy it
 * unregisters the key. The four constructor values are untyped and read differently per kind.
 */
package app.chat.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import activity.ResultRegistry;
import app.directory.PermissionUtil;
import bundles.BundleHelper;
import callbacks.ResultCallback;
import contract.ResultContract;
import kotlin.jvm.internal.Intrinsics;
import result.CallbackEntry;
import result.LaunchResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionLifecycleObserver implements LifecycleEventObserver {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object callback;
    public final Object contract;

    /**
     * For kind 0 the values are the permission names, the Context, the state receiving the
     * all-granted result and the state cleared once granted. For other kinds they are the
     * registry, the result key, the callback and the contract.
     */
    public PermissionLifecycleObserver(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.key = obj2;
        this.callback = obj3;
        this.contract = obj4;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // Re-checks the permissions whenever the screen resumes.
                if (event == Lifecycle.Event.ON_RESUME) {
                    // All granted means the list of missing permissions is empty.
                    Boolean allGranted = PermissionUtil.missingPermissions((String[]) this.owner, (Context) this.key).isEmpty();
                    MutableState granted = (MutableState) this.callback;
                    granted.setValue(allGranted);
                    // Only a granted result clears the second state; a denied one leaves it as it
                    // was.
                    if ((Boolean) granted.getValue()) {
                        ((MutableState) this.contract).setValue(Boolean.FALSE);
                    }
                }
                return;
            default:
                {
                    ResultRegistry registry = (ResultRegistry) this.owner;
                    Intrinsics.checkNotNullParameter(registry, "this$0");
                    String resultKey = (String) this.key;
                    ResultCallback resultCallback = (ResultCallback) this.callback;
                    ResultContract resultContract = (ResultContract) this.contract;
                    Map keyToCallback = registry.keyToCallback;
                    if (Lifecycle.Event.ON_START == event) {
                        // Each ON_START puts a fresh entry, replacing any earlier one for the same
                        // key.
                        keyToCallback.put(resultKey, new CallbackEntry(resultCallback, resultContract));
                        LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
                        // A result that was already parsed is delivered first and removed before
                        // the callback runs, so it is handed over only once.
                        if (parsedPendingResults.containsKey(resultKey)) {
                            Object parsed = parsedPendingResults.get(resultKey);
                            parsedPendingResults.remove(resultKey);
                            resultCallback.onResult(parsed);
                        }
                        Bundle pendingResults = registry.pendingResults;
                        // A raw result kept in the Bundle is removed and parsed with the contract
                        // before delivery. When both kinds of pending result exist, the callback
                        // runs twice.
                        LaunchResult pending = (LaunchResult) BundleHelper.getParcelable(resultKey, pendingResults);
                        if (pending != null) {
                            pendingResults.remove(resultKey);
                            int resultCode = pending.resultCode;
                            resultCallback.onResult(resultContract.parse(pending.data, resultCode));
                        }
                    } else if (Lifecycle.Event.ON_STOP == event) {
                        // Stopping only drops the callback; the key stays registered until
                        // ON_DESTROY.
                        keyToCallback.remove(resultKey);
                    } else if (Lifecycle.Event.ON_DESTROY == event) {
                        registry.unregister(resultKey);
                    }
                    return;
                }
        }
    }
}
