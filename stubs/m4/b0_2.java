// Compile-time name for org.bouncycastle.asn1.DERSet (build/aliases/asn1.txt).
package m4;

public abstract class b0_2 extends x_2 {
}
