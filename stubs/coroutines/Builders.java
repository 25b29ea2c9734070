// Hands on to kotlinx.coroutines.BuildersKt; same static helpers as CoroutineLauncher.
package coroutines;

public final class Builders extends CoroutineLauncher {
    private Builders() {
    }
}
