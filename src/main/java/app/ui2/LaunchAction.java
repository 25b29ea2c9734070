package app.ui2;

/**
 * Starts an activity-result launcher: kind 4 is the firmware card's "Update from a file..."
 * button, which opens the system file picker for any file type (a firmware image has no type of
 * its own); the picked file comes back to the launcher's callback.
 */
public final class LaunchAction implements L2.a {
    public final d.h_2 launcher;
    public final int kind;

    public LaunchAction(d.h_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        launcher.I("*/*");
        return x2.n_2.a;
    }
}
