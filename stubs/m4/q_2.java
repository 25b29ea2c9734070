// Compile-time name for org.bouncycastle.asn1.ASN1OctetString (build/aliases/asn1.txt).
package m4;

public abstract class q_2 extends t_2 {
    /** string (package-private in bcprov): read through m4.Asn1Access.octets */
    public byte[] c;
}
