// Compile-time name for kotlin.Result$Failure (build/aliases/hub.txt).
package app.kotlin.unit;

/** The failed outcome of a Result, holding its exception. */
public final class h_2 {
    public final Throwable c;

    public h_2(Throwable exception) {
        this.c = exception;
    }
}
