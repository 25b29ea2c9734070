// Compile-time name for app.welrora.delivery.LxmfException (build/aliases/coreutils.txt).
package A3;

/** An LXMF message that cannot be unpacked. */
public final class k_2 extends Exception {
    public k_2(String message) {
        super(message);
    }

    /** The mask is the compiled default-argument form and is ignored. */
    public k_2(String message, int mask) {
        super(message);
    }
}
