// Compile-time name for app.ui2.MappingLambda (build/aliases/rule-dropdown-card-restart.txt): kind 13, a read-only
// dropdown field's text change (nothing is typed), and kind 0, the passes' hour label.
package app.ui2;

public final class HubPasswordContinuation {
    public HubPasswordContinuation(int kind) {
    }
}
