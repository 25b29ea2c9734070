/*
 * Boolean-change callback that turns each new value into a task. kind picks one of eighteen task
 * classes, and the incoming value is unboxed to a boolean. The task is built from the repository,
 * that boolean and null, then passed with the scope to X2.y_2.q. Every case returns Unit, and kind
 * and scope are fixed at construction.
 */
package app.ui2;

import app.store.PreferenceKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import coroutines.CoroutineScope;

public final class ToggleDispatcher implements Function1 {

    /**
     * Cases 0 to 16 each have their own task class; any other value, including negatives, falls to
     * the default branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final PreferenceKeys repository;

    public ToggleDispatcher(X2.w_2 scope, PreferenceKeys preferenceKeys, int kind) {
        this.kind = kind;
        // The cast happens here, so a scope that is not a coroutines.CoroutineScope fails with
        // ClassCastException at construction rather than on the first toggle.
        this.scope = (CoroutineScope) scope;
        this.repository = preferenceKeys;
    }

    @Override
    public final Object invoke(Object value) {

        int kind = this.kind;

        switch (kind) {

            // Cases 0 to 2 wrap their bodies in braces, which lets them reuse the names s, b and
            // h. The later cases share one switch scope, so each needs fresh local names such as
            // s0, s01 and s1.
            case 0: {
                CoroutineScope s = this.scope;
                // Unboxing a null value throws NullPointerException, and a value that is not a
                // Boolean throws ClassCastException; the same holds in every case.
                boolean b = (Boolean) value;
                PreferenceKeys h = this.repository;
                StoreBooleanPrefTask task = new StoreBooleanPrefTask(h, b, null);
                // Each task goes out with the shared scope, null and 3, the same three values the
                // other actions in this package pass to X2.y_2.q.
                X2.y_2.q(s, null, task, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope s = this.scope;
                PreferenceKeys h = this.repository;
                // The (boolean) cast from Object unboxes through Boolean, so it behaves the same
                // as the (Boolean) casts elsewhere.
                SetBooleanSetting job1 = new SetBooleanSetting(h, (boolean) value, null);
                X2.y_2.q(s, null, job1, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope s = this.scope;
                boolean b = (boolean) value;
                PreferenceKeys h = this.repository;
                ToggleOption t = new ToggleOption(h, b, null);
                X2.y_2.q(s, null, t, 3);
                return Unit.INSTANCE;
            }
            case 3:
                CoroutineScope s0 = this.scope;
                // Calling booleanValue explicitly gives the same result as the auto-unboxing used
                // in the other cases.
                boolean b0 = ((Boolean) value).booleanValue();
                PreferenceKeys h0 = this.repository;
                SetFlagPrefTask job2 = new SetFlagPrefTask(h0, b0, null);
                X2.y_2.q(s0, null, job2, 3);
                return Unit.INSTANCE;
            // From here on, each case differs only in the task class it builds; scope, repository
            // and argument order stay the same.
            case 4:
                CoroutineScope s01 = this.scope;
                boolean b01 = (Boolean) value;
                PreferenceKeys h01 = this.repository;

                SetBooleanPref t = new SetBooleanPref(h01, b01, null);
                X2.y_2.q(s01, null, t, 3);
                return Unit.INSTANCE;
            case 5:
                CoroutineScope s1 = this.scope;
                boolean b1 = (Boolean) value;
                PreferenceKeys h1 = this.repository;

                SetBooleanPrefQuiet t1 = new SetBooleanPrefQuiet(h1, b1, null);
                X2.y_2.q(s1, null, t1, 3);
                return Unit.INSTANCE;
            case 6:
                CoroutineScope s2 = this.scope;
                boolean b2 = (Boolean) value;
                PreferenceKeys h2 = this.repository;

                UpdatePreferenceTask t2 = new UpdatePreferenceTask(h2, b2, null);
                X2.y_2.q(s2, null, t2, 3);
                return Unit.INSTANCE;
            case 7:
                CoroutineScope s3 = this.scope;
                boolean b3 = (Boolean) value;
                PreferenceKeys h3 = this.repository;
                ResetSettingsTask t3 = new ResetSettingsTask(h3, b3, null);

                X2.y_2.q(s3, null, t3, 3);

                return Unit.INSTANCE;
            case 8:
                CoroutineScope s4 = this.scope;
                boolean b4 = (Boolean) value;
                PreferenceKeys h4 = this.repository;
                StoreFlagTask t4 = new StoreFlagTask(h4, b4, null);
                X2.y_2.q(s4, null, t4, 3);
                return Unit.INSTANCE;
            case 9:
                CoroutineScope s5 = this.scope;
                boolean b5 = (Boolean) value;
                PreferenceKeys h5 = this.repository;
                ResetPreferenceFlag t5 = new ResetPreferenceFlag(h5, b5, null);

                X2.y_2.q(s5, null, t5, 3);

                return Unit.INSTANCE;

            case 10:
                CoroutineScope s6 = this.scope;
                boolean b6 = (Boolean) value;
                PreferenceKeys h6 = this.repository;

                SavePreferenceAction t6 = new SavePreferenceAction(h6, b6, null);
                X2.y_2.q(s6, null, t6, 3);

                return Unit.INSTANCE;
            case 11:
                CoroutineScope s7 = this.scope;
                boolean b7 = (Boolean) value;
                PreferenceKeys h7 = this.repository;

                PreferenceWriter t7 = new PreferenceWriter(h7, b7, null);

                X2.y_2.q(s7, null, t7, 3);

                return Unit.INSTANCE;
            case 12:
                CoroutineScope s8 = this.scope;
                boolean b8 = (Boolean) value;
                PreferenceKeys h8 = this.repository;

                SetFlagTask t8 = new SetFlagTask(h8, b8, null);

                X2.y_2.q(s8, null, t8, 3);

                return Unit.INSTANCE;
            case 13:
                CoroutineScope s9 = this.scope;
                boolean b9 = (Boolean) value;
                PreferenceKeys h9 = this.repository;

                SavePreferenceTask t9 = new SavePreferenceTask(h9, b9, null);
                X2.y_2.q(s9, null, t9, 3);
                return Unit.INSTANCE;
            case 14:
                CoroutineScope s10 = this.scope;
                boolean b10 = (Boolean) value;
                PreferenceKeys h10 = this.repository;

                ClearSettingsTask t10 = new ClearSettingsTask(h10, b10, null);

                X2.y_2.q(s10, null, t10, 3);

                return Unit.INSTANCE;
            case 15:
                CoroutineScope s11 = this.scope;
                boolean b11 = (Boolean) value;
                PreferenceKeys h11 = this.repository;
                SavePreferenceFlag t11 = new SavePreferenceFlag(h11, b11, null);

                X2.y_2.q(s11, null, t11, 3);

                return Unit.INSTANCE;
            case 16:
                CoroutineScope s12 = this.scope;
                boolean b12 = (Boolean) value;
                PreferenceKeys h12 = this.repository;
                WriteBooleanPrefTask t12 = new WriteBooleanPrefTask(h12, b12, null);

                X2.y_2.q(s12, null, t12, 3);

                return Unit.INSTANCE;
            // Reached for kind 17 and for any value outside 0 to 16.
            default:
                CoroutineScope s13 = this.scope;
                boolean b13 = (Boolean) value;
                PreferenceKeys h13 = this.repository;
                WriteFlagPrefTask t13 = new WriteFlagPrefTask(h13, b13, null);

                X2.y_2.q(s13, null, t13, 3);

                return Unit.INSTANCE;
        }
    }
}
