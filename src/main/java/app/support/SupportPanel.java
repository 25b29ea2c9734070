package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the entry tasks registered with it (DispatchTask kind 6 adds one). Only the members
 * DispatchTask reads are here.
 */
public final class SupportPanel {
    /** Index of the default entry. */
    public static final int DEFAULT_INDEX = 0;

    /** Registered entry tasks, in the order they were added. */
    public final List<SupportEntryTask> callbacks = new ArrayList<>();
}
