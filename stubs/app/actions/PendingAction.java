// Compile-time name for app.welrora.delivery.PropagationNodeInfo (build/aliases/hubtask.txt).
package app.actions;

public final class PendingAction {
}
