package app.ui2;

/**
 * Click handlers that act on one state; kind selects the body. Only the kind its callers build so
 * far is written: 3 flips the Boolean the state holds (HubStatusContent's pass-list header, which
 * shows or hides the list); 24 and 25 open the region's and the preset's picker (MeshSettingsContent's
 * region button, LoraPresetPanel's preset button); 26 flips LoraPresetPanel's details toggle.
 */
public final class DropdownFactory implements L2.a {
    public final int kind;
    public final L.b0_2 state;

    public DropdownFactory(int kind, L.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
            case 25:
                this.state.setValue(Boolean.TRUE);
                return x2.n_2.a;
            case 3:
            case 26:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return x2.n_2.a;
            default:
                throw new IllegalStateException("DropdownFactory kind " + this.kind + " is not written yet");
        }
    }
}
