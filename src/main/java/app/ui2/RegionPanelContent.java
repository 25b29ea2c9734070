package app.ui2;

import I.B3_2;
import L.p_2;
import app.kotlin.unit.n_2;
import app.persistent.ComposableLambdaHolder;

/**
 * The label of RegionPanel mode 0's button, a list's "Show more" (IntStateAction): its text is not in
 * the code, these are plain words for it.
 */
public final class RegionPanelContent implements L2.f_2 {
    public static final ComposableLambdaHolder buttonContent = new ComposableLambdaHolder(-1394226455, new RegionPanelContent(), false);

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.O();
        } else {
            B3_2.b("Show more", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return n_2.a;
    }
}
