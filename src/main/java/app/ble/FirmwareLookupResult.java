package app.ble;

/**
 * The outcome of reading a release manifest: {@link ManifestOk} with the parsed manifest, or
 * {@link ManifestRefused}.
 */
public abstract class FirmwareLookupResult {
}
