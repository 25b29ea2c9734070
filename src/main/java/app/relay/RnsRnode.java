package app.relay;

import hub.HubDaoHolder;
import net.talrofen.android.hub.HubReporter;

/**
 * The hub message relay (HubMessenger) under the name its suspend state machines in this package
 * use (ArchiveContinuation ... SendIfDueContinuation).
 */
public class RnsRnode extends HubMessenger {

    public RnsRnode(HubDaoHolder repository, HubReporter reporter) {
        super(repository, reporter);
    }
}
