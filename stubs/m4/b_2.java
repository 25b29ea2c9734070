// Compile-time name for org.bouncycastle.asn1.ASN1BitString (build/aliases/asn1.txt).
package m4;

public abstract class b_2 extends t_2 {
    public abstract byte[] s();
    public abstract int d();
}
