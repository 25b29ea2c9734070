package app.config;

/** The configuration a session is opened with: its options, checked before the session exists. */
public final class Config {
    public final Options options;

    public Config(Options options) {
        this.options = options;
    }

    /** The options of a configuration; value is what app.checks.Checks.validate checks. */
    public static final class Options {
        public final Object value;

        public Options(Object value) {
            this.value = value;
        }
    }
}
