package app.gateway

/** Ids of the messages already taken in (the newest [capacity]), so a repeat is dropped. */
class SeenMessages(private val capacity: Int = 512) {
    private val ids = object : LinkedHashMap<String, Unit>(64, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Unit>?) = size > capacity
    }

    /** True when [id] was seen before; otherwise remembers it and answers false. */
    @Synchronized
    fun isDuplicate(id: String): Boolean = ids.put(id, Unit) != null
}
