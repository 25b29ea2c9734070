// Compile-time name for org.bouncycastle.asn1.ASN1Encodable (build/aliases/asn1.txt).
package m4;

public interface f_2 {
    t_2 c();
}
