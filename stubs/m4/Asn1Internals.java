// Hands on to the public getters of org.bouncycastle.asn1.ASN1TaggedObject for its package-private fields.
package m4;

import org.bouncycastle.asn1.ASN1TaggedObject;

public final class Asn1Internals {
    private Asn1Internals() {
    }

    /** The tag class (BERTags.UNIVERSAL, APPLICATION, CONTEXT_SPECIFIC or PRIVATE). */
    public static int tagClass(z_2 tagged) {
        return ((ASN1TaggedObject) (Object) tagged).getTagClass();
    }
}
