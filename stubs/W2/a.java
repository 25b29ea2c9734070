// Stands for the read of a kotlin.time.Duration constant the code makes only to initialise the class.
package W2;

public final class a {
    /** Read and ignored by the code. */
    public static final int m = 0;

    private a() {
    }
}
