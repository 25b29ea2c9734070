// Compile-time name for org.bouncycastle.asn1.DLBitString (build/aliases/asn1.txt).
package m4;

public abstract class i0_2 extends b_2 {
}
