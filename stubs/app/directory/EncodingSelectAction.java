// Compile-time name for app.directory.HubTask (build/aliases/hubtask.txt): RadioScreenLambda builds
// HubTask's kind 10 under this name.
package app.directory;

public final class EncodingSelectAction {
    public EncodingSelectAction(Object owner, Object subject, String detail, Object payload, int kind) {
    }
}
