// Compile-time name for androidx.activity.result.contract.ActivityResultContracts$PickVisualMedia$ImageOnly (build/aliases/ui2-lists.txt).
package g;

/** The photo picker's "images only" media type. */
public final class c_2 {
    private c_2() {
    }

    /** INSTANCE */
    public static final c_2 a = null;
}
