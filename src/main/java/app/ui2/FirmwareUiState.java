package app.ui2;

/**
 * What the firmware update screen shows: no download ({@link NoDownloadState}), up to date
 * ({@link UpToDateStatus}), an update available ({@link AvailableItem}), a download in progress
 * ({@link Downloading}) or a refusal ({@link Refused}).
 */
public abstract class FirmwareUiState extends MapScreenDefaults {
    protected FirmwareUiState() {
    }
}
