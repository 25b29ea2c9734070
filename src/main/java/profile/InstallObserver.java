package profile;

import java.io.Serializable;

/**
 * Hears how a baseline profile install went (the ProfileInstaller result codes).
 */
public interface InstallObserver {
    /** resultCode is a ProfileInstaller RESULT_ code; throwable is set for codes 6, 7 and 8. */
    void onInstallResult(int resultCode, Serializable throwable);

    /** The diagnostic profile was compressed. */
    void onDiagnosticCompressed();
}
