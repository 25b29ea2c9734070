package app.ui2;

import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;

/**
 * A row's tap in ContactPickerContent: hands the row's index to onSelect.
 */
public final class ContactSelectCallback implements Thunk {
    public final Function1 onSelect;
    public final int index;

    public ContactSelectCallback(Function1 onSelect, int index) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
