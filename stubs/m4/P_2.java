// Compile-time name for org.bouncycastle.asn1.ASN1External (build/aliases/asn1.txt).
package m4;

public abstract class P_2 extends t_2 {
    /** The package-private fields of bcprov, read through m4.Asn1Access. */
    public p_2 c_3;
    public k_2 d;
    public t_2 j;
    public int m;
    public t_2 q;
}
