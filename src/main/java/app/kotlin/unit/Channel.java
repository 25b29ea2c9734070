package app.kotlin.unit;

/** The marker a lazy value holds until its initializer has run (SafeLazy, SynchronizedLazy, UnsafeLazy). */
public final class Channel {
    public static final Channel UNINITIALIZED = new Channel();

    private Channel() {
    }

    @Override
    public String toString() {
        return "UNINITIALIZED";
    }
}
