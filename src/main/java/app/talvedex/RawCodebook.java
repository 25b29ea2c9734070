/*
 * Holds a codebook as read: a version, the counts stages, clusters and dimension, and the float
 * vectors as a three-level array.
 */
package app.talvedex;

import java.util.Arrays;

public final class RawCodebook {

    public final int version;

    public final int stages;

    public final int clusters;

    public final int dimension;

    /**
     * Stored as given; the constructor does not check its lengths against stages, clusters or
     * dimension.
     */
    public final float[][][] vectors;

    public RawCodebook(int version, int stages, int clusters, int dimension, float[][][] vectors) {
        this.version = version;
        this.stages = stages;
        this.clusters = clusters;
        this.dimension = dimension;
        this.vectors = vectors;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawCodebook)) {
            return false;
        }
        RawCodebook that = (RawCodebook) other;
        return this.version == that.version && this.stages == that.stages && this.clusters == that.clusters && this.dimension == that.dimension && M2.k_2.a(this.vectors, that.vectors);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Arrays.hashCode(Object[]) calls hashCode on each inner float[][], which for arrays is
        // the identity hash, so this depends on the array objects held rather than the floats.
        return (((((((Integer.hashCode(this.version) * 31) + this.stages) * 31) + this.clusters) * 31) + this.dimension) * 31) + Arrays.hashCode(this.vectors);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Arrays.toString prints only the outer level, so each inner array appears as its type and
        // identity hash rather than its numbers.
        String arrays = Arrays.toString(this.vectors);
        return "RawCodebook(version=" + this.version + ", stages=" + this.stages + ", k=" + this.clusters + ", dim=" + this.dimension + ", vectors=" + arrays + ')';
    }
}
