package app.rnode;

/** One KISS frame read from an RNode: its command byte and its unescaped payload. */
public final class Frame {
    public final int command;
    public final byte[] payload;

    public Frame(int command, byte[] payload) {
        this.command = command;
        this.payload = payload;
    }
}
