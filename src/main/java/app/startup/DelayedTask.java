package app.startup;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Work posted to run a while after startup. Kind 0 writes the app's baseline profile
 * (ProfileInstaller) on a background thread, off the main thread that ran this task.
 */
public final class DelayedTask implements Runnable {
    private final Context context;
    private final int kind;

    public DelayedTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            new Thread(() -> ProfileInstaller.writeProfile(app), "ProfileWriter").start();
        }
    }
}
