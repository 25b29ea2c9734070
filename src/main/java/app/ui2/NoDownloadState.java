/*
 * Stateless firmware UI state offered as two distinct shared instances, compared by identity.
 */
package app.ui2;

public final class NoDownloadState extends FirmwareUiState {
    public static final NoDownloadState INSTANCE_A = new NoDownloadState();

    public static final NoDownloadState INSTANCE_B = new NoDownloadState();
}
