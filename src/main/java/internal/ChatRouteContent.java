package internal;

/** A tag carrying an int kind; codec.smaz.Mode.modeTag is kind 1. */
public final class ChatRouteContent {
    public final int kind;

    public ChatRouteContent(int kind) {
        this.kind = kind;
    }
}
