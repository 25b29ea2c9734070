// Compile-time name for androidx.compose.ui.window.AndroidPopup_androidKt$Popup$4$1$invoke$$inlined$onDispose$1
// (build/aliases/listlambda.txt): the empty onDispose result of Popup's position-provider effect.
package V0;

public final class f_2 implements androidx.compose.runtime.DisposableEffectResult {
    public f_2() {
    }

    @Override
    public native void dispose();
}
