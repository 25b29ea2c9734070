package k0;

/** Hands on to PathFillType: the fill type values (PathFillType is an int at the JVM level). */
public final class F {
    /** PathFillType.NonZero */
    public static final int a = 0;

    private F() {
    }
}
