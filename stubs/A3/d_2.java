// The parts of a received LXMF message as CoreUtils.parseEnvelope fills them in.
package A3;

/**
 * An unpacked LXMF envelope: destination hash (a) and source hash (b) from the header, then
 * timestamp (c), title (d), content (e), fields (f), stamp (g), message hash (h), signature (i),
 * the whole packed message (j), whether the signature checked out (k) and whether the sender's key
 * was known (l).
 */
public final class d_2 {
    public final byte[] a;
    public final byte[] b;
    public double c;
    public byte[] d = new byte[0];
    public byte[] e = new byte[0];
    public I3.I_2 f;
    public byte[] g;
    public byte[] h;
    public byte[] i;
    public byte[] j;
    public boolean k;
    public boolean l;

    public d_2(byte[] destinationHash, byte[] sourceHash) {
        this.a = destinationHash;
        this.b = sourceHash;
    }
}
