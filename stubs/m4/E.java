// Compile-time name for org.bouncycastle.asn1.BEROctetString (build/aliases/asn1.txt).
package m4;

public abstract class E extends q_2 {
}
