// Compile-time name for androidx.compose.foundation.layout.WindowInsetsHolder (build/aliases/chatui.txt).
package s;

public final class l0_2 {
    /** accessCount (private; redirected to s.InsetsHolderCalls.accessCount) */
    public int t;
    /** insetsListener (private; redirected to s.InsetsHolderCalls.insetsListener) */
    public android.view.View.OnAttachStateChangeListener u;
}
