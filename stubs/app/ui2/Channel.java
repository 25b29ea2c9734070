// Compile-time name for app.ui2.RegionPanel (build/aliases/radio-map-panels.txt): MeshSettingsContent's region
// button shows RegionPanel's region label (mode 4) under this name.
package app.ui2;

public final class Channel {
    public Channel(L.g0_2 regionCode, int mode) {
    }
}
