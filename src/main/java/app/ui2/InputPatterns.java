package app.ui2;

/**
 * The holder the text field setters (FilteredInputSetter) read so that it is initialised before
 * they run (an R8 artifact: the value read is not used); nothing is kept in it.
 */
public final class InputPatterns {
    public static final InputPatterns INSTANCE = new InputPatterns();

    private InputPatterns() {
    }
}
