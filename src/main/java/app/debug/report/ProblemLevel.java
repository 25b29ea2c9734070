package app.debug.report;

import java.util.List;

/**
 * The topic of a feedback mail, picked from one row per entry on the feedback screen. {@link #label}
 * is the row's text and {@link #title} follows the app name in the mail's subject.
 *
 * <p>Only {@code Problem} (the preselected topic) is named by the code; no caller shows others.
 */
public enum ProblemLevel {
    Problem("Problem");

    /** The topics in declaration order, as the rows are drawn. */
    public static final List<ProblemLevel> entries = List.of(values());

    public final String label;
    public final String title;

    ProblemLevel(String label) {
        this.label = label;
        this.title = label;
    }
}
