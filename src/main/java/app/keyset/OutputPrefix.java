package app.keyset;

/** How a key's outputs are prefixed (ordinals as in Tink's OutputPrefixType). */
public enum OutputPrefix {
    UNKNOWN_PREFIX,
    /** 0x01 and the 4-byte key id. */
    TINK,
    /** 0x00 and the 4-byte key id. */
    LEGACY,
    /** No prefix. */
    RAW,
    /** 0x00 and the 4-byte key id. */
    CRUNCHY
}
