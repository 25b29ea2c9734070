// Compile-time name for org.bouncycastle.asn1.ASN1Integer (build/aliases/asn1.txt).
package m4;

public abstract class k_2 extends t_2 {
    public abstract java.math.BigInteger t();
}
