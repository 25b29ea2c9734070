/*
 * Value holder pairing a Manifest with an ImageInfo as one FirmwareUiState variant, with equality,
 * hashing and text all built from both fields.
 */
package app.ui2;

import app.ble.ImageInfo;
import app.ble.Manifest;

public final class AvailableItem extends FirmwareUiState {
    public final Manifest manifest;
    public final ImageInfo image;

    public AvailableItem(Manifest manifest, ImageInfo image) {
        this.manifest = manifest;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableItem)) {
            return false;
        }
        AvailableItem available = (AvailableItem) other;
        Manifest otherManifest = available.manifest;
        // Two instances are equal only when both the manifest and the image pass the same M2.k_2.a
        // comparison, with the manifest checked first.
        if (!M2.k_2.a(this.manifest, otherManifest)) {
            return false;
        }
        if (!M2.k_2.a(image, available.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is manifest.hashCode() * 31 + image.hashCode(), and both fields are
        // dereferenced, so hashing needs both to be non-null.
        int i = this.manifest.hashCode() * 31;
        return this.image.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Available(manifest=" + manifest + ", image=" + image + ")";
    }
}
