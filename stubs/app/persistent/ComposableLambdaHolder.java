// Hands on to ComposableLambdaImpl through T.a (same constructor order: key, block, tracked).
package app.persistent;

public class ComposableLambdaHolder extends T.a {
    public ComposableLambdaHolder(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
