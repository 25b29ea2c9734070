/*
 * Shows one button, chosen from three cases checked in order: showFirstOption, then
 * showSecondOption, then neither. The first two wrap firstLabel or secondLabel with onSelect in a
 * StringActionInvoker (tags 4 and 5) and pass false as the third argument of I.f1.h. The last
 * wraps onSelect and optionState in a StateValueCallback and passes secondEnabled in that place
 * instead. Each click object is kept from K() between calls and rebuilt only under the conditions
 * noted below.
 */
package app.ui2;

public final class ChannelOptionsContent implements L2.e_2 {
    public final L2.c_2 onSelect;
    public final String firstLabel;
    public final String secondLabel;
    public final boolean secondEnabled;
    public final L.b0_2 optionState;
    public final boolean showFirstOption;
    public final boolean showSecondOption;

    public ChannelOptionsContent(boolean showFirstOption, L2.c_2 onSelect, String firstLabel,
            boolean showSecondOption, String secondLabel, boolean secondEnabled, L.b0_2 optionState) {
        this.showFirstOption = showFirstOption;
        this.onSelect = onSelect;
        this.firstLabel = firstLabel;
        this.showSecondOption = showSecondOption;
        this.secondLabel = secondLabel;
        this.secondEnabled = secondEnabled;
        this.optionState = optionState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // When the low two bits of changedArg are 2 and B() returns true, only O() runs and no
        // button is produced.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            L.V_2 empty = L.l_2.a;
            boolean showFirst = this.showFirstOption;
            L2.c_2 onSelect = this.onSelect;
            if (showFirst) {
                composer.T(-1514231860);
                composer.T(-1018676353);
                boolean changedSelect = composer.f(onSelect);
                String label = this.firstLabel;
                boolean invalid = changedSelect | composer.f(label);
                Object cached = composer.K();
                // A new invoker is built and stored with d0 when f reports true for onSelect or
                // for the label, or when K() returns L.l_2.a; otherwise the earlier one is reused.
                if (invalid || cached == empty) {
                    cached = new StringActionInvoker(4, label, onSelect);
                    composer.d0(cached);
                }
                L2.a onClick = (L2.a) cached;
                composer.p(false);
                I.f1.h(onClick, null, false, null, null, null, ConnectionLambdas.firstButtonText, composer, 805306368,
                        510);
                composer.p(false);
            } else if (this.showSecondOption) {
                composer.T(-1514107829);
                composer.T(-1018672355);
                boolean changedSelect = composer.f(onSelect);
                String label = this.secondLabel;
                boolean invalid = changedSelect | composer.f(label);
                Object cached = composer.K();
                if (invalid || cached == empty) {
                    cached = new StringActionInvoker(5, label, onSelect);
                    composer.d0(cached);
                }
                L2.a onClick = (L2.a) cached;
                composer.p(false);
                I.f1.h(onClick, null, false, null, null, null, ConnectionLambdas.secondButtonText, composer, 805306368,
                        510);
                composer.p(false);
            } else {
                composer.T(-1513939933);
                composer.T(-1018666988);
                boolean changedSelect = composer.f(onSelect);
                Object cached = composer.K();
                // This branch checks only onSelect, so a change to optionState alone keeps the old
                // StateValueCallback.
                if (changedSelect || cached == empty) {
                    cached = new StateValueCallback(onSelect, this.optionState, 1);
                    composer.d0(cached);
                }
                L2.a onClick = (L2.a) cached;
                composer.p(false);
                T.a content = ConnectionLambdas.thirdButtonText;
                I.f1.h(onClick, null, this.secondEnabled, null, null, null, content, composer, 805306368, 506);
                composer.p(false);
            }
        }
        return x2.n_2.a;
    }
}
