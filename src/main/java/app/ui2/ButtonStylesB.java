/*
 * Wraps three shared ButtonContent instances (switch off, keep it on and try to connect) in
 * ComposableLambdaHolder objects once, when the class is initialized. Each holder gets its own
 * fixed integer and false. Reading any field first initializes ButtonContent, because the static
 * block reads its constants.
 */
package app.ui2;

import app.persistent.ComposableLambdaHolder;

public abstract class ButtonStylesB {
    public static final ComposableLambdaHolder SWITCH_OFF_STYLE;
    public static final ComposableLambdaHolder KEEP_IT_ON_STYLE;
    public static final ComposableLambdaHolder TRY_CONNECT_STYLE;

    static {
        ButtonContent buttonContent = ButtonContent.SWITCH_OFF;
        SWITCH_OFF_STYLE = new ComposableLambdaHolder(-1232962305, buttonContent, false);
        ComposableLambdaHolder composableLambdaHolder = new ComposableLambdaHolder(866776125, ButtonContent.KEEP_IT_ON, false);
        KEEP_IT_ON_STYLE = composableLambdaHolder;
        ComposableLambdaHolder composableLambdaHolder2 = new ComposableLambdaHolder(1251694214, ButtonContent.TRY_CONNECT, false);
        TRY_CONNECT_STYLE = composableLambdaHolder2;
    }
}
