// zxing core's PDF417 BarcodeMetadata and Codeword, merged (b: column count; e: value; f: row count
// or row number), read by TlsHmac kind 3, which nothing constructs. zxing keeps both classes
// package-private, so nothing here can hand on to them: compile-time declaration only.
package n2;

public class a {
    public int b;
    public int e;
    public int f;

    /** Codeword.setRowNumberAsRowIndicatorColumn. */
    public void b() {
        throw new UnsupportedOperationException("zxing's PDF417 decoder classes are package-private");
    }
}
