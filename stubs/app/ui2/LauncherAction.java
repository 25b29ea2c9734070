// Compile-time name for app.ui2.LaunchAction (build/aliases/radio-map-panels.txt): the maps' "Add map" (the
// file picker started for any file type).
package app.ui2;

public final class LauncherAction {
    public LauncherAction(d.h_2 launcher, int kind) {
    }
}
