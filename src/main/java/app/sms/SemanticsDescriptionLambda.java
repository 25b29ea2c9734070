/*
 * Single-argument function object whose behaviour is fixed by kind at construction. Kind 0
 * encrypts a byte array with SharedUtils.encryptAesGcm, keyed by the stored string. Kinds 1 to 3
 * and every other value write an accessibility description into an i_2 semantics receiver through
 * s_2.e.
 */
package app.sms;

import D0.i_2;
import D0.s_2;

import app.util3.SharedUtils;

public final class SemanticsDescriptionLambda implements L2.c_2 {
    public final String description;
    public final int kind;

    public SemanticsDescriptionLambda(String description, int kind) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each kind casts obj differently, so passing a byte array to kind 1 or a semantics
        // receiver to kind 0 throws ClassCastException.
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) obj;
                M2.k_2.f(bytes, "f");
                String description = this.description;
                M2.k_2.c(description);
                // Here the stored string is the first argument to encryptAesGcm, not a label, and
                // the encrypted result is returned instead of unit.
                return SharedUtils.encryptAesGcm(description, bytes);
            case 1:
                i_2 semantics = (i_2) obj;
                M2.k_2.f(semantics, "$this$semantics");
                s_2.e(semantics, this.description);
                return x2.n_2.a;
            case 2:
                i_2 semantics2 = (i_2) obj;
                M2.k_2.f(semantics2, "$this$semantics");
                s_2.e(semantics2, this.description);
                return x2.n_2.a;
            case 3:
                i_2 semantics3 = (i_2) obj;
                M2.k_2.f(semantics3, "$this$semantics");
                // For example, description "camera" produces "Use camera".
                s_2.e(semantics3, "Use " + this.description);
                return x2.n_2.a;
            default:
                i_2 semantics4 = (i_2) obj;
                M2.k_2.f(semantics4, "$this$semantics");
                // Any kind outside 0 to 3 reaches this branch. For example, kind 9 with "route"
                // gives "Show route on the map".
                s_2.e(semantics4, "Show " + this.description + " on the map");
                return x2.n_2.a;
        }
    }
}
