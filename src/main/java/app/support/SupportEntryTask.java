package app.support;

/** An entry paired with the panel it was registered with. */
public final class SupportEntryTask {
    public final SupportEntry entry;
    public final SupportPanel panel;

    public SupportEntryTask(SupportEntry entry, SupportPanel panel) {
        this.entry = entry;
        this.panel = panel;
    }
}
