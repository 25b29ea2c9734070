// Hands on to kotlinx.coroutines.BuildersKt, like app.coroutines.CoroutineLauncher.
package app.coroutine;

public final class CoroutineLauncher extends app.coroutines.CoroutineLauncher {
    private CoroutineLauncher() {
    }
}
