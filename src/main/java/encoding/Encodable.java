package encoding;

/**
 * Something that can be written by DataHolder's ASN.1 writer: it gives the primitive to write.
 */
public interface Encodable {
    Primitive toPrimitive();
}
