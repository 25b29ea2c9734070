package net.talrofen.android.data

/**
 * A credential for a provider (table provider_credentials). data is stored in encrypted_data and
 * certExpires in cert_not_after. Fields a sender leaves out default to empty strings, version to
 * 1 and receivedAt to the time the row is built.
 */
data class ProviderCredential(
    @JvmField val id: String,
    @JvmField val provider: String,
    @JvmField val name: String,
    @JvmField val credType: String,
    @JvmField val data: ByteArray,
    @JvmField val certExpires: String? = null,
    @JvmField val certSubject: String = "",
    @JvmField val certFingerprint: String = "",
    @JvmField val version: Int = 1,
    @JvmField val source: String = "",
    @JvmField val receivedAt: Long = System.currentTimeMillis(),
) {
    // Compares the data by content, not by array identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderCredential) return false
        return id == other.id && provider == other.provider && name == other.name &&
            credType == other.credType && data.contentEquals(other.data) &&
            certExpires == other.certExpires && certSubject == other.certSubject &&
            certFingerprint == other.certFingerprint && version == other.version &&
            source == other.source && receivedAt == other.receivedAt
    }

    override fun hashCode(): Int {
        var hash = id.hashCode()
        hash = hash * 31 + provider.hashCode()
        hash = hash * 31 + name.hashCode()
        hash = hash * 31 + credType.hashCode()
        hash = hash * 31 + data.contentHashCode()
        hash = hash * 31 + (certExpires?.hashCode() ?: 0)
        hash = hash * 31 + certSubject.hashCode()
        hash = hash * 31 + certFingerprint.hashCode()
        hash = hash * 31 + version
        hash = hash * 31 + source.hashCode()
        return hash * 31 + receivedAt.hashCode()
    }
}
