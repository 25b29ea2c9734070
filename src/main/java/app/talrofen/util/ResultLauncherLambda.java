package app.talrofen.util;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import app.activityresult.ResultStore;
import app.runtime.UpdatedState;
import app.support.ComponentHost;
import app.util2.TalrofenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The effect of rememberActivityLauncher (kind 2, the only one its caller makes): registers the contract
 * under the saved key with the activity's result registry, keeps the launcher in the holder, and
 * unregisters it when the effect is disposed. Results go to the latest onResult callback.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultLauncherLambda implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final ActivityResultLauncherHolder holder;
    private final ActivityResultRegistry registry;
    private final String key;
    private final TalrofenUtils contract;
    private final State currentOnResult;
    private final int kind;

    public ResultLauncherLambda(ResultStore holder, ComponentHost registry, String key, TalrofenUtils contract,
            UpdatedState currentOnResult, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("unknown effect kind " + kind);
        }
        this.holder = (ActivityResultLauncherHolder) (Object) holder;
        this.registry = (ActivityResultRegistry) (Object) registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = (State) (Object) currentOnResult;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        holder.setLauncher(registry.register(key, new ContractAdapter(contract), output -> {
            ((Function1) currentOnResult.getValue()).invoke(output);
        }));
        return scope.onDispose(() -> {
            holder.unregister();
            return Unit.INSTANCE;
        });
    }

    /** The activity contract over TalrofenUtils' createIntent / getSynchronousResult / handleActivityResult. */
    static final class ContractAdapter extends ActivityResultContract<Object, Object> {
        private final TalrofenUtils contract;

        ContractAdapter(TalrofenUtils contract) {
            this.contract = contract;
        }

        @Override
        public Intent createIntent(Context context, Object input) {
            return contract.createIntent(context, input);
        }

        @Override
        public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
            return (SynchronousResult<Object>) (Object) contract.getSynchronousResult(context, input);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return contract.handleActivityResult(intent, resultCode);
        }
    }
}
