// Compile-time name for app.ui2.ComposableLambdas3 (build/aliases/rule-dropdown-card-restart.txt): buttonContent is its
// lambdaJ, the scanned card's Add label.
package app.ui2;

public final class LinkRef {
    public static app.persistent.ComposableLambdaHolder buttonContent;
}
