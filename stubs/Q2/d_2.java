// Hands on to kotlin.random.Random.Default.
package Q2;

/** Random.Default as the code reaches it: c is the companion, d the default random source. */
public final class d_2 {
    /** Random.Default */
    public static final kotlin.random.Random c = kotlin.random.Random.Default;
    /** The default random source (Random.Default's platform random). */
    public static final d_2 d = new d_2();

    private d_2() {
    }

    /** The default random source as a java.util.Random. */
    public java.util.Random f() {
        return kotlin.random.PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default);
    }

    /** nextInt() */
    public int c() {
        return kotlin.random.Random.Default.nextInt();
    }
}
