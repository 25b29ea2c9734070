// Hands on to VectorConvertersKt: the vector converters the code reads.
package n;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.IntSize;

public final class E0_2 {
    /** IntSize.VectorConverter */
    public static final TwoWayConverter h = VectorConvertersKt.getVectorConverter(IntSize.Companion);

    private E0_2() {
    }
}
