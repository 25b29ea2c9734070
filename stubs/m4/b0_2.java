// Compile-time name for org.bouncycastle.asn1.DERSet (build/aliases/hub2.txt).
package m4;

public abstract class b0_2 extends x_2 {
}
