// Hands on to androidx.compose.runtime.collection.MutableVector (used as a stack).
package N;

import androidx.compose.runtime.collection.MutableVector;

import java.util.List;

public final class d_2 {
    private final MutableVector<Object> vector;

    /** mutableVectorOf() over the given backing array, empty. */
    public d_2(Object[] content) {
        this.vector = new MutableVector<>(content, 0);
    }

    /** addAll(index, elements) */
    public boolean d(int index, List elements) {
        return vector.addAll(index, (List<?>) elements);
    }

    /** size, read as the property j */
    public int getJ() {
        return vector.getSize();
    }

    /** isNotEmpty() */
    public boolean l() {
        return vector.isNotEmpty();
    }

    /** removeAt(index) */
    public Object n(int index) {
        return vector.removeAt(index);
    }
}
