// Compile-time name for org.bouncycastle.asn1.ASN1PrintableString (build/aliases/asn1.txt).
package m4;

public abstract class Z_2 extends t_2 {
    /** contents (package-private in bcprov): read through m4.Asn1Access.contents */
    public byte[] c;
}
