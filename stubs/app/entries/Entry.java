// Compile-time name for app.debug.report.MailApp (build/aliases/hubtask.txt): id is its packageName.
package app.entries;

public final class Entry {
    public String id;
}
