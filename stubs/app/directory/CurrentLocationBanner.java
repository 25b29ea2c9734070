// Compile-time name for app.directory.HubTask (build/aliases/hubtask.txt): SosSettingsPanel builds
// HubTask's kinds 3, 4 and 5 and its kind-6 constructor under this name.
package app.directory;

public final class CurrentLocationBanner {
    public CurrentLocationBanner(Object owner, Object subject, Object payload, Object detail, int kind) {
    }

    public CurrentLocationBanner(String transportId, android.content.Context context, String label, L.b0_2 dialogState) {
    }
}
