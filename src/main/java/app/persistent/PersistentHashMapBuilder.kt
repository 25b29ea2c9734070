/*
 * Lets a hash-trie map be edited in place. It starts from the root and size of a d_2 map and
 * routes each lookup and change through calls on root, passing the key's hash, the key, 0 and, for
 * changes, the builder itself. Each changing call's result becomes the new root, and put and
 * removeKey return whatever oldValue holds once that call ends. build wraps root and size into a
 * new d_2 only when root has changed, so repeated builds with no edits return the same object.
 */
package app.persistent

import L.b1_2
import L.p0_2
import Q.i_2
import Q.m_2
import T.d_2
import java.util.AbstractMap

/**
 * Mutable map over a hash trie. [build] returns a map snapshot of the current contents.
 */
internal class PersistentHashMapBuilder<K, V>
internal constructor(
    map: d_2,
) : AbstractMap<K, V>(), MutableMap<K, V> {

    var ownership = S.b_2()
        private set

    /**
     * Incremented by updateSize, so by clear and by a putAll that changes the size.
     */
    var modCount = 0

    var root = map.c
        private set

    override var size = map.d

    var snapshot = map
        private set

    /**
     * The value found by the last [put] or [remove] invocation.
     */
    var oldValue: V? = null

    fun hasEntryForKey(key: K): Boolean =
        root.d(
            key,
            key.hashCode(),
            0,
        )

    fun findValue(key: K): V? = root.g(
        key,
        key.hashCode(),
        0,
    )

    /**
     * Values that are not b1_2 are reported absent without any scan; other values go through
     * AbstractMap's scan of the entries.
     */
    override fun containsValue(_value: V): Boolean = _value is b1_2 && super.containsValue(_value)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = Q.f_2(0, this)

    override fun put(key: K, _value: V): V? {
        oldValue = null
        root = root.l(
            key.hashCode(),
            key,
            _value,
            0,
            this,
        )
        return this.oldValue
    }

    override fun putAll(from: Map<out K, V>) {
        val persistentMap = from as? Q.c_2<*, *>
        val persistentMapBuilder = from as? PersistentHashMapBuilder<*, *>

        val thatBuilder: Q.c_2<*, *>? =
            persistentMap
                ?: persistentMapBuilder?.build()

        if (thatBuilder == null) {
            // Plain maps go through AbstractMap.putAll, which calls put for each entry.
            super.putAll(from)
            return
        }

        val intersectionCounter = S.a()
        val oldSize = size
        @Suppress("UNCHECKED_CAST")
        root = root.m(
            thatBuilder.c as m_2<K, V>,
            0,
            intersectionCounter,
            this,
        )
        val intersectionSize = intersectionCounter.a
        // Keys present in both maps are counted once: with 3 keys here, 4 in the other map and 2
        // in common, 4 + 3 - 2 = 5.
        val newSize = thatBuilder.d + oldSize - intersectionSize
        if (oldSize != newSize) updateSize(newSize)
    }

    override fun remove(key: K): V? {
        return if (key !is p0_2) {
            null
        } else {
            removeKey(key)
        }
    }

    /**
     * Removes the specified entry from the map.
     *
     * @param key key of the removed entry.
     * @param value expected value of the removed entry.
     *
     * @return `true` if entry was removed, `false` otherwise.
     */
    override fun remove(key: K, value: V): Boolean {
        val oldSize = size

        val _newRootNode = root.o(
            key.hashCode(),
            key,
            value,
            0,
            this,
        )
        // A null result is replaced by m_2.e, so root never becomes null.
        root = _newRootNode ?: m_2.e

        // Reports true only when the call on root changed size, because success is judged by size
        // alone.
        return oldSize != size
    }

    override fun clear() {
        root = m_2.e
        updateSize(0)
    }

    fun updateSize(newSize: Int) {
        size = newSize
        modCount++
    }

    fun removeKey(key: K): V? {
        oldValue = null

        val _newRootNode = root.n(
            key.hashCode(),
            key,
            0,
            this,
        )
        root = _newRootNode ?: m_2.e

        return this.oldValue
    }

    /**
     * Returns [snapshot], first replacing it with a new map over [root]
     * when [root] has changed since the snapshot was taken.
     */
    fun build(): d_2 {
        // The comparison is by identity, so any call that replaced root forces a new snapshot,
        // even if the contents are equal.
        if (root !== snapshot.c) {
            ownership = S.b_2()
            snapshot = d_2(root, size)
        }

        return snapshot
    }

    override fun containsKey(key: K): Boolean {
        return if (key !is p0_2) {
            false
        } else {
            hasEntryForKey(key)
        }
    }

    override fun get(key: K): V? {
        return if (key !is p0_2) {
            null
        } else {
            findValue(key)
        }
    }

    override fun getOrDefault(key: K, defaultValue: V): V {
        return if (key !is p0_2) {
            defaultValue
        } else {
            super.getOrDefault(key, defaultValue)
        }
    }

    override val keys: MutableSet<K>
        get() = Q.f_2(1, this)

    override val values: MutableCollection<V>
        get() = i_2(this, 0)
}
