// Compile-time name for app.directory.ActionDispatcher (build/aliases/radio-map-panels.txt): RegionPanel builds
// its kind 18 (an elevation preset picked: the state takes the preset's value).
package app.widgets;

public final class IndexedAction {
    public IndexedAction(int caseId, Object first, Object second) {
    }
}
