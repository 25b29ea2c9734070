// Compile-time name for org.bouncycastle.asn1.ASN1GeneralizedTime (build/aliases/asn1.txt).
package m4;

public abstract class i_2 extends t_2 {
    public abstract String v();
}
