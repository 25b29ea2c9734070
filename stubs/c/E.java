// Hands on to kotlin.ResultKt.
package c;

public final class E {
    private E() {
    }

    /** Result.throwOnFailure: rethrows the exception of a failed result, else does nothing. */
    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
