/*
 * A no-argument action that, when invoked, starts a coroutine in the stored scope and returns Unit
 * at once without waiting for it. Kind 0 starts a PrimaryContextJob, and any other kind starts a
 * SecondaryContextJob, each built from the stored Context.
 */
package app.ui2;

import coroutines.Builders;
import coroutines.CoroutineScope;
import app.kotlin.unit.Unit;
import app.compose.function.Thunk;

public final class ContactLaunchAction implements Thunk {
    public final int kind;
    public final android.content.Context context;
    public final CoroutineScope scope;

    public ContactLaunchAction(CoroutineScope scope, android.content.Context context, int i) {
        this.kind = i;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special here: 1, -1 or any other value all take the default branch.
        switch (kind) {
            case 0:
                PrimaryContextJob primaryJob = new PrimaryContextJob(context, null);
                Builders.launch(scope, null, primaryJob, 3);
                return Unit.INSTANCE;
            default:
                SecondaryContextJob secondaryJob = new SecondaryContextJob(context, null);
                Builders.launch(scope, null, secondaryJob, 3);
                return Unit.INSTANCE;
        }
    }
}
