// Hands on to the public getters of bcprov's ASN.1 classes for the fields the code reads directly
// (build/aliases/asn1.txt redirects).
package m4;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1External;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectDescriptor;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.util.Strings;

public final class Asn1Access {
    private Asn1Access() {
    }

    /** ASN1Set.elements */
    public static f_2[] elements(x_2 set) {
        return (f_2[]) (Object) ((ASN1Set) (Object) set).toArray();
    }

    /** ASN1OctetString.string */
    public static byte[] octets(q_2 octets) {
        return ((ASN1OctetString) (Object) octets).getOctets();
    }

    /** ASN1Enumerated.contents: the two's-complement value bytes. */
    public static byte[] contents(h_2 enumerated) {
        return ((ASN1Enumerated) (Object) enumerated).getValue().toByteArray();
    }

    /** ASN1ObjectDescriptor.baseGraphicString */
    public static T_2 graphic(n_2 descriptor) {
        return (T_2) (Object) ((ASN1ObjectDescriptor) (Object) descriptor).getBaseGraphicString();
    }

    /** The contents of the 8-bit string types: one byte per character of getString(). */
    private static byte[] bytesOf(Object string) {
        return Strings.toByteArray(((ASN1String) string).getString());
    }

    public static byte[] contents(U_2 s) {
        return bytesOf(s);
    }

    public static byte[] contents(W_2 s) {
        return bytesOf(s);
    }

    public static byte[] contents(Z_2 s) {
        return bytesOf(s);
    }

    public static byte[] contents(h0_2 s) {
        return bytesOf(s);
    }

    public static byte[] contents(c0_2 s) {
        return bytesOf(s);
    }

    public static byte[] contents(T_2 s) {
        return bytesOf(s);
    }

    public static byte[] contents(g0_2 s) {
        return bytesOf(s);
    }

    public static p_2 directReference(P_2 e) {
        return (p_2) (Object) ((ASN1External) (Object) e).getDirectReference();
    }

    public static k_2 indirectReference(P_2 e) {
        return (k_2) (Object) ((ASN1External) (Object) e).getIndirectReference();
    }

    public static t_2 dataValueDescriptor(P_2 e) {
        return (t_2) (Object) ((ASN1External) (Object) e).getDataValueDescriptor();
    }

    public static int encoding(P_2 e) {
        return ((ASN1External) (Object) e).getEncoding();
    }

    public static t_2 externalContent(P_2 e) {
        return (t_2) (Object) ((ASN1External) (Object) e).getExternalContent();
    }

    /** ASN1TaggedObject.tagNo */
    public static int tagNo(z_2 tagged) {
        return ((ASN1TaggedObject) (Object) tagged).getTagNo();
    }

    /** ASN1TaggedObject.obj: the base object as getBaseObject gives it. */
    public static f_2 base(z_2 tagged) {
        return (f_2) (Object) ((ASN1TaggedObject) (Object) tagged).getBaseObject();
    }

    /**
     * ASN1InputStream.limit: bcprov keeps it private with no public getter, so it is read by
     * reflection.
     */
    public static int limit(j_2 stream) {
        try {
            java.lang.reflect.Field field = ASN1InputStream.class.getDeclaredField("limit");
            field.setAccessible(true);
            return field.getInt(stream);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ASN1InputStream.limit", e);
        }
    }
}
