// Hands on to kotlinx.coroutines.BuildersKt (through app.coroutines.CoroutineLauncher), JobKt and CoroutineScopeKt.
package coroutines;

public class CoroutineLauncher extends app.coroutines.CoroutineLauncher {
    protected CoroutineLauncher() {
    }

    /** Job(): a new active job without parent. */
    public static JobHandle createJob() {
        return (JobHandle) (Object) kotlinx.coroutines.JobKt.Job(null);
    }

    /** CoroutineScope(context): a scope that owns the given context (a Job is added when absent). */
    public static scopes.ComposeContext createScope(Object context) {
        return (scopes.ComposeContext) (Object) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                (kotlin.coroutines.CoroutineContext) context);
    }
}
