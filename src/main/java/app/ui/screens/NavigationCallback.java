/*
 * Forwards a derived value to target and returns x2.n_2.a. Selectors 0 and 1 build a chat route
 * from a peer string, and every other selector turns a float into a stepped number.
 */
package app.ui.screens;

import android.net.Uri;

public final class NavigationCallback implements L2.c_2 {
    public final int selector;
    public final L2.c_2 target;

    public NavigationCallback(L2.c_2 function1, int i) {
        this.selector = i;
        this.target = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                String str = (String) obj;
                M2.k_2.f(str, "peer");
                // Uri.encode escapes the peer, so "a b/c" becomes "chat/a%20b%2Fc" and a slash in
                // the peer never appears raw in the route. Case 1 repeats this step exactly.
                this.target.invoke("chat/".concat(Uri.encode(str)));
                return x2.n_2.a;
            case 1:
                String str2 = (String) obj;
                M2.k_2.f(str2, "peer");
                this.target.invoke("chat/".concat(Uri.encode(str2)));
                return x2.n_2.a;
            default:
                // Maps the value exponentially (50 * 100^x) and rounds to a step of 10, 25 or 100
                float fFloatValue = ((Float) obj).floatValue();
                double dExp = Math.exp(Math.log(100.0d) * fFloatValue) * 50.0d;
                // The step depends on the size of the value: x=0 gives 50 (step 10), x=0.5 gives
                // 500 (step 25) and x=1 gives 5000 (step 100).
                double d = dExp < 200.0d ? 10.0d : dExp < 1000.0d ? 25.0d : 100.0d;
                double dRoundToInt = O2.a.T(dExp / d) * d;
                this.target.invoke(Double.valueOf(dRoundToInt));
                return x2.n_2.a;
        }
    }
}
