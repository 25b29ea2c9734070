package app.ui2;

import android.content.Context;
import android.widget.Toast;

import net.talrofen.android.data.AccessRuleEntity;
import net.talrofen.android.data.AppDatabase;

/**
 * Handles a saved AccessRuleEntity. Mode 0 starts an insert and any other mode an update, then the
 * form is refilled from that entity.
 */
public final class RuleSaveCallback implements L2.c_2 {
    public final int mode;
    public final X2.w_2 scope;
    public final Context context;
    public final AppDatabase database;
    public final L.b0_2 savingState;
    public final L.b0_2 ruleState;

    public RuleSaveCallback(X2.w_2 coroutineScope, Context context, AppDatabase appDatabase, L.b0_2 mutableState, L.b0_2 mutableState2, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.context = context;
        this.database = appDatabase;
        this.savingState = mutableState;
        this.ruleState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        AccessRuleEntity accessRuleEntity;
        switch (mode) {
            case 0:
                accessRuleEntity = (AccessRuleEntity) obj;
                M2.k_2.f(accessRuleEntity, "rule");
                AppDatabase appDatabase = database;
                X2.w_2 coroutineScope = scope;
                X2.y_2.q(coroutineScope, null, new InsertAccessRuleAction(appDatabase, accessRuleEntity, coroutineScope, null), 3);
                // An insert sets savingState to false, while an update sets it to null, so readers
                // must accept both values.
                savingState.setValue(Boolean.FALSE);
                ruleState.setValue(ResolverHolder.toFormState(accessRuleEntity));
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "Rule added", 0).show();
                return x2.n_2.a;
            default:
                accessRuleEntity = (AccessRuleEntity) obj;
                M2.k_2.f(accessRuleEntity, "updated");
                AppDatabase appDatabase2 = database;
                X2.w_2 coroutineScope2 = scope;
                X2.y_2.q(coroutineScope2, null, new AccessRuleUpdater(appDatabase2, accessRuleEntity, coroutineScope2, null), 3);
                savingState.setValue(null);
                ruleState.setValue(ResolverHolder.toFormState(accessRuleEntity));
                Toast.makeText(context, "Rule saved", 0).show();
                return x2.n_2.a;
        }
    }
}
