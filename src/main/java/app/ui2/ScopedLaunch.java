/*
 * Starts one job on the captured scope with the captured preference keys and value. Variant 0 uses
 * SavePreferenceJob, variant 1 ApplyPreferenceJob, and every other number SyncPreferenceJob. All
 * three branches build the job with a null third argument, pass it to X2.y_2.q with null and 3,
 * and return Unit; only the job class differs.
 */
package app.ui2;

import app.store.PreferenceKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Launches one of the preference jobs in the given scope; {@code variant} selects the job. */
public final class ScopedLaunch implements Function0 {
    public final int variant;
    public final X2.w_2 scope;
    public final PreferenceKeys preferences;
    public final String value;

    public ScopedLaunch(X2.w_2 scope, PreferenceKeys preferences, String value, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.preferences = preferences;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                SavePreferenceJob job = new SavePreferenceJob(this.preferences, this.value, null);
                X2.y_2.q(this.scope, null, job, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ApplyPreferenceJob job = new ApplyPreferenceJob(this.preferences, this.value, null);
                X2.y_2.q(this.scope, null, job, 3);
                return Unit.INSTANCE;
            }
            default: {
                SyncPreferenceJob job = new SyncPreferenceJob(this.preferences, this.value, null);
                X2.y_2.q(this.scope, null, job, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
