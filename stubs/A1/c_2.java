// Hands on to kotlin.NoWhenBranchMatchedException.
package A1;

/** Thrown when a `when` over an enum or sealed type meets a value none of its branches handle. */
public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
    }

    /** The argument is an unused marker. */
    public c_2(int unused) {
    }

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
