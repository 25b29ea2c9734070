package app.status;

/** Where an open context menu is placed: the position it was opened at, as a packed IntOffset. */
public final class StateHolder {
    public final long position;

    public StateHolder(long position) {
        this.position = position;
    }
}
