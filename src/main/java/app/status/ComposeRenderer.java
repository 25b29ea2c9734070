package app.status;

/** Keys of the context-menu modifiers. */
public final class ComposeRenderer {
    /** Pointer-input key of the right-click handler: fixed, so the handler lives as long as the modifier. */
    public static final Object KEY = kotlin.Unit.INSTANCE;

    private ComposeRenderer() {
    }
}
