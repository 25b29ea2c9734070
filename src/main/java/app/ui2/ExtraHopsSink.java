/*
 * Callback that stores an integer in the shared hopsState holder through hopsState.i. kind decides
 * how the argument is read: kind 0 takes an Integer as it is, and any other kind parses a String.
 */
package app.ui2;


import java.util.List;

public final class ExtraHopsSink implements L2.c_2 {
    public final int kind;

    public final L.g0_2 hopsState;

    public ExtraHopsSink(L.g0_2 hopsState, int n) {
        this.kind = n;
        this.hopsState = hopsState;
    }

    @Override
    public final Object invoke(Object object) {
        x2.n_2 unit = x2.n_2.a;
        L.g0_2 mutableIntVar = this.hopsState;
        // kind is fixed at construction; PassesListItem builds this sink with kind 0 for its hour
        // picker.
        switch (this.kind) {
            case 0: {
                int percent = ((Integer) object).intValue();
                StatusCard list = StatusCard.INSTANCE;
                mutableIntVar.i(percent);
                return unit;
            }
            default: {
                // Non-zero kinds cast the argument to String, so an Integer passed here throws
                // ClassCastException.
                String text = (String) object;
                M2.k_2.f(text, "it");
                Integer parsed = V2.p_2.v1(text);
                // unparsable input falls back to 1
                int extraFilled = parsed != null ? parsed.intValue() : 1;
                ResolverHolder pattern = ResolverHolder.INSTANCE;
                mutableIntVar.i(extraFilled);
                // Both branches return the shared x2.n_2.a value as the callback result.
                return unit;
            }
        }
    }
}
