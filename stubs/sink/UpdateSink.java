// Compile-time name for org.bouncycastle.crypto.Mac (build/aliases/misc.txt).
package sink;

/** A MAC fed byte by byte or by ranges (UpdatingInputStream/UpdatingOutputStream other modes). */
public interface UpdateSink {
    void update(byte in);

    void update(byte[] in, int inOff, int len);
}
