package app.ui2;

import android.content.Context;

/**
 * Starts an activity-result launcher: kind 4 is the firmware card's "Update from a file..."
 * button, which opens the system file picker for any file type (a firmware image has no type of
 * its own); the picked file comes back to the launcher's callback. Kind 2 (with a context) is the
 * SMS key's QR scan (QrScanLauncher's encryption key scan); the scanned key comes back to the
 * launcher's callback.
 */
public final class LaunchAction implements L2.a, app.compose.function.Thunk {
    public final d.h_2 launcher;
    public final int kind;
    public final Context context;

    public LaunchAction(d.h_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
        this.context = null;
    }

    public LaunchAction(Context context, launcher.FileLauncher launcher, int kind) {
        this.launcher = (d.h_2) (Object) launcher;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            return new QrScanLauncher(context, launcher, 2).invoke();
        }
        launcher.I("*/*");
        return x2.n_2.a;
    }
}
