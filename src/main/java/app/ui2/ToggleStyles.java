/*
 * Builds two T.a values once in the static initializer, each wrapping a ComposableSingletons block
 * with its own fixed number and false.
 */
package app.ui2;

public abstract class ToggleStyles {
    public static final T.a primaryContent;
    public static final T.a secondaryContent;

    static {
        ComposableSingletons primary = ComposableSingletons.primaryBlock;
        primaryContent = new T.a(1541588014, primary, false);
        ComposableSingletons secondary = ComposableSingletons.secondaryBlock;
        secondaryContent = new T.a(867521229, secondary, false);
    }
}
