package app.overlay;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.PinnableContainer;

import app.runtime.MutableIntState;
import app.runtime.MutableStateRef;

/**
 * A pinnable lazy-layout item (TalrofenUtils.composeBoundState): while something holds a pin on it,
 * it stays in the layout's pinned-item list and keeps its own parent container pinned too.
 */
public final class ComposeStateHolder implements PinnableContainer, PinnableContainer.PinnedHandle, LazyLayoutPinnedItemList.PinnedItem {
    private final Object key;
    private final LazyLayoutPinnedItemList pinnedItems;
    /** The item's index in the layout. */
    public final MutableIntState indexState = (MutableIntState) (Object) SnapshotIntStateKt.mutableIntStateOf(-1);
    /** How many pins are held on this item. */
    public final MutableIntState pinCount = (MutableIntState) (Object) SnapshotIntStateKt.mutableIntStateOf(0);
    /** The parent container this item pinned while pinned itself, or null. */
    public final MutableStateRef pinnedHolder = (MutableStateRef) (Object) SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The enclosing pinnable container, or null. */
    public final MutableStateRef parentHolder = (MutableStateRef) (Object) SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public ComposeStateHolder(Object key, ComposeRecordState pinnedItems) {
        this.key = key;
        this.pinnedItems = (LazyLayoutPinnedItemList) (Object) pinnedItems;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public int getIndex() {
        return indexState.getIntValue();
    }

    @Override
    public PinnedHandle pin() {
        if (pinCount.getIntValue() == 0) {
            pinnedItems.pin$foundation_release(this);
            PinnableContainer parent = (PinnableContainer) parentHolder.getValue();
            pinnedHolder.setValue(parent != null ? parent.pin() : null);
        }
        pinCount.setIntValue(pinCount.getIntValue() + 1);
        return this;
    }

    @Override
    public void release() {
        if (pinCount.getIntValue() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        pinCount.setIntValue(pinCount.getIntValue() - 1);
        if (pinCount.getIntValue() == 0) {
            pinnedItems.release$foundation_release(this);
            PinnedHandle handle = (PinnedHandle) pinnedHolder.getValue();
            if (handle != null) {
                handle.release();
            }
            pinnedHolder.setValue(null);
        }
    }

    /** The item left the composition: every pin still held is released. */
    public void onDisposed() {
        int pins = pinCount.getIntValue();
        for (int i = 0; i < pins; i++) {
            release();
        }
    }
}
