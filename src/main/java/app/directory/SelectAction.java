package app.directory;

import app.rnode.FoundDevice;
import app.rnode.Preset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A remembered pick of the radio settings (RadioSettingsContent): kind 23 makes a found RNode the
 * connection ("ble:" + its address, the form FilteredInputSetter 21 and ConnectClickAction read);
 * kind 24 makes a preset the selected one (its id, which RadioPresets.findPreset looks up).
 */
public final class SelectAction implements Function0 {
    public final int kind;
    public final Object item;
    public final L.b0_2 state;

    public SelectAction(int kind, Object item, L.b0_2 state) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 23) {
            state.setValue("ble:".concat(((FoundDevice) item).address));
        } else {
            state.setValue(((Preset) item).id);
        }
        return Unit.INSTANCE;
    }
}
