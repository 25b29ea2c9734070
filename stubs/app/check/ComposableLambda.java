// Hands on to kotlin.jvm.internal.Lambda (through M2.l_2).
package app.check;

/** Base of compiled lambdas, knowing their arity. */
public abstract class ComposableLambda extends M2.l_2 {
    public ComposableLambda(int arity) {
        super(arity);
    }
}
