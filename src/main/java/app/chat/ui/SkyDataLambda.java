/*
 * Defers drawing one timestamped item. Variant 0 passes an Attachment to
 * CloseUtils.AttachmentView, and variant 1 passes a SignalReading to CloseUtils.SignalReadingRow,
 * each together with the stored timestamp. The constructor that is called sets the variant, so
 * item always has the type its branch casts to.
 */
package app.chat.ui;

import app.directory.CloseUtils;
import app.welrora.delivery.Attachment;
import app.transport.spp.SignalReading;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkyDataLambda implements Function2 {
    public final int variant;
    public final long timestamp;
    public final Object item;

    public SkyDataLambda(long timestamp, Attachment attachment, int mask) {
        this.variant = 0;
        this.timestamp = timestamp;
        this.item = attachment;
    }

    public SkyDataLambda(SignalReading signalReading, long timestamp, int mask) {
        this.variant = 1;
        this.item = signalReading;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                int key = L.d_2.c0(1);
                Attachment attachment = (Attachment) this.item;
                // AttachmentView takes the timestamp before the item, while SignalReadingRow in
                // the default branch takes it after the item.
                CloseUtils.AttachmentView(this.timestamp, attachment, composer, key);
                return Unit.INSTANCE;
            default:
                int key2 = L.d_2.c0(1);
                CloseUtils.SignalReadingRow((SignalReading) this.item, this.timestamp, composer, key2);
                return Unit.INSTANCE;
        }
    }
}
