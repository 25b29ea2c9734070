package app.warnings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kind of a warning push; wire is the value stored in WarningEntity.kind. Warnings.statusText
 * relies on the declaration order (ALERT, UPDATE, CANCEL).
 */
public enum WarningKind {
    ALERT("alert"),
    UPDATE("update"),
    CANCEL("cancel");

    /** All kinds in declaration order. */
    public static final List<WarningKind> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String wire;

    WarningKind(String wire) {
        this.wire = wire;
    }
}
