// Compile-time name for androidx.activity.OnBackPressedDispatcher (build/aliases/support.txt).
package app.support;

public final class C_2 {
    /** addCallback(owner, callback) */
    public native void a(n_2 owner, androidx.activity.OnBackPressedCallback callback);
}
