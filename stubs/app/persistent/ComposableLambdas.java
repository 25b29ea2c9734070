// Hands on to ComposableLambdaKt.rememberComposableLambda (key, block, composer), as T.f_2.b does.
package app.persistent;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer). */
    public static T.a remember(int key, Object block, Object composer) {
        return T.f_2.b(key, block, composer);
    }

    /** Same as {@link #remember}. */
    public static T.a rememberLambda(int key, Object block, Object composer) {
        return T.f_2.b(key, block, composer);
    }
}
