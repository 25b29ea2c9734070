/*
 * JavaRandomBase whose Random comes from an IndexedSupplier created with argument 2; getRandom
 * casts each value the holder returns to Random.
 */
package app.random;

import M2.k_2;
import support.IndexedSupplier;

import java.util.Random;

public final class ThreadLocalJavaRandom extends JavaRandomBase {
    public final IndexedSupplier randomHolder;

    public ThreadLocalJavaRandom() {
        IndexedSupplier supplier = new IndexedSupplier(2);
        this.randomHolder = supplier;
    }

    @Override
    public Random getRandom() {
        Object obj = this.randomHolder.get();
        k_2.e(obj, "get(...)");
        return (Random) obj;
    }
}
