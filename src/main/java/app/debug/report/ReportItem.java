package app.debug.report;

/** A titled item of the support report; lists of them sort by title, ignoring case (KeyedComparator kind 5). */
public final class ReportItem {
    public final String title;

    public ReportItem(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
