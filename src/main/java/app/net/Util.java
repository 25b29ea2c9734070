package app.net;

/** Shared constants of the call dispatcher. */
public final class Util {
    public static final byte[] EMPTY_BYTES = new byte[0];
    /** Prefix of the dispatcher's thread names. */
    public static final String THREAD_NAME = "talrofen";

    private Util() {
    }
}
