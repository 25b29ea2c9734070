// Compile-time name for org.bouncycastle.asn1.ASN1TaggedObject (build/aliases/support.txt).
package m4;

public abstract class z_2 extends t_2 {
    /** tagClass (package-private in bcprov): read through m4.Asn1Internals.tagClass */
    public int d;
    /** tagNo, obj (package-private in bcprov): read through m4.Asn1Access (build/aliases/asn1.txt) */
    public int j;
    public f_2 m;

    /** isExplicit */
    public abstract boolean v();
}
