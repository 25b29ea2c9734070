package app.talvedex;

/** A value a provisioning screen offers; its button (ValueUpdater) copies value into the screen's state. */
public final class ProvisionState {
    public final long value;

    public ProvisionState(long value) {
        this.value = value;
    }
}
