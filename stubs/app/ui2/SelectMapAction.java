// Compile-time name for app.ui2.DeferredAction (build/aliases/radio-map-panels.txt): a map file row's tap
// (its branch 8: the file taken into use, MapSettingsScreen.startDownload).
package app.ui2;

public final class SelectMapAction {
    public SelectMapAction(app.db.MBTilesInfo file, X2.w_2 scope, L.b0_2 selectedFile, L.b0_2 useDetailedMap, app.store.PreferenceKeys repository) {
    }
}
