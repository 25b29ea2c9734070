package app.hashing;

/** Hash steps of Kotlin data-class hashCode for ints (see internal.HashCombiner). */
public final class IntHash extends internal.HashCombiner {
    private IntHash() {
    }
}
