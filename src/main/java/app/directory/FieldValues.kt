package app.directory

/*
 * Readers of LXMF (MessagePack) field values, and the hex form of a hash, as the gateway's Kotlin
 * jobs call them (asBytes(pair[0]), asLong(pair[0]), hash.toHex()).
 */

/** Lower-case hex of the bytes, two digits a byte (ByteUtils.toHex). */
fun ByteArray.toHex(): String = ByteUtils.toHex(this)

/** The bytes of a MessagePack bin or str value (a str as UTF-8); null for any other value. */
fun asBytes(value: Any?): ByteArray? = when (value) {
    is BinaryValue -> value.data
    is StringValue -> value.value.toByteArray(Charsets.UTF_8)
    else -> null
}

/** The number a MessagePack int carries; null for any other value (AppScaffold.asLong). */
fun asLong(value: Any?): Long? = AppScaffold.asLong(value as? LxmfFieldValue)
