/*
 * Defers a call to CloseUtils.AttachmentPreview for one stored Attachment. The call runs when the
 * object is invoked with a composer object and an Integer; the Integer's value is not passed on.
 */
package app.chat.ui;

import app.directory.CloseUtils;
import app.welrora.delivery.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkyDeviceLambda implements Function2 {
    public final int variant;
    public final Attachment attachment;

    public SkyDeviceLambda(Attachment attachment, int mask, int variant) {
        this.variant = variant;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches make the same call with the same key number, so the variant does not
        // change what is drawn.
        switch (variant) {
            case 0:
                int key = L.d_2.c0(1);
                CloseUtils.AttachmentPreview(this.attachment, composer, key);
                return Unit.INSTANCE;
            default:
                int key2 = L.d_2.c0(1);
                CloseUtils.AttachmentPreview(this.attachment, composer, key2);
                return Unit.INSTANCE;
        }
    }
}
