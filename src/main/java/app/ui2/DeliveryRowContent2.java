/*
 * Renders one lazy-list row per index, as a Compose item-content function that takes the item
 * scope, the row index, the Composer and a changed-flags int; the variant field picks the kind of
 * row. Variants 0 and 1 read a MessageDeliveryEntity from rows and pass DeliveryItem two
 * remembered no-argument callbacks built from firstArg and secondArg. Any other variant reads a
 * MeshNodeInfo and NodeSignal pair and calls ByteUtils.nodeRow. All branches share the same skip
 * test, and each startReplaceableGroup is closed by a matching endReplaceableGroup in reverse
 * order, which the Composer needs to keep its slot table aligned.
 */
package app.ui2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableState;
import app.ble.MeshNodeInfo;
import app.chat.ui.NodeSignal;
import app.directory.ByteUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import net.talrofen.android.data.MessageDeliveryEntity;

public final class DeliveryRowContent2 extends Lambda implements Function4 {
    /**
     * Fields are set once in the constructor; what rows, firstArg and secondArg hold depends on
     * variant: Function1 callbacks for 0 and 1, and a LongState and MutableState otherwise.
     */
    public final int variant;
    public final List rows;
    public final long longArg;
    public final Object firstArg;
    public final Object secondArg;

    public DeliveryRowContent2(List list, long j, Object first, Object second, int i) {
        // The arity 4 given to Lambda matches the four parameters of invoke.
        super(4);
        this.variant = i;
        this.rows = list;
        this.longArg = j;
        this.firstArg = first;
        this.secondArg = second;
    }

