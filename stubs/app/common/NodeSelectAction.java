// Compile-time name for app.directory.HubTask (build/aliases/hubtask.txt): GatewaySettingsScreen
// builds HubTask's kind 11 under this name.
package app.common;

public final class NodeSelectAction {
    public NodeSelectAction(Object owner, Object subject, Object payload, Object detail, int kind) {
    }
}
