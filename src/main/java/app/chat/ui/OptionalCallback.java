/*
 * Wraps a callback that runs when this object is invoked. Variant 0 always calls it and returns
 * Boolean.TRUE. Every other variant skips a null callback and returns x2.n_2.a, so variants 1 and
 * higher behave alike.
 */
package app.chat.ui;

public final class OptionalCallback implements L2.a {

    public final int variant;

    public final L2.a callback;

    public OptionalCallback(L2.a callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // There is no null check here, so variant 0 requires a non-null callback.
                    this.callback.invoke();
                    return Boolean.TRUE;
                }
            case 1:
                {
                    L2.a callback = this.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return x2.n_2.a;
                }
            default:
                {
                    L2.a callback = this.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return x2.n_2.a;
                }
        }
    }
}
