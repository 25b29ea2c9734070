// The platform generator of the app.random copy (RandomBase picks it on API 34 and later): ThreadLocalRandom.
package R2;

/** A generator backed by the current thread's ThreadLocalRandom. */
public final class a extends app.random.JavaRandomBase {
    @Override
    public java.util.Random getRandom() {
        return java.util.concurrent.ThreadLocalRandom.current();
    }
}
