// Compile-time name for androidx.activity.result.ActivityResultCallback (build/aliases/chatui.txt).
package callbacks;

public interface ResultCallback {
    /** onActivityResult */
    void onResult(Object result);
}
