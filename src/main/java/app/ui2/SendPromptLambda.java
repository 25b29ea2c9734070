/*
 * Renders one fixed piece of text through I.B3_2.b, picked by index. The six shared instances
 * cover indices 0 to 5, and each is wrapped in a T.a field of ComposableLambdas2 or
 * ComposableSingletons4. Index 4 draws nothing, and every branch returns x2.n_2.a.
 */
package app.ui2;

public final class SendPromptLambda implements L2.e_2 {
    /**
     * Index 4 is the only instance that draws nothing.
     */
    public static final SendPromptLambda emptyText = new SendPromptLambda(4);
    public static final SendPromptLambda messageText = new SendPromptLambda(3);
    public static final SendPromptLambda phoneNumberText = new SendPromptLambda(0);
    public static final SendPromptLambda routeText = new SendPromptLambda(2);
    public static final SendPromptLambda sendWithText = new SendPromptLambda(5);
    public static final SendPromptLambda sosPromptText = new SendPromptLambda(1);
    /**
     * Fixed at construction. Any value outside 0 to 4 falls to the default branch.
     */
    public final int index;

    public SendPromptLambda(int i) {
        this.index = i;
    }

    /**
     * Each branch draws its text unless the low two bits of flags equal 2 and composer.B() returns
     * true, in which case only composer.O() runs. The text calls differ only in their string and
     * composer arguments.
     */
    public final Object invoke(Object composerArg, Object flags) {
        Object result;
        switch (this.index) {
            case 0:
                L.p_2 composer = (L.p_2) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !composer.B()) {
                    I.B3_2.b("+31 6 0000 0000", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    result = x2.n_2.a;
                } else {
                    composer.O();
                    result = x2.n_2.a;
                }
                return result;
            case 1:
                L.p_2 composer2 = (L.p_2) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !composer2.B()) {
                    I.B3_2.b("Send an SOS?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                    result = x2.n_2.a;
                } else {
                    composer2.O();
                    result = x2.n_2.a;
                }
                return result;
            case 2:
                L.p_2 composer3 = (L.p_2) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !composer3.B()) {
                    I.B3_2.b("Your position goes out on every route this phone has, and the phone keeps trying until you cancel.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    result = x2.n_2.a;
                } else {
                    composer3.O();
                    result = x2.n_2.a;
                }
                return result;
            case 3:
                L.p_2 composer4 = (L.p_2) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !composer4.B()) {
                    I.B3_2.b("Your message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                    result = x2.n_2.a;
                } else {
                    composer4.O();
                    result = x2.n_2.a;
                }
                return result;
            case 4:
                L.p_2 composer5 = (L.p_2) composerArg;
                // Even when not skipped, index 4 emits nothing and returns at once.
                if ((((Number) flags).intValue() & 3) != 2 || !composer5.B()) {
                    result = x2.n_2.a;
                } else {
                    composer5.O();
                    result = x2.n_2.a;
                }
                return result;
            // Index 5 and any other unmatched value show "Send with".
            default:
                L.p_2 composer6 = (L.p_2) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !composer6.B()) {
                    I.B3_2.b("Send with", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                    result = x2.n_2.a;
                } else {
                    composer6.O();
                    result = x2.n_2.a;
                }
                return result;
        }
    }
}
