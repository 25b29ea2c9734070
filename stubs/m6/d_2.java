// Hands on to org.bouncycastle.util.Arrays and org.bouncycastle.util.Pack.
package m6;

public final class d_2 {
    private d_2() {
    }

    /** Arrays.clone: a copy, or null for null. */
    public static byte[] e(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    /** Pack.intToBigEndian(value, buf, off). */
    public static void x(int value, int off, byte[] buf) {
        org.bouncycastle.util.Pack.intToBigEndian(value, buf, off);
    }
}
