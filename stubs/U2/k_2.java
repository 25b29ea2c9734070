// Hands on to kotlin.sequences.SequencesKt.
package U2;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {
    }

    /** generateSequence(seed, nextFunction) */
    public static <T> Sequence<T> g0(T seed, Function1<? super T, ? extends T> next) {
        return SequencesKt.generateSequence(seed, next);
    }

    /** mapNotNull(transform) */
    public static <T, R> Sequence<R> h0(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    /** take(n) */
    public static <T> Sequence<T> i0(Sequence<? extends T> sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    /** toList() */
    public static <T> java.util.List<T> j0(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
