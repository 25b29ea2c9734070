// Hands on Composer.Companion.Empty, the value of an empty remember slot.
package app.runtime;

public final class ComposerCompanion {
    /** Typed with the bottom of the marker chain (all aliases of Object), so each name takes it. */
    public static final EmptyValue EMPTY = (EmptyValue) androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final EmptyValue Empty = EMPTY;
    public static final EmptyValue empty = EMPTY;

    private ComposerCompanion() {
    }
}
