// Hands on to kotlin.io.FilesKt.
package J2;

public final class a {
    private a() {
    }

    /** File.nameWithoutExtension */
    public static String e0(java.io.File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }
}
