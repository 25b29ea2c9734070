/*
 * Reorders one entry of a list held in a state object, or reports an index. Variant 0 swaps the
 * entry with the one before it and variant 1 with the one after it; the callback constructor fixes
 * variant 2, which only passes the index on. Swaps build a list with y2.m_2.c0 from the current
 * value, change it and store it back with setValue.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Moves a list entry up or down by one place, or reports its index to a callback. */
public final class MoveItemAction implements Function0 {
    public final int variant;
    public final int index;
    public final Object target;

    public MoveItemAction(int index, L.b0_2 state, int variant) {
        this.variant = variant;
        this.index = index;
        this.target = state;
    }

    public MoveItemAction(Function1 callback, int index) {
        this.variant = 2;
        this.target = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        int i = this.index;
        switch (this.variant) {
            case 0:
                // Index 0 has no previous entry, so the call does nothing. With index 2, [a, b, c]
                // becomes [a, c, b].
                if (i > 0) {
                    List unused = ReleaseResult.items;
                    L.b0_2 mutableState = (L.b0_2) target;
                    ArrayList toMutableList = y2.m_2.c0((List) mutableState.getValue());
                    int previous = i - 1;
                    Object moved = toMutableList.get(previous);
                    toMutableList.set(previous, toMutableList.get(i));
                    toMutableList.set(i, moved);
                    mutableState.setValue(toMutableList);
                }
                return unit;
            case 1: {
                List unused2 = ReleaseResult.items;
                L.b0_2 mutableState = (L.b0_2) target;
                // The last index has no next entry: with 4 entries, index 3 fails 3 < 3 and
                // nothing changes. An empty list gives -1, so every index is refused.
                if (i < ((List) mutableState.getValue()).size() - 1) {
                    ArrayList toMutableList = y2.m_2.c0((List) mutableState.getValue());
                    int next = i + 1;
                    Object moved = toMutableList.get(next);
                    toMutableList.set(next, toMutableList.get(i));
                    toMutableList.set(i, moved);
                    mutableState.setValue(toMutableList);
                }
                return unit;
            }
            default:
                ((Function1) target).invoke(Integer.valueOf(i));
                return unit;
        }
    }
}
