// Compile-time name for app.ui2.SaveAccessRuleAction (build/aliases/rule-editor.txt): AccessRulePanel builds
// the rule editor's save action under this name, with the same arguments.
package app.ui2;

public final class SaveRuleAction {
    public SaveRuleAction(net.talrofen.android.data.AccessRuleEntity rule, L2.c_2 onSave, L.b0_2 tried, L.b0_2 action,
            L.b0_2 forwardTo, L.b0_2 interfaceId, L.b0_2 name, L.b0_2 priority, L.b0_2 enabled, L.b0_2 keyword,
            L.b0_2 nodeGroup, L.b0_2 senderGroup, L.g0_2 qosLevel, L.b0_2 ratePerMin, L.b0_2 rateWindow) {
    }
}
