// Compile-time name for androidx.activity.result.ActivityResultRegistry (build/aliases/chatui.txt).
package activity;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ResultRegistry {
    /** keyToCallback (private; redirected to activity.ResultRegistryCalls.keyToCallback) */
    public Map keyToCallback;
    /** parsedPendingResults (private; redirected to activity.ResultRegistryCalls.parsedPendingResults) */
    public LinkedHashMap parsedPendingResults;
    /** pendingResults (private; redirected to activity.ResultRegistryCalls.pendingResults) */
    public Bundle pendingResults;

    /** unregister$activity_release */
    public final native void unregister(String key);
}
