// Hands on to java.lang.StringBuilder (string-building steps shared by toString methods).
package T3;

public final class m1_2 {
    private m1_2() {
    }

    /** sb + value + suffix */
    public static String h(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** sb + value + suffix */
    public static String p(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** first + second */
    public static String l(String first, String second) {
        return first + second;
    }

    /** first + second + third */
    public static String A(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The remembered scope of rememberCoroutineScope: CompositionScopedCoroutineScopeCanceller(scope),
     * stored in the composer's slot (added for app/support/StatusUtils.kt).
     */
    public static L.x_2 e(Object scope, Object composer) {
        androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller canceller =
                new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller((kotlinx.coroutines.CoroutineScope) scope);
        ((androidx.compose.runtime.Composer) composer).updateRememberedValue(canceller);
        return (L.x_2) (Object) canceller;
    }
}
