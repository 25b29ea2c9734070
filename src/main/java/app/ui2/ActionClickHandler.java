/*
 * Passes the address and message to ButtonsRow.render when variant is 0, and to ValueRow.render
 * for every other variant. Each call gets flags from L.d_2.c0(7), and both branches return
 * x2.n_2.a.
 */
package app.ui2;

import components.ButtonsRow;

public final class ActionClickHandler implements L2.e_2 {
    public final int variant;
    public final String address;
    public final String message;

    /**
     * The second int argument is accepted but never stored, so only variant chooses the branch.
     */
    public ActionClickHandler(String address, int unusedFlag, int variant, String message) {
        this.variant = variant;
        this.address = address;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0: {
                int flags = L.d_2.c0(7);
                ButtonsRow.render(address, message, composer, flags);
                return x2.n_2.a;
            }
            default: {
                int flags = L.d_2.c0(7);
                ValueRow.render(address, message, composer, flags);
                return x2.n_2.a;
            }
        }
    }
}
