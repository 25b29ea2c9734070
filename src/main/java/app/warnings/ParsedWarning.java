/*
 * Immutable value holding one parsed warning push: its kind, its test flag, and the event,
 * severity, until time, body text, label and raw first line that the parser split out. Equality,
 * hashing and toString all cover the same eight fields in declaration order.
 */
package app.warnings;

import T3.m1_2;

import k.t_2;

import kotlin.jvm.internal.Intrinsics;

/** A warning push parsed into its fields. */
public final class ParsedWarning {

    public final WarningKind kind;
    /**
     * Set from the parser's "TEST " check on the first line; the parser removes that prefix before
     * it decides the kind.
     */
    public final boolean test;
    public final String event;
    /** Known severity; "" when absent or unknown. */
    public final String severity;
    /**
     * Regex group 3 (HH:MM) for a matched warning, and "" for cancellations and for the word-split
     * fallback.
     */
    public final String until;
    /**
     * The part after the " - " separator (cancellations) or the ": " separator (warnings); "" when
     * that separator is absent.
     */
    public final String text;
    /**
     * Filled from the text after the first line; for type 1, parseByType filters on a "Relay of "
     * check of this label.
     */
    public final String label;
    /** Full first line of the push. */
    public final String headline;

    public ParsedWarning(WarningKind kind, boolean test, String event, String severity, String until, String text, String label, String headline) {
        this.kind = kind;
        this.test = test;
        this.event = event;
        this.severity = severity;
        this.until = until;
        this.text = text;
        this.label = label;
        this.headline = headline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedWarning)) {
            return false;
        }
        ParsedWarning that = (ParsedWarning) other;
        // kind is an enum, so an identity comparison is enough.
        if (this.kind != that.kind) {
            return false;
        }
        if (this.test != that.test) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, that.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.severity, that.severity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.until, that.until)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, that.headline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = A.b_2.e(A.b_2.e(A.b_2.e(A.b_2.e(A.b_2.e(t_2.b(kind.hashCode() * 31, 31, test), 31, event), 31, severity),
                31, until), 31, text), 31, label);
        // headline's hash is added last, after the helper chain over the other seven fields, which
        // is seeded with kind.hashCode() * 31.
        return headline.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The printed name is "Parsed(", not the class name.
        return m1_2.p(new StringBuilder("Parsed(kind=").append(kind).append(", test=").append(test).append(", event=")
                .append(event).append(", severity=").append(severity).append(", until=").append(until).append(", text=")
                .append(text).append(", label=").append(label).append(", headline="), headline, ")");
    }
}
