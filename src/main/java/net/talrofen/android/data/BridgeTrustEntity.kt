package net.talrofen.android.data

/**
 * A bridge whose signing key is trusted (table bridge_trust), first seen and pinned on first
 * contact. publicKey is stored in the pubkey column and provisionCount in importCount.
 */
data class BridgeTrustEntity(
    @JvmField val bridgeHash: String,
    @JvmField val publicKey: ByteArray,
    @JvmField val firstSeen: Long,
    @JvmField val lastSeen: Long,
    @JvmField val label: String,
    @JvmField val provisionCount: Int,
) {
    // Compares the key by content, not by array identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BridgeTrustEntity) return false
        return bridgeHash == other.bridgeHash && publicKey.contentEquals(other.publicKey) &&
            firstSeen == other.firstSeen && lastSeen == other.lastSeen && label == other.label &&
            provisionCount == other.provisionCount
    }

    override fun hashCode(): Int {
        var hash = bridgeHash.hashCode()
        hash = hash * 31 + publicKey.contentHashCode()
        hash = hash * 31 + firstSeen.hashCode()
        hash = hash * 31 + lastSeen.hashCode()
        hash = hash * 31 + label.hashCode()
        return hash * 31 + provisionCount
    }
}
