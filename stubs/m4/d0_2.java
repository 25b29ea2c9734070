// Compile-time name for org.bouncycastle.asn1.DERTaggedObject (build/aliases/asn1.txt).
package m4;

public abstract class d0_2 extends z_2 {
}
