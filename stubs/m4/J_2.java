// Compile-time name for org.bouncycastle.asn1.BERTaggedObject (build/aliases/asn1.txt).
package m4;

public abstract class J_2 extends z_2 {
}
