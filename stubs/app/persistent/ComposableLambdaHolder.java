// Hands on to ComposableLambdaImpl through T.a (same constructor order: key, block, tracked).
package app.persistent;

import java.util.ArrayList;

public class ComposableLambdaHolder extends T.a {
    /**
     * The current block, as the code reads it (SnapshotUtils.rememberPrefetchState); the wrapped
     * ComposableLambdaImpl gets each new block through update.
     */
    public Object block;
    public final boolean tracked;
    /**
     * The library keeps the scopes that read the block inside ComposableLambdaImpl and invalidates
     * them in update; these stay null here.
     */
    public app.runtime.RecomposeScope scope;
    public ArrayList scopes;

    public ComposableLambdaHolder(int key, Object block, boolean tracked) {
        super(key, block, tracked);
        this.block = block;
        this.tracked = tracked;
    }
}
