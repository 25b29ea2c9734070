package app.startup;

import android.os.Handler;
import android.os.Looper;

/** Handlers whose messages skip the frame barrier (Handler.createAsync, API 28+). */
public final class MainHandlers {
    private MainHandlers() {
    }

    public static Handler forLooper(Looper looper) {
        return Handler.createAsync(looper);
    }
}
