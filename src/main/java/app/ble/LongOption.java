package app.ble;

/** A choice whose value is a number of the caller's unit, or null for "none". */
public final class LongOption {
    public final Long value;

    public LongOption(Long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LongOption && java.util.Objects.equals(value, ((LongOption) other).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "LongOption(value=" + value + ")";
    }
}
