// Compile-time name for app.directory.ActionDispatcher (build/aliases/radio-screen.txt): RadioScreenLambda builds its kind 28.
package app.directory;

public final class DeviceAction {
    public DeviceAction(int caseId, Object first, Object second) {
    }
}
