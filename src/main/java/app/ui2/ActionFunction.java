/*
 * Holds four captured values and a selector, and on each two-argument call either passes the
 * captured values to one of three composable functions or starts a firmware download. The
 * four-argument constructor always sets selector 3. The six-argument constructor takes the
 * selector from its caller. Each branch casts the fields to the types it expects, so the selector
 * and the captured values must match.
 */
package app.ui2;

import java.util.List;
import java.util.Map;

import app.ble.ImageInfo;
import app.ble.Manifest;
import app.components.FormFieldsKt;
import net.talrofen.android.data.MessageDeliveryEntity;

/* Shared two-argument lambda; variant picks the composable or the firmware download start. */
public final class ActionFunction implements L2.e_2 {
    /**
     * 0, 1 and 2 pick DeliveryActionsRow, MapEditor and OptionList. Any other value runs the
     * download branch, whose casts fit only the four-argument constructor's fields.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionFunction(X2.w_2 scope, L.b0_2 progressState, String source, L.b0_2 resultState) {
        variant = 3;
        this.first = scope;
        this.second = progressState;
        this.third = source;
        this.fourth = resultState;
    }

    public ActionFunction(Object first, Object second, x2.c_2 third, x2.c_2 fourth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) p1;
                    ((Integer) p2).getClass();
                    // The second argument is only required to be a non-null Integer. The flags
                    // passed on come from L.d_2.c0 with a fixed constant per branch (1 here, 385
                    // for MapEditor, 3457 for OptionList), not from that argument.
                    int changed = L.d_2.c0(1);
                    MessageDeliveryEntity delivery = (MessageDeliveryEntity) this.first;
                    L2.a onThird = (L2.a) this.third;
                    L2.a onFourth = (L2.a) this.fourth;
                    DeliveryActionsKt.DeliveryActionsRow(delivery, (L2.a) this.second, onThird, onFourth, composer, changed);
                    return x2.n_2.a;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) p1;
                    ((Integer) p2).getClass();
                    int changed = L.d_2.c0(385);
                    Map entries = (Map) this.first;
                    L2.c_2 onThird = (L2.c_2) this.third;
                    L2.c_2 onFourth = (L2.c_2) this.fourth;
                    FormFieldsKt.MapEditor(entries, (L2.c_2) this.second, onThird, onFourth, composer, changed);
                    return x2.n_2.a;
                }
            case 2:
                {
                    L.p_2 composer = (L.p_2) p1;
                    ((Integer) p2).getClass();
                    int changed = L.d_2.c0(3457);
                    Integer selected = (Integer) this.second;
                    L2.c_2 onThird = (L2.c_2) this.third;
                    L2.c_2 onFourth = (L2.c_2) this.fourth;
                    OptionListKt.OptionList((List) this.first, selected, onThird, onFourth, composer, changed);
                    return x2.n_2.a;
                }
            default:
                {
                    Manifest manifest = (Manifest) p1;
                    ImageInfo image = (ImageInfo) p2;
                    M2.k_2.f(manifest, "manifest");
                    M2.k_2.f(image, "image");
                    // Progress is set to a DownloadingState of 0.0 before the task is built, so a
                    // new download starts from zero and not from a value left by an earlier one.
                    DownloadingState progress = new DownloadingState(0.0F);
                    L.b0_2 progressState = (L.b0_2) this.second;
                    progressState.setValue(progress);
                    // The task gets the source string, both arguments and both states, and is then
                    // passed to X2.y_2.q with the captured X2.w_2 scope and the flag 3.
                    DownloadFirmwareTask task = new DownloadFirmwareTask((String) this.third, manifest, image, progressState,
                            (L.b0_2) this.fourth, null);
                    X2.y_2.q((X2.w_2) this.first, null, task, 3);
                    return x2.n_2.a;
                }
        }
    }
}
