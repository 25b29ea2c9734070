// Hands on to kotlinx.coroutines.BuildersKt (launch, withContext, runBlocking) through X2.y_2.
package app.coroutines;

public class CoroutineLauncher {
    protected CoroutineLauncher() {
    }

    /** launch(scope, context, DEFAULT, block) with the $default mask; returns the Job. */
    public static CoroutineJob launch(Object scope, Object context, Object block, int mask) {
        return (CoroutineJob) (Object) X2.y_2.q((X2.w_2) scope, context, (L2.e_2) block, mask);
    }

    /** withContext(context, block) as a suspend call (the completion is the last argument). */
    public static Object launch(Object block, Object context, Object completion) {
        return X2.y_2.A((L2.e_2) block, context, (C2.d_2) completion);
    }

    /** runBlocking(context, block). */
    public static Object runBlocking(Object context, Object block) {
        return X2.y_2.u(context, (L2.e_2) block);
    }
}
