// Compile-time name for org.bouncycastle.asn1.ASN1Primitive (build/aliases/asn1.txt).
package m4;

public abstract class t_2 extends m_2 {
}
