package app.chat.ui;

// Shared flow created with a null initial value; both fields refer to the same flow.
public abstract class DefaultStates {
    /**
     * The initial value is null. emptyStateAlias is the same object, not a second flow.
     */
    public static final a3.W_2 emptyState = a3.L_2.b(null);
    public static final a3.W_2 emptyStateAlias = DefaultStates.emptyState;
}
