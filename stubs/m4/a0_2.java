// Compile-time name for org.bouncycastle.asn1.DERSequence (build/aliases/asn1.txt).
package m4;

public abstract class a0_2 extends w_2 {
}
