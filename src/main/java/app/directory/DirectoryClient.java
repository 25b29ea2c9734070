package app.directory;

import kotlin.jvm.functions.Function0;

/**
 * The directory sync client as the state updates read it: keyHolder is its clock (a Function0
 * returning the time in milliseconds as a Long, e.g. app.directory2.NowMillis.INSTANCE), read
 * for every timestamp it writes into a DirectoryState.
 */
public final class DirectoryClient {
    public final Function0 keyHolder;

    public DirectoryClient(Function0 clock) {
        this.keyHolder = clock;
    }
}
