/*
 * Defers one call to RequiredKt.TimestampActions. The call receives both stored longs, both
 * actions and the X.m_2 in constructor order, plus the composer object and a key from
 * L.d_2.c0(3127). The second invoke argument must be an Integer, but its value does not change the
 * call.
 */
package app.chat.ui;

import app.directory.RequiredKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkySendLambda implements Function2 {
    public final long primaryValue;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final X.m_2 modifier;
    public final long secondaryValue;

    public SkySendLambda(long primaryValue, Function0 firstAction, Function0 secondAction, X.m_2 modifier, long secondaryValue, int mask) {
        this.primaryValue = primaryValue;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int key = L.d_2.c0(3127);
        RequiredKt.TimestampActions(this.primaryValue, this.firstAction, this.secondAction, this.modifier, this.secondaryValue, composer, key);
        return Unit.INSTANCE;
    }
}
