// Hands on Composer.Companion.Empty, the value of an empty remember slot.
package runtime;

public final class ComposerCompanion {
    /** Typed with the bottom of the marker chain (all aliases of Object), so each name takes it. */
    public static final EmptySlot EMPTY = (EmptySlot) androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final EmptySlot Empty = EMPTY;
    public static final EmptySlot empty = EMPTY;

    private ComposerCompanion() {
    }
}
