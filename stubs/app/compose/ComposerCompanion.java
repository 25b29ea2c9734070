// Hands on Composer.Companion.Empty, the value of an empty remember slot.
package app.compose;

public final class ComposerCompanion {
    public static final app.compose.runtime.EmptySlot EMPTY = app.compose.runtime.ComposerCompanion.EMPTY;

    private ComposerCompanion() {
    }
}
