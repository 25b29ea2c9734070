/*
 * Copies a collection into an array by walking its iterator, not by trusting its reported size. A
 * collection that yields fewer elements than it reported gets a trimmed array, and one that yields
 * more gets a grown array. Both functions grow the same way. An empty collection gives back the
 * shared zero-length array from the first function, or the caller's array from the second.
 */
@file:JvmName("j_2")

package M2

@JvmField
val a: Array<Any?> = arrayOfNulls<Any?>(0)

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return a
    val it = collection.iterator()
    if (!it.hasNext()) return a
    var array = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        val next = index + 1
        array[index] = it.next()
        if (next >= array.size) {
            if (!it.hasNext()) return array
            // Grow by half when the collection holds more than it reported
            var newSize = next * 3 + 1 ushr 1
            // Taken when next * 3 + 1 overflows Int, since the growth step parses as (next * 3 +
            // 1) ushr 1. The size is then capped at 2147483645, and an array that already holds
            // that many elements cannot grow further.
            if (newSize <= next) {
                if (next >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            array = array.copyOf(newSize)
        } else if (!it.hasNext()) {
            return array.copyOf(next)
        }
        index = next
    }
}

@Suppress("UNCHECKED_CAST")
fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    // Uses the caller's array when the reported size fits in it. Otherwise it creates a new array
    // with the same component type, so a 5-element collection passed with a length-3 array gets a
    // fresh length-5 array.
    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var index = 0
    while (true) {
        val next = index + 1
        result[index] = it.next()
        if (next >= result.size) {
            if (!it.hasNext()) return result
            var newSize = next * 3 + 1 ushr 1
            if (newSize <= next) {
                if (next >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            if (result === array) {
                // Mark the end of the elements in the caller's array
                array[next] = null
                return array
            }
            return result.copyOf(next)
        }
        index = next
    }
}
