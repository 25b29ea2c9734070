// Compile-time name for app.ble.NodeMessage (build/aliases/radio-map-panels.txt): RegionPanel's region list
// (ALL) and each region's code and label (the region's id).
package app.ble;

public final class RegionCode {
    public static java.util.List ALL;
    public int code;
    public String label;
}
