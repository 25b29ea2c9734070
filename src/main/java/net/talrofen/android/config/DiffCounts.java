/*
 * Holds three int counts, add, remove and change, as an immutable value with field-wise equals, a
 * matching hashCode and a readable toString. DiffResult keeps one instance for each of its three
 * categories.
 */
package net.talrofen.android.config;

public final class DiffCounts {
    private final int add;
    private final int remove;
    private final int change;

    /**
     * No range check is made, so negative and zero counts are stored as given.
     */
    public DiffCounts(int add, int remove, int change) {
        this.add = add;
        this.remove = remove;
        this.change = change;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiffCounts)) {
            return false;
        }
        DiffCounts other = (DiffCounts) obj;
        if (this.add != other.add) {
            return false;
        }
        if (this.remove != other.remove) {
            return false;
        }
        return this.change == other.change;
    }

    public final int getAdd() {
        return this.add;
    }

    public final int getChange() {
        return this.change;
    }

    public final int getRemove() {
        return this.remove;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.add);
        // Computes (add*31 + remove)*31 + change; for add=1, remove=2, change=3 that is
        // (31+2)*31+3 = 1026.
        result = ((result * 31) + Integer.hashCode(this.remove)) * 31;
        return result + Integer.hashCode(this.change);
    }

    @Override
    public String toString() {
        int add = this.add;
        int remove = this.remove;
        int change = this.change;
        StringBuilder sb = new StringBuilder("DiffCounts(add=");
        sb.append(add);
        sb.append(", remove=");
        sb.append(remove);
        sb.append(", change=");
        sb.append(change);
        sb.append(")");
        return sb.toString();
    }
}
