/*
 * Immutable pair of a File and a display name, with equality and hashing over both fields.
 */
package app.db;

import app.check.Intrinsics;

import java.io.File;

public final class NamedFile {
    public final File file;
    public final String name;

    public NamedFile(File file, String str) {
        this.file = file;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedFile)) {
            return false;
        }
        NamedFile namedFile = (NamedFile) obj;
        return Intrinsics.areEqual(this.file, namedFile.file) && Intrinsics.areEqual(this.name, namedFile.name);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null file or name throws NullPointerException.
        return this.name.hashCode() + (this.file.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The string form is labelled DetailedMap rather than with the class name, so logs show
        // that label.
        return "DetailedMap(file=" + this.file + ", name=" + this.name + ")";
    }
}
