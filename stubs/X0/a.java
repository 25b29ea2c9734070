// Compile-time name for androidx.core.R$styleable (build/aliases/kgmac.txt): d = GradientColor,
// e = GradientColorItem (attribute arrays sorted by id, as aapt generates them).
package X0;

public final class a {
    public static final int[] d = null;
    public static final int[] e = null;

    private a() {
    }
}
