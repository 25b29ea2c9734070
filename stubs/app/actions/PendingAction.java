// Compile-time name for app.welrora.delivery.PropagationNodeInfo (build/aliases/w19-hubtask.txt).
package app.actions;

public final class PendingAction {
}