    // variant selects which list item content this lambda renders
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Holds the incoming flags after any undecided argument slots have been filled in.
        int i;
        switch (this.variant) {
            case 0:
                LazyItemScope items = (LazyItemScope) p1;
                int iIntValue = ((Number) p2).intValue();
                int i2 = 2;
                Composer composer = (Composer) p3;
                int iIntValue2 = ((Number) p4).intValue();
                // The bits under mask 6 describe the scope argument; 0 means the caller left it
                // undecided, so the Composer is asked and 4 (changed) or 2 (same) is ORed in.
                int i3 = iIntValue2 & 6;
                if (i3 == 0) {
                    if (composer.changed(items)) {
                        i2 = 4;
                    }
                    iIntValue2 |= i2;
                }
                i = iIntValue2;
                // The bits under mask 48 do the same for the index, giving 32 if changed or 16 if
                // same; for example p4 = 0 with both unchanged yields 0 | 2 | 16 = 18.
                if ((iIntValue2 & 48) == 0) {
                    i = iIntValue2 | (composer.changed(iIntValue) ? 32 : 16);
                }
                // skip when neither the scope nor the index changed
                if ((i & 147) == 146 && composer.getSkipping()) {
                    // Mask 147 keeps bits 1, 2, 16 and 128, so skipping needs 2, 16 and 128 set
                    // and bit 1 clear; the value 18 above masks to 18 and so renders.
                    composer.skipToGroupEnd();
                } else {
                    // The index comes from the lazy list and must be within rows' bounds; this
                    // branch expects every element to be a MessageDeliveryEntity.
                    MessageDeliveryEntity dm = (MessageDeliveryEntity) this.rows.get(iIntValue);
                    composer.startReplaceableGroup(-558761719);
                    composer.startReplaceableGroup(1783094756);
                    // The non-short-circuit | makes both changed checks run on every pass. The
                    // thunk is rebuilt only when the callback or the row instance differs, or the
                    // slot is empty on first composition; otherwise DeliveryItem gets the same
                    // object as before.
                    boolean zChanged = composer.changed((Function1) this.firstArg) | composer.changedInstance(dm);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new Thunk1((Function1) this.firstArg, dm, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 thunkCompose = (Function0) objRememberedValue;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1783096578);
                    // Same remember pattern for secondArg, with tag 2 instead of 1.
                    boolean zChanged2 = composer.changed((Function1) this.secondArg) | composer.changedInstance(dm);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new Thunk1((Function1) this.secondArg, dm, 2);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 thunkCompose2 = (Function0) objRememberedValue2;
                    composer.endReplaceableGroup();
                    // The thunks go into DeliveryItem's third and fifth parameters with null in
                    // the fourth; the trailing 0 and 8 are passed through as flag ints.
                    DeliveryActionsKt.DeliveryItem(dm, this.longArg, thunkCompose, null, thunkCompose2, composer, 0, 8);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope items2 = (LazyItemScope) p1;
                int iIntValue3 = ((Number) p2).intValue();
                int i4 = 2;
                Composer composer2 = (Composer) p3;
                int iIntValue4 = ((Number) p4).intValue();
                int i5 = iIntValue4 & 6;
                if (i5 == 0) {
                    if (composer2.changed(items2)) {
                        i4 = 4;
                    }
                    iIntValue4 |= i4;
                }
                i = iIntValue4;
                if ((iIntValue4 & 48) == 0) {
                    i = iIntValue4 | (composer2.changed(iIntValue3) ? 32 : 16);
                }
                if ((i & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MessageDeliveryEntity dm2 = (MessageDeliveryEntity) this.rows.get(iIntValue3);
                    composer2.startReplaceableGroup(-558234037);
                    composer2.startReplaceableGroup(1783111780);
                    // Same as variant 0 except for the group keys and the Thunk1 tags 3 and 4.
                    boolean zChanged3 = composer2.changed((Function1) this.firstArg) | composer2.changedInstance(dm2);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new Thunk1((Function1) this.firstArg, dm2, 3);
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 thunkCompose3 = (Function0) objRememberedValue3;
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(1783113569);
                    boolean zChanged4 = composer2.changed((Function1) this.secondArg) | composer2.changedInstance(dm2);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new Thunk1((Function1) this.secondArg, dm2, 4);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 thunkCompose4 = (Function0) objRememberedValue4;
                    composer2.endReplaceableGroup();
                    // Unlike variant 0, the thunks fill the third and fourth parameters, the fifth
                    // is null and the last int is 16.
                    DeliveryActionsKt.DeliveryItem(dm2, this.longArg, thunkCompose3, thunkCompose4, null, composer2, 0, 16);
                    composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope items3 = (LazyItemScope) p1;
                int iIntValue5 = ((Number) p2).intValue();
                int i6 = 2;
                Composer composer3 = (Composer) p3;
                int iIntValue6 = ((Number) p4).intValue();
                int i7 = iIntValue6 & 6;
                if (i7 == 0) {
                    if (composer3.changed(items3)) {
                        i6 = 4;
                    }
                    iIntValue6 |= i6;
                }
                i = iIntValue6;
                if ((iIntValue6 & 48) == 0) {
                    i = iIntValue6 | (composer3.changed(iIntValue5) ? 32 : 16);
                }
                if ((i & 147) == 146 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // In this branch rows must hold Pair elements, so the same field carries a
                    // different element type than in variants 0 and 1.
                    Pair<MeshNodeInfo, NodeSignal> pair = (Pair<MeshNodeInfo, NodeSignal>) this.rows.get(iIntValue5);
                    composer3.startReplaceableGroup(704710206);
                    MeshNodeInfo node = pair.component1();
                    NodeSignal loraSignal = pair.component2();
                    // A row counts as selected only when its node number equals longArg; with
                    // longArg 42, only the node whose nodeNum is 42 is marked.
                    boolean selected = node.nodeNum == this.longArg;
                    // The LongState is read on each run of this item, so the row gets its value at
                    // that moment.
                    long jLongValue = ((LongState) this.firstArg).getLongValue();
                    composer3.startReplaceableGroup(1962401848);
                    // Only the node keys this remembered NodeCore; a different secondArg alone
                    // does not rebuild it.
                    boolean zChanged5 = composer3.changed(node);
                    Object objRememberedValue5 = composer3.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                        objRememberedValue5 = new NodeCore(3, node, (MutableState) this.secondArg);
                        composer3.updateRememberedValue(objRememberedValue5);
                    }
                    composer3.endReplaceableGroup();
                    // The remembered NodeCore is handed to the row as its Function0 callback, and
                    // the final 0 is passed as its flag int.
                    ByteUtils.nodeRow(node, loraSignal, selected, jLongValue, (Function0) objRememberedValue5, composer3, 0);
                    composer3.endReplaceableGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
