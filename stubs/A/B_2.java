// zxing core's PDF417 DetectionResultColumn (package-private there; see n2.a): j holds its
// codewords. Compile-time declaration only.
package A;

public class B_2 {
    public Object[] j;
}
