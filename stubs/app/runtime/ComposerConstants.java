// Hands on Composer.Companion.Empty, the value of an empty remember slot.
package app.runtime;

public final class ComposerConstants {
    public static final EmptyValue EMPTY = ComposerCompanion.EMPTY;

    private ComposerConstants() {
    }
}
