package app.ui2;

import android.content.Context;

/**
 * Two bodies chosen by mode. Mode 0 shows I.f1.h only while V2.i_2.J1 is false for the state text.
 * Any other mode always shows I.f1.b.
 */
public final class StatusBannerLambda implements L2.e_2 {
    public final int mode;
    public final Context context;
    public final L.b0_2 state;

    public StatusBannerLambda(Context context, L.b0_2 mutableState, int i) {
        this.mode = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x2.n_2 unit = x2.n_2.a;
        L.b0_2 mutableState = this.state;
        L.V_2 composerKey = L.l_2.a;
        Context context = this.context;
        switch (mode) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.B() is true,
                // the body is skipped and nothing is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else if (!V2.i_2.J1((String) mutableState.getValue())) {
                    composer.T(1158492912);
                    boolean hModel = composer.h(context);
                    Object K = composer.K();
                    // Create the click handler only when the context changed or nothing is remembered yet
                    if (hModel || K == composerKey) {
                        // Branch 0 builds its handler with 0, and every other mode uses 1, so the
                        // two branches act differently on the same context and state.
                        K = new ShareActionHandler(0, context, (androidx.compose.runtime.MutableState) (Object) mutableState);
                        composer.d0(K);
                    }
                    L2.a rememberedValue = (L2.a) K;
                    // On every path, each T call here is followed by exactly one p(false), whether
                    // a new handler was created or not.
                    composer.p(false);
                    I.f1.h(rememberedValue, null, false, null, null, null, ComposableLambdas3.textButtonContent,
                            composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.T(-279985371);
                    boolean invalid = composer.h(context);
                    Object K = composer.K();
                    // Same reuse rule as branch 0: a new handler is built only when
                    // composer.h(context) is true or nothing is stored yet.
                    if (invalid || K == composerKey) {
                        K = new ShareActionHandler(1, context, (androidx.compose.runtime.MutableState) (Object) mutableState);
                        composer.d0(K);
                    }
                    L2.a rememberedValue = (L2.a) K;
                    composer.p(false);
                    s.X_2 paddingValues = I.q_2.a;
                    I.f1.b(rememberedValue, null, false, null, I.q_2.a(e0.M_2.d(4293227379L), 0L, composer, 14), null, null, null,
                            ComposableSingletons3.buttonContent, composer, 805306368, 494);
                }
                return unit;
            }
        }
    }
}
