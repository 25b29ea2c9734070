// zxing core's PDF417 DetectionResultRowIndicatorColumn (package-private there; see n2.a): d is its
// bounding box, m whether it is the left one. Compile-time declaration only.
package n2;

public class e_2 extends A.B_2 {
    public Object d;
    public boolean m;

    /** removeIncorrectCodewords(codewords, metadata). */
    public void P(a[] codewords, a metadata) {
        throw new UnsupportedOperationException("zxing's PDF417 decoder classes are package-private");
    }

    /** getCodewordsIndex(imageRow). */
    public int u(int imageRow) {
        throw new UnsupportedOperationException("zxing's PDF417 decoder classes are package-private");
    }
}
