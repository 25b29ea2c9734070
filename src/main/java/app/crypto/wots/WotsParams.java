package app.crypto.wots;

import app.crypto.digest.DigestSpec;

/**
 * WOTS+ parameters (RFC 8391): digest, n = digestSize bytes, Winternitz parameter w = 16 and
 * len = len1 + len2 chains, len1 = ceil(8n / log2 w), len2 = floor(log2(len1 (w - 1)) / log2 w) + 1.
 */
public final class WotsParams {
    public final DigestSpec digest;
    public final int digestSize;
    public final int w;
    public final int len1;
    public final int len2;
    public final int len;

    public WotsParams(DigestSpec digest) {
        if (digest == null) {
            throw new NullPointerException("treeDigest == null");
        }
        this.digest = digest;
        this.digestSize = digest.size;
        this.w = 16;
        int logW = log2(w);
        this.len1 = (int) Math.ceil((8.0 * digestSize) / logW);
        this.len2 = (int) Math.floor(log2(len1 * (w - 1)) / logW) + 1;
        this.len = len1 + len2;
    }

    private static int log2(int n) {
        int log = 0;
        while ((n >>= 1) != 0) {
            log++;
        }
        return log;
    }
}
