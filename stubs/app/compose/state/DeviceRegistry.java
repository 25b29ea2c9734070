// Compile-time name for androidx.compose.runtime.snapshots.SnapshotStateList (build/aliases/radio.txt).
package app.compose.state;

/** The radio screen's list of found devices (DeferredAction takes it as V.t_2). */
public class DeviceRegistry extends V.t_2 {
}
