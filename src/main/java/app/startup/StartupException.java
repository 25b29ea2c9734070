package app.startup;

public final class StartupException extends RuntimeException {
    public StartupException() {
    }

    /**
     * The int argument is ignored; message and cause stay null.
     */
    public StartupException(int i) {
    }

    public StartupException(String str) {
        super(str);
    }

    public StartupException(String str, Throwable th) {
        super(str, th);
    }

    public StartupException(Throwable th) {
        super(th);
    }
}
