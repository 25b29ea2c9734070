package app.ui2;

import app.directory.AppScaffold;
import app.directory.ByteUtils;
import app.directory.CloseUtils;

/**
 * Sends one text to a composable picked by mode: 0 and 1 to TextLabel, 2 MessageText, 3 RuleText,
 * 4 NodeText, 5 SectionHeader, any other value HintText.
 */
public final class ModeDispatchLambda implements L2.e_2 {
    public final int mode;
    public final String text;

    /**
     * Only the third argument picks the branch.
     */
    public ModeDispatchLambda(String str, int i, int i2) {
        this.mode = i2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                int iC0 = L.d_2.c0(1);
                AppScaffold.TextLabel(text, composer, iC0);
                return x2.n_2.a;
            case 1:
                int iC02 = L.d_2.c0(1);
                AppScaffold.TextLabel(text, composer, iC02);
                return x2.n_2.a;
            case 2:
                int iC03 = L.d_2.c0(1);
                CloseUtils.MessageText(text, composer, iC03);
                return x2.n_2.a;
            case 3:
                int iC04 = L.d_2.c0(1);
                ResolverHolder.RuleText(text, composer, iC04);
                return x2.n_2.a;
            case 4:
                int iC05 = L.d_2.c0(1);
                ByteUtils.NodeText(text, composer, iC05);
                return x2.n_2.a;
            case 5:
                // Branches from 5 up pass c0(7), while lower modes pass c0(1).
                int iC06 = L.d_2.c0(7);
                AppScaffold.SectionHeader(text, composer, iC06);
                return x2.n_2.a;
            default:
                int iC07 = L.d_2.c0(7);
                AppScaffold.HintText(text, composer, iC07);
                return x2.n_2.a;
        }
    }
}
