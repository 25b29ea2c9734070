/*
 * Updates three input states, either from a Double (variant 0) or from typed text (any other
 * variant). The two branches write opposite types to the first two states: variant 0 puts a Double
 * in numericText and a String in textInputValue, and the text branch does the reverse.
 */
package app.ui2;

public final class NumericInputHandler implements L2.c_2 {

    public final int variant;

    public final L.b0_2 numericText;

    public final L.b0_2 textInputValue;
    public final L.b0_2 validationError;

    public NumericInputHandler(L.b0_2 numericText, L.b0_2 textInputValue, L.b0_2 validationError, int variant) {
        this.variant = variant;
        this.numericText = numericText;
        this.textInputValue = textInputValue;
        this.validationError = validationError;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                double dDoubleValue = ((Double) obj).doubleValue();
                this.numericText.setValue(Double.valueOf(dDoubleValue));
                this.textInputValue.setValue(String.valueOf(O2.a.T(dDoubleValue)));
                this.validationError.setValue(Boolean.FALSE);
                return x2.n_2.a;
            default:
                String text = (String) obj;
                StringBuilder sb = StringHelpers.newBuilder(text, "text");
                // Keep only the digits of the typed text.
                int length = text.length();
                int i = 0;
                while (i < length) {
                    char cCharAt = text.charAt(i);
                    int i2 = i + 1;
                    // Character.isDigit also accepts non-ASCII digits, so those are kept too.
                    if (Character.isDigit(cCharAt)) {
                        sb.append(cCharAt);
                    }
                    i = i2;
                }
                String string = sb.toString();
                // c2 receives 5 and the digits-only text; for example, "a7b12" becomes "712"
                // before c2. The result is stored even when it does not parse.
                String digits = V2.i_2.c2(5, string);
                this.numericText.setValue(digits);
                Integer parsed = V2.p_2.v1(digits);
                // A value that fails to parse or fails the S2.d_2(10, 50000, 1) check leaves
                // textInputValue and validationError as they were.
                if (parsed != null && new S2.d_2(10, 50000, 1).c(Integer.valueOf(parsed.intValue()))) {
                    double d = parsed.intValue();
                    this.textInputValue.setValue(Double.valueOf(d));
                    this.validationError.setValue(Boolean.FALSE);
                }
                return x2.n_2.a;
        }
    }
}
