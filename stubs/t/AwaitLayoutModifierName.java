// Compile-time name for androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier (build/aliases/statusutils.txt).
package t;

public final class AwaitLayoutModifierName implements X.p_2 {
    @Override
    public native X.p_2 i(X.p_2 other);
}
