// Compile-time name for org.bouncycastle.asn1.ASN1Sequence (build/aliases/asn1.txt).
package m4;

public abstract class w_2 extends t_2 {
    public abstract int size();
    public abstract f_2 v(int index);
}
