package app.session;

import app.config.Config;

/** A named session over a configuration whose options were already validated. */
public final class Session {
    public final String name;
    public final Config config;

    public Session(String name, Config config) {
        this.name = name;
        this.config = config;
    }
}
