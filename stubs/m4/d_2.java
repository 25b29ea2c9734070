// Compile-time name for org.bouncycastle.asn1.ASN1Boolean (build/aliases/asn1.txt).
package m4;

public abstract class d_2 extends t_2 {
    public abstract boolean t();
}
