/*
 * Keeps one key object and passes a boolean flag to R4.b_2; the I5.a form sets it true, only the
 * O5.c_2 form rejects null, and getKey casts to O5.c_2.
 */
package bike;

public abstract class BikeKeyContainer extends R4.b_2 {

    public final Object key;

    public BikeKeyContainer(I5.a key) {
        super(true);
        this.key = key;
    }

    public BikeKeyContainer(Object key, boolean b) {
        super(b);
        this.key = key;
    }

    public BikeKeyContainer(boolean forPrivate, O5.c_2 key) {
        super(forPrivate);
        if (key == null) {
            throw new NullPointerException("key");
        }
        this.key = key;
    }

    public O5.c_2 getKey() {
        return (O5.c_2) key;
    }
}
