package support;

import java.util.Random;

/**
 * A per-thread value whose initial value is picked by kind. Kind 2 gives each thread its own
 * java.util.Random (ThreadLocalJavaRandom).
 */
public final class IndexedSupplier extends ThreadLocal<Object> {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (this.kind) {
            case 2:
                return new Random();
            default:
                throw new IllegalStateException("no initial value for kind " + this.kind);
        }
    }
}
