package hashing;

/** Hash steps of Kotlin data-class hashCode for ints (see internal.HashCombiner). */
public final class HashCombiner extends internal.HashCombiner {
    private HashCombiner() {
    }
}
