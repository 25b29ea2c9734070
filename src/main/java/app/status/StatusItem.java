package app.status;

import app.check.Intrinsics;

/** One line of a status list: what is shown (label) and its current value. */
public final class StatusItem {
    public final String label;
    public final String value;

    public StatusItem(String label, String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusItem)) return false;
        StatusItem that = (StatusItem) other;
        return label.equals(that.label) && value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "StatusItem(label=" + label + ", value=" + value + ")";
    }
}
