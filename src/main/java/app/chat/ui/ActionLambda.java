/*
 * Holds a text and a modifier and draws that text when invoked. A case index of 0 goes to
 * AppScaffold.titleText, and every other index goes to ByteUtils.labelText; both branches return
 * x2.n_2.a.
 */
package app.chat.ui;

import app.directory.AppScaffold;
import app.directory.ByteUtils;

public final class ActionLambda implements L2.e_2 {
    public final int caseIndex;
    public final String text;
    public final X.p_2 modifier;

    public ActionLambda(String text, X.p_2 modifier, int size, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        x2.n_2 result = x2.n_2.a;
        // This is fixed at 7, not taken from the changed argument. Since 7 | 1 is still 7, both
        // branches pass the same value through L.d_2.c0.
        int $changed = 7;
        switch (caseIndex) {
            case 0:
                AppScaffold.titleText(text, modifier, (L.p_2) composer, L.d_2.c0($changed | 1));
                return result;

            default:
                ByteUtils.labelText(text, modifier, (L.p_2) composer, L.d_2.c0($changed | 1));
                return result;
        }
    }
}
