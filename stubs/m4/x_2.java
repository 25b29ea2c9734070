// Compile-time name for org.bouncycastle.asn1.ASN1Set (build/aliases/asn1.txt).
package m4;

public abstract class x_2 extends t_2 {
    /** elements (protected in bcprov): read through m4.Asn1Access.elements */
    public f_2[] c;
}
