package files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** File helpers (kotlin.io's writeBytes). */
public final class FileUtils {
    private FileUtils() {
    }

    /** Replaces the file's content with the bytes. */
    public static void writeBytes(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
