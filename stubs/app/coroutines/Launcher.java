// Hands on to kotlinx.coroutines.BuildersKt; same static helpers as CoroutineLauncher.
package app.coroutines;

public final class Launcher extends CoroutineLauncher {
    private Launcher() {
    }
}
