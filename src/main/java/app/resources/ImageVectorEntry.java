/*
 * Value pair of an ImageVector and an int of config flags. It is usable as a map key because
 * equals and hashCode both depend on exactly these two fields.
 */
package app.resources;

import app.check.Intrinsics;

import app.ui2.StringBuilderUtils;

import app.vector.ImageVector;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int i) {
        this.imageVector = imageVector;
        this.configFlags = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) other;
        return Intrinsics.areEqual(this.imageVector, imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as the imageVector hash times 31 plus the flags, so entries that share a vector
        // but differ in flags get different hash codes; imageVector must not be null.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        return StringBuilderUtils.appendIntAndChar(sb, this.configFlags, ')');
    }
}
