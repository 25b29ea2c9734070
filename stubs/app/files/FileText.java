// Hands on to kotlin.io.FilesKt.writeText.
package app.files;

import java.io.File;

/** Writes a file's text (Kotlin File.writeText, UTF-8). */
public final class FileText {
    private FileText() {
    }

    public static void write(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
