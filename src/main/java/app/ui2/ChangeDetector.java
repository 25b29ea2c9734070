/*
 * Callback that takes an updated MeshChannel and compares it with the channel stored in provider
 * at construction. It first clears currentState. It then stores an x2.f_2 pairing the old and new
 * channel in pendingChange, or hands both channels to AppScaffold.refresh together with the stored
 * callback, interval, context and settings.
 */
package app.ui2;

import android.content.Context;

import app.ble.MeshChannel;
import app.directory.AppScaffold;

public final class ChangeDetector implements L2.c_2 {
    public final MeshChannel provider;
    public final L.b0_2 currentState;
    public final L.b0_2 pendingChange;
    public final L2.c_2 onChanged;
    public final long intervalMillis;
    public final Context appContext;
    public final L2.a settings;

    public ChangeDetector(MeshChannel provider, L.b0_2 currentState,
            L.b0_2 pendingChange, L2.c_2 onChanged, long intervalMillis,
            Context appContext, L2.a settings) {
        this.provider = provider;
        this.currentState = currentState;
        this.pendingChange = pendingChange;
        this.onChanged = onChanged;
        this.intervalMillis = intervalMillis;
        this.appContext = appContext;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object updated) {
        MeshChannel next = (MeshChannel) updated;
        M2.k_2.f(next, "updated");
        // Cleared before the comparison, so both branches below start with an empty currentState.
        currentState.setValue(null);
        MeshChannel previous = provider;
        boolean roleChanged = next.role != previous.role;
        int previousRole = previous.role;
        String newName = next.name;
        String previousName = previous.name;
        boolean suspicious;
        // A renamed channel whose previous role was 0 is not suspicious. For example, previous
        // role 0 and name "a", next role 0 and name "b", goes to refresh. The same rename with
        // previous role 3 goes to pendingChange.
        if (M2.k_2.a(newName, previousName) || previousRole == 0) {
            suspicious = false;
        } else {
            suspicious = true;
        }
        // A role change alone is enough to defer; the refresh runs only when the role is unchanged
        // and the channel is not suspicious.
        if (roleChanged || suspicious) {
            x2.f_2 diff = new x2.f_2(previous, next);
            pendingChange.setValue(diff);
        } else {
            AppScaffold.refresh(onChanged, intervalMillis, appContext, settings,
                    previous, next);
        }
        return x2.n_2.a;
    }
}
