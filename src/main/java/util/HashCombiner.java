package util;

/** The index of a protobuf-lite MethodToInvoke passed as ordinal + 1 (see internal.HashCombiner). */
public final class HashCombiner extends internal.HashCombiner {
    private HashCombiner() {
    }
}
