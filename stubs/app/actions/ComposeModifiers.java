// Compile-time name for app.directory.ActionDispatcher (build/aliases/radio-map-panels.txt): a map file row's
// delete icon (its case 25: the file becomes the one the delete dialog asks about).
package app.actions;

public final class ComposeModifiers {
    public ComposeModifiers(int caseId, Object first, Object second) {
    }
}
