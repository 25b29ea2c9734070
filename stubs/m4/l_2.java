// Compile-time name for org.bouncycastle.asn1.ASN1Null (build/aliases/asn1.txt).
package m4;

public abstract class l_2 extends t_2 {
}
