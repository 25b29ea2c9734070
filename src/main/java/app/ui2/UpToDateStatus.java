/*
 * Firmware UI state holding a version string, with value equality so two instances for the same
 * version compare and hash alike.
 */
package app.ui2;

public final class UpToDateStatus extends FirmwareUiState {
    public final String version;

    public UpToDateStatus(String str) {
        M2.k_2.f(str, "version");
        this.version = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpToDateStatus)) {
            return false;
        }
        UpToDateStatus upToDateStatus = (UpToDateStatus) obj;
        return M2.k_2.a(this.version, upToDateStatus.version);
    }

    /**
     * Hashes version alone, which matches equals comparing only that field.
     */
    public final int hashCode() {
        return this.version.hashCode();
    }

    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("UpToDate(version="), this.version, ")");
    }
}
