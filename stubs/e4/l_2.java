// Hands on to the material icons (cached and core icons) and kotlin.comparisons.ComparisonsKt;
// the members of one R8-merged class, only those called.
package e4;

import androidx.compose.material.icons.Icons;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class l_2 {
    private l_2() {
    }

    /** Cached Outlined.NightsStay, built on first use by its screen. */
    public static k0.e_2 n;

    /** compareBy(first, second): orders by the first selector's value, then the second's. */
    @SuppressWarnings("unchecked")
    public static Comparator e(L2.c_2 first, L2.c_2 second) {
        return ComparisonsKt.compareBy((kotlin.jvm.functions.Function1[]) new kotlin.jvm.functions.Function1[] {
                (kotlin.jvm.functions.Function1) (Object) first, (kotlin.jvm.functions.Function1) (Object) second});
    }

    /** compareValues(a, b) for two longs. */
    public static int f(long a, long b) {
        return Long.compare(a, b);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack */
    public static k0.e_2 k() {
        return (k0.e_2) (Object) androidx.compose.material.icons.automirrored.filled.ArrowBackKt
                .getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Icons.Filled.Delete */
    public static k0.e_2 o() {
        return (k0.e_2) (Object) androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    /** Icons.Outlined.Lock: the encryption-key icon while no key is set. */
    public static k0.e_2 p() {
        return (k0.e_2) (Object) androidx.compose.material.icons.outlined.LockKt.getLock(Icons.Outlined.INSTANCE);
    }
}
