/*
 * Walks the table's control words in order and yields the entries of occupied slots. Each Long
 * holds one byte for each of eight slots, and a byte below 128 marks an occupied slot. collect
 * must run inside a sequence builder.
 */
package app.collections

/**
 * Yields the occupied slots of [map] in table order.
 */
internal class MapEntryIterator(
    private val map: ObjectMap
) {
    suspend fun SequenceScope<Any>.collect() {
        val table = map.storage
        val slots = table.slots
        val control = table.control
        // With fewer than two control words, last is negative and nothing is yielded.
        val last = control.size - 2
        if (last >= 0) {
            var index = 0
            while (true) {
                var slot = control[index]
                // Skip groups in which no slot is occupied
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    var bit = 0
                    // Every group except the last has 8 slots. With index 3 and last 3, 0.inv()
                    // ushr 31 = 1, so bits = 7. With index 0, (0 - 3).inv() = 2 and 2 ushr 31 = 0,
                    // so bits = 8.
                    val bits = 8 - ((index - last).inv() ushr 31)
                    while (bit < bits) {
                        if ((slot and 255L) < 128L) {
                            // The slot index is group index times eight plus the byte position.
                            yield(slots[(index shl 3) + bit])
                        }
                        slot = slot shr 8
                        bit += 1
                    }
                    if (bits != 8) break
                }
                if (index == last) break
                index += 1
            }
        }
    }
}
