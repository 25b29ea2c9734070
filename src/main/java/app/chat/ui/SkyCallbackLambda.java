/*
 * Defers one of two UI calls until it is invoked with a composer object and an Integer: variant 0
 * calls CloseUtils.SlotLayout and variant 1 calls RequiredKt.ToggleActions. The variant is fixed
 * by the constructor used and the fields are final, so the stored types always match the casts in
 * invoke.
 */
package app.chat.ui;

import app.directory.CloseUtils;
import app.directory.RequiredKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SkyCallbackLambda implements Function2 {
    public final int variant;
    public final Function first;
    public final boolean flag;
    public final Function second;
    public final Object third;

    /**
     * Sets variant 1, which is handled by the default branch of invoke; all three functions are
     * Function0.
     */
    public SkyCallbackLambda(Function0 first, boolean flag, Function0 second, Function0 third, int mask) {
        this.variant = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets variant 0; first must be a Function2, second a Function1, and third the X.p_2 that is
     * handed to SlotLayout.
     */
    public SkyCallbackLambda(Function2 first, Function1 second, X.p_2 third, boolean flag, int mask) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int key = L.d_2.c0(55);
                X.p_2 modifier = (X.p_2) this.third;
                boolean flag = this.flag;
                // In this call the flag follows the X.p_2 argument, whereas ToggleActions in the
                // default branch takes it right after the first action.
                CloseUtils.SlotLayout((Function2) this.first, (Function1) this.second, modifier, flag, composer, key);
                return Unit.INSTANCE;
            default:
                L.p_2 composer2 = (L.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int key2 = L.d_2.c0(7);
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                RequiredKt.ToggleActions((Function0) this.first, this.flag, secondAction, thirdAction, composer2, key2);
                return Unit.INSTANCE;
        }
    }
}
