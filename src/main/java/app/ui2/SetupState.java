package app.ui2;

/** Where the setup flow stands; needsSafety sends the user to the safety step before the node step. */
public final class SetupState {
    public final boolean needsSafety;

    public SetupState(boolean needsSafety) {
        this.needsSafety = needsSafety;
    }
}
