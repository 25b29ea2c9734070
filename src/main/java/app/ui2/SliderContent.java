/*
 * Draws one numeric text setting backed by a String state. Kind 0 is the power field in dBm with a
 * 0 to 30 prompt, and any other kind is the hop count field with a 1 to 7 prompt. Both show help
 * text and a spacer, then one full-width text field whose edits go through a cached
 * StateSetterLambda into valueState.
 */
package app.ui2;

import app.chat.ui.StateSetterLambda;
import app.directory.AppScaffold;

public final class SliderContent implements L2.e_2 {
    public final int kind;
    /**
     * When true, the supporting prompt is left out and false is passed in the argument after it;
     * when false, the prompt is shown and true is passed.
     */
    public final boolean showNone;
    /**
     * Holds the raw text of the field; no number parsing or range check happens here.
     */
    public final L.b0_2 valueState;
    public final boolean enabled;

    public SliderContent(boolean showNone, L.b0_2 valueState, boolean enabled, int kind) {
        this.kind = kind;
        this.showNone = showNone;
        this.valueState = valueState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                L.p_2 composer = (L.p_2) p1;
                // When the low two bits of the flags equal 2 and composer.B() is true,
                // composer.O() is called and no field is drawn.
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    AppScaffold.HelpText("In dBm. 0 means the highest power allowed in your region.", composer, 6);
                    X.m_2 base = X.m_2.a;
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 8));
                    L.b0_2 valueState = this.valueState;
                    String value = (String) valueState.getValue();
                    boolean showNone = this.showNone;
                    boolean _label = !showNone;
                    // Example: showNone false gives supporting = zeroToThirtyPrompt and _label
                    // true; showNone true gives null and false.
                    T.a supporting = !showNone ? NetworkTabStyles.zeroToThirtyPrompt : null;
                    y.X_2 keyboardOptions = new y.X_2(3, 0, 123);
                    X.p_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                    composer.T(-1339149865);
                    boolean stateChanged = composer.f(valueState);
                    Object cached = composer.K();
                    // Rebuilt when composer.f(valueState) is true or the slot holds L.l_2.a, so a
                    // new state object gets a setter bound to it. The 9 here and the 10 in the
                    // other branch pick different StateSetterLambda kinds.
                    if (stateChanged || cached == L.l_2.a) {
                        cached = new StateSetterLambda(9, valueState);
                        composer.d0(cached);
                    }
                    L2.c_2 onValueChange = (L2.c_2) cached;
                    composer.p(false);
                    T.a label = NetworkTabStyles.dbmLabel;
                    // The two branches pass identical arguments except for label, supporting
                    // prompt and setter kind, so an edit to one call usually needs the same edit
                    // in the other.
                    I.h2_2.a(value, onValueChange, fillMaxWidth, enabled, false, null, label, null, null, null, supporting, _label, null, keyboardOptions, null, true, 0,
                            0, null, null, composer, 1573248, 12779520, 8212400);
                }
                return x2.n_2.a;
            }
            default: {
                L.p_2 composer = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    AppScaffold.HelpText("How many times other nodes pass your messages on, 1 to 7. Fewer keeps the mesh quieter.", composer, 6);
                    X.m_2 base = X.m_2.a;
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 8));
                    L.b0_2 valueState = this.valueState;
                    String value = (String) valueState.getValue();
                    boolean showNone = this.showNone;
                    boolean _label2 = !showNone;
                    // Shown only when showNone is false, as in the power branch.
                    T.a supporting = !showNone ? NetworkTabStyles.oneToSevenPrompt : null;
                    y.X_2 keyboardOptions = new y.X_2(3, 0, 123);
                    X.p_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                    composer.T(-1339123016);
                    boolean stateChanged = composer.f(valueState);
                    Object cached = composer.K();
                    if (stateChanged || cached == L.l_2.a) {
                        cached = new StateSetterLambda(10, valueState);
                        composer.d0(cached);
                    }
                    L2.c_2 onValueChange = (L2.c_2) cached;
                    composer.p(false);
                    T.a label = NetworkTabStyles.hopsLabel;
                    I.h2_2.a(value, onValueChange, fillMaxWidth, enabled, false, null, label, null, null, null, supporting, _label2, null, keyboardOptions, null, true, 0, 0,
                            null, null, composer, 1573248, 12779520, 8212400);
                }
                return x2.n_2.a;
            }
        }
    }
}
