/*
 * Forwards a byte array, a number, a second byte array and two callbacks to
 * CloseUtils.ByteDataItem each time it is invoked with a composer object. The callbacks are passed
 * in the order first, then second, and the composer comes last, ahead of the flags value.
 */
package app.chat.ui;

import app.directory.CloseUtils;

public final class ByteDataComposable implements L2.e_2 {

    /**
     * 0 selects the first branch and any other value the default branch.
     */
    public final int variant;

    public final byte[] data;

    public final long number;

    /**
     * Passed to ByteDataItem as its third argument, after data and number.
     */
    public final byte[] extraData;

    public final L2.a firstCallback;

    public final L2.a secondCallback;

    public ByteDataComposable(byte[] data, long number, byte[] extraData, L2.a firstCallback, L2.a secondCallback, int flags, int variant) {
        this.variant = variant;
        this.data = data;
        this.number = number;
        this.extraData = extraData;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Both variants render the same content
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) composerObj;
                ((Integer) changedObj).intValue();
                // The flags value passed on is the fixed constant 27649 run through L.d_2.c0. The
                // incoming second argument is unboxed and otherwise ignored, so no caller-supplied
                // flags reach ByteDataItem.
                int changed = L.d_2.c0(27649);
                L2.a callback = this.firstCallback;
                L2.a callback2 = this.secondCallback;
                CloseUtils.ByteDataItem(this.data, this.number, this.extraData, callback, callback2, composer, changed);
                return x2.n_2.a;
            default:
                L.p_2 composer2 = (L.p_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed2 = L.d_2.c0(27649);
                L2.a callback3 = this.firstCallback;
                L2.a callback4 = this.secondCallback;
                CloseUtils.ByteDataItem(this.data, this.number, this.extraData, callback3, callback4, composer2, changed2);
                return x2.n_2.a;
        }
    }
}
