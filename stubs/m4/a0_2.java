// Compile-time name for org.bouncycastle.asn1.DERSequence (build/aliases/hub2.txt).
package m4;

public abstract class a0_2 extends w_2 {
}
