package app.support;

/** An entry handed to a {@link SupportPanel} (DispatchTask kind 6). */
public final class SupportEntry {
}
