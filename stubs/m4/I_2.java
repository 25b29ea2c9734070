// Compile-time name for org.bouncycastle.asn1.BERSet (build/aliases/asn1.txt).
package m4;

public abstract class I_2 extends x_2 {
}
