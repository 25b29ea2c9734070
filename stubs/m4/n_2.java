// Compile-time name for org.bouncycastle.asn1.ASN1ObjectDescriptor (build/aliases/asn1.txt).
package m4;

public abstract class n_2 extends t_2 {
    /** baseGraphicString (private in bcprov): read through m4.Asn1Access.graphic */
    public T_2 c;
}
