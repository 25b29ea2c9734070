// Compile-time name for org.bouncycastle.asn1.ASN1UTCTime (build/aliases/asn1.txt).
package m4;

public abstract class A_2 extends t_2 {
    public abstract String r();
}
