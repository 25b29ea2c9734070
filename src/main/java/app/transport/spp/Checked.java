/*
 * Immutable session result that carries two counts, received and stillQueued. It has value
 * equality: equals compares both fields, and hashCode combines them, so equal results hash alike.
 */
package app.transport.spp;

public final class Checked extends SessionResult {
    public final int received;
    public final int stillQueued;
    public Checked(int received, int stillQueued) {
        this.received = received;
        this.stillQueued = stillQueued;
    }
    @Override
    final public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Checked)) return false;
        Checked that = (Checked) other;
        if (this.received != that.received) return false;
        return this.stillQueued == that.stillQueued;
    }
    @Override
    final public int hashCode() {
        // Integer hashes are the values themselves, so received 2 and stillQueued 5 give 2*31+5 =
        // 67.
        int hash = ((Integer) this.received).hashCode();
        hash = ((Integer) this.stillQueued).hashCode() + hash * 31;
        return hash;
    }
    @Override
    final public String toString() {
        return "Checked(received=" + this.received + ", stillQueued=" + this.stillQueued + ")";
    }
}
