// Hands on to kotlin.ResultKt (through app.support.E, which carries it).
package app.results;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** ResultKt.throwOnFailure: rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        app.support.E.G(result);
    }
}
