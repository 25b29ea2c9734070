// Compile-time name for org.bouncycastle.asn1.ASN1InputStream (build/aliases/asn1.txt).
package m4;

public class j_2 extends java.io.FilterInputStream {
    protected j_2(java.io.InputStream in) {
        super(in);
    }
    /** limit (private in bcprov): read through m4.Asn1Access.limit */
    public int c;
}
