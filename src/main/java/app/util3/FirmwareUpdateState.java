package app.util3;

/**
 * What the firmware update knows about the image and the node before it starts: the image
 * checked (app.ble.ImageOk), refused (ImageRefused) or denied (ImageDenied), or the node's
 * settings read back (SectionsReady).
 */
public abstract class FirmwareUpdateState {
}
