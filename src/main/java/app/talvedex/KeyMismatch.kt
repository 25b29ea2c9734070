package app.talvedex

/** Produced when a bridge presents a different public key than the one on file for its hash. */
data class KeyMismatch(
    val bridgeHashHex: String,
    val storedPubkey: ByteArray,
    val presentedPubkey: ByteArray,
    val firstSeen: Long,
) : ProvisionResult() {

    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class; a null other also returns false here.
        if (javaClass != other?.javaClass) return false
        other as KeyMismatch
        return bridgeHashHex == other.bridgeHashHex &&
            storedPubkey.contentEquals(other.storedPubkey) &&
            presentedPubkey.contentEquals(other.presentedPubkey) &&
            firstSeen == other.firstSeen
    }

    /**
     * Mirrors equals field by field using content hashes, so mismatches with equal array contents
     * hash alike and work as set members or map keys.
     */
    override fun hashCode(): Int {
        var result = bridgeHashHex.hashCode()
        result = 31 * result + storedPubkey.contentHashCode()
        result = 31 * result + presentedPubkey.contentHashCode()
        result = 31 * result + firstSeen.hashCode()
        return result
    }
}
