// zxing core's PDF417 BoundingBox (package-private there; see n2.a): top left b, bottom left c,
// top right d, bottom right e, each a point whose b is its y. Compile-time declaration only.
package n2;

public class c_2 {
    public Point b;
    public Point c;
    public Point d;
    public Point e;

    public static class Point {
        public float b;
    }
}
