package app.ui2;

/**
 * Click handlers that act on one state; kind selects the body. Only the kind its callers build so
 * far is written: 3 flips the Boolean the state holds (HubStatusContent's pass-list header, which
 * shows or hides the list).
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
            case 3:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return x2.n_2.a;
            default:
                throw new IllegalStateException("DropdownFactory kind " + this.kind + " is not written yet");
        }
    }
}
