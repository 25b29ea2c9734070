/*
 * Renders one button whose click handler is a SaveRuleAction built from the rule, the save
 * callback and the form's state holders. invoke either skips its body or checks every captured
 * input except showDialog against the composer. When none of them changed, it reuses the stored
 * handler; otherwise it builds a fresh SaveRuleAction and stores it. showDialog reaches only the
 * button label, through ButtonLabelLambda.
 */
package app.ui2;

import net.talrofen.android.data.AccessRuleEntity;

public final class AccessRulePanel implements L2.e_2 {
    public final L.b0_2 fromState;
    public final L.b0_2 toState;
    public final L.b0_2 portState;
    public final L.b0_2 protocolState;
    public final L.b0_2 actionState;
    public final AccessRuleEntity rule;
    public final L.b0_2 senderState;
    public final L.b0_2 receiverState;
    public final L.b0_2 titleState;
    public final L.b0_2 detailState;
    public final L.b0_2 statusState;
    public final L.g0_2 listState;
    public final L.b0_2 enabledState;
    public final L.b0_2 scopeState;
    public final L2.c_2 onSave;
    public final boolean showDialog;

    public AccessRulePanel(L.b0_2 fromState, L.b0_2 toState, L.b0_2 portState, L.b0_2 protocolState,
            L.b0_2 actionState, AccessRuleEntity rule, L.b0_2 senderState, L.b0_2 receiverState, L.b0_2 titleState,
            L.b0_2 detailState, L.b0_2 statusState, L.g0_2 listState, L.b0_2 enabledState, L.b0_2 scopeState,
            L2.c_2 onSave, boolean showDialog) {
        this.fromState = fromState;
        this.toState = toState;
        this.portState = portState;
        this.protocolState = protocolState;
        this.actionState = actionState;
        this.rule = rule;
        this.senderState = senderState;
        this.receiverState = receiverState;
        this.titleState = titleState;
        this.detailState = detailState;
        this.statusState = statusState;
        this.listState = listState;
        this.enabledState = enabledState;
        this.scopeState = scopeState;
        this.onSave = onSave;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        L.p_2 composer = (L.p_2) o;
        // The body is skipped only when the low two bits of the second argument equal 2 and
        // composer.B() returns true. For example, 6 & 3 is 2 and can skip, while 7 & 3 is 3 and
        // always renders.
        if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            composer.T(-1687863732);
            L.b0_2 fromState = this.fromState;
            // The single | rather than || makes every composer.f call run even after one returns
            // true, so each input is checked on every pass. With ||, the later checks would not
            // run once an earlier one reported a change.
            boolean changed = composer.f(fromState) | composer.f(this.toState) | composer.f(this.portState)
                    | composer.f(this.protocolState) | composer.f(this.actionState) | composer.f(this.rule);
            L.b0_2 senderState = this.senderState;
            boolean changed1 = changed | composer.f(senderState) | composer.f(this.receiverState)
                    | composer.f(titleState) | composer.f(detailState) | composer.f(statusState)
                    | composer.f(this.listState);
            L.b0_2 enabledState = this.enabledState;
            boolean changed2 = changed1 | composer.f(enabledState);
            L.b0_2 scopeState = this.scopeState;
            boolean changed3 = changed2 | composer.f(scopeState) | composer.f(this.onSave);
            Object remembered = composer.K();
            // A new handler is built when any input changed or the stored value is L.l_2.a, as on
            // the first pass; otherwise the earlier SaveRuleAction is reused unchanged.
            if (changed3 || remembered == L.l_2.a) {
                L.b0_2 statusState = this.statusState;
                L.g0_2 listState = this.listState;
                AccessRuleEntity rule = this.rule;
                L2.c_2 onSave = this.onSave;
                L.b0_2 toState = this.toState;
                L.b0_2 portState = this.portState;
                L.b0_2 protocolState = this.protocolState;
                L.b0_2 actionState = this.actionState;
                L.b0_2 receiverState = this.receiverState;
                L.b0_2 titleState = this.titleState;
                L.b0_2 detailState = this.detailState;
                // SaveRuleAction takes rule and onSave first and the states in a different order
                // from this class's constructor, so match arguments by name whenever either
                // signature changes.
                SaveRuleAction save = new SaveRuleAction(rule, onSave, fromState, toState, portState, protocolState,
                        actionState, senderState, receiverState, titleState, detailState, statusState, listState,
                        enabledState, scopeState);
                composer.d0(save);
                remembered = save;
            }
            L2.a onClick = (L2.a) remembered;
            composer.p(false);
            // showDialog is not part of the change check above because it only feeds the label
            // lambda, which gets the current value on each pass.
            boolean showDialog = this.showDialog;
            I.f1.h(onClick, null, false, null, null, null,
                    T.f_2.b(-1596641613, new ButtonLabelLambda(1, showDialog), composer), composer, 805306368, 510);
        }
        return x2.n_2.a;
    }
}
