package app.ble;

/**
 * The firmware image picked from a release manifest for the node's build: {@link ManifestFound}
 * (the manifest and its image for the build) or {@link Refused} (why none can be used).
 */
public abstract class ImagePick {
}
