// Compile-time name for org.bouncycastle.asn1.DERBitString (build/aliases/asn1.txt).
package m4;

public abstract class O_2 extends b_2 {
}
