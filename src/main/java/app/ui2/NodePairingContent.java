/*
 * Shows a pairing button, then a hint or a node-name field depending on pairingState.h(). The
 * button's click object wraps inputState, and its content is built from pairingState through a
 * ResetStateAction. isPairing fills both the button's third argument and the field's fourth. A
 * value of 2 adds the nearby-pairing hint after a gap of 4, a value of 1 adds the name field after
 * a gap of 8, and any other value shows the button alone.
 */
package app.ui2;

import app.directory.AppScaffold;
import app.chat.ui.StateSetterLambda;

public final class NodePairingContent implements L2.e_2 {
    public final L.g0_2 pairingState;
    public final boolean isPairing;
    public final boolean isReadOnly;
    public final L.b0_2 inputState;
    public final L.b0_2 nodeNameState;

    public NodePairingContent(boolean isPairing, boolean isReadOnly, L.b0_2 nodeNameState, L.b0_2 inputState,
            L.g0_2 pairingState) {
        this.isPairing = isPairing;
        this.isReadOnly = isReadOnly;
        this.nodeNameState = nodeNameState;
        this.inputState = inputState;
        this.pairingState = pairingState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            // When the low two bits of changedArg are 2 and B() returns true, only O() runs.
            composer.O();
        } else {
            X.m_2 modifier = X.m_2.a;
            X.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 48, 0.0F, 2);
            composer.T(1078192173);
            Object cached = composer.K();
            L.V_2 empty = L.l_2.a;
            // The SwitchComponentHolder (tag 17) is built only when K() returns L.l_2.a, so later
            // calls reuse it even if inputState changes.
            if (cached == empty) {
                cached = new SwitchComponentHolder(17, this.inputState);
                composer.d0(cached);
            }
            L2.a onClick = (L2.a) cached;
            composer.p(false);
            L.g0_2 pairingState = this.pairingState;
            T.a buttonContent = T.f_2.b(-1417195141, new ResetStateAction(pairingState, 2), composer);
            I.f1.g(onClick, buttonModifier, this.isPairing, null, null, null, null, buttonContent, composer,
                    805306422, 504);
            composer.T(1078199536);
            if (pairingState.h() == 2) {
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
                AppScaffold.hint("Anyone nearby can pair with the node.", composer, 6);
            }
            composer.p(false);
            if (pairingState.h() == 1) {
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
                L.b0_2 nodeNameState = this.nodeNameState;
                String value = (String) nodeNameState.getValue();
                boolean readOnly = this.isReadOnly;
                // When isReadOnly is false, the field passes true as its error flag and shows
                // NodeLambdas.inputSupportingText; when isReadOnly is true, both are dropped.
                boolean isError = !readOnly;
                T.a supportingText = !readOnly ? NodeLambdas.inputSupportingText : null;
                y.X_2 keyboardOptions = new y.X_2(8, 0, 123);
                X.p_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                composer.T(1078210921);
                // The setter is rebuilt whenever f reports a change in nodeNameState, unlike the
                // button's click object above.
                boolean changedState = composer.f(nodeNameState);
                Object setter = composer.K();
                if (changedState || setter == empty) {
                    setter = new StateSetterLambda(25, nodeNameState);
                    composer.d0(setter);
                }
                L2.c_2 onValueChange = (L2.c_2) setter;
                composer.p(false);
                T.a label = NodeLambdas.inputLabel;
                I.h2_2.a(value, onValueChange, fieldModifier, this.isPairing, false, null, label, null, null, null,
                        supportingText, isError, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                        1573248, 12779520, 8212400);
            }
        }
        return x2.n_2.a;
    }
}
