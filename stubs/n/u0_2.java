// The onDispose results of Transition's effects (merged; kind 0: Transition.animateTo's empty onDispose).
package n;

public final class u0_2 implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;

    public u0_2(int kind) {
        this.kind = kind;
    }

    /** Kind 0 has nothing to release: the launched frame loop ends with its scope. */
    @Override
    public void dispose() {
    }
}
