package li.yapp.sdk.core.util

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * Queues values per owner object without keeping the owner alive. When an owner has been garbage
 * collected, its queued values are handed to onRelease.
 */
class ObjectRelatedWeakQueue<K : Any, V>(
    private val onRelease: (V?) -> Unit
) {
    private val referenceQueue = ReferenceQueue<K>()
    private val entries = mutableListOf<Entry<K, V>>()

    private class Entry<K, V>(key: K, queue: ReferenceQueue<K>) : WeakReference<K>(key, queue) {
        val values = ArrayDeque<V>()
    }

    @Synchronized
    fun push(key: K, value: V) {
        releaseCollected()
        val entry = entries.firstOrNull { it.get() === key }
            ?: Entry<K, V>(key, referenceQueue).also { entries.add(it) }
        entry.values.addLast(value)
    }

    /**
     * Takes the oldest value queued for the key, or null when there is none.
     */
    @Synchronized
    fun pop(key: K): V? {
        releaseCollected()
        val entry = entries.firstOrNull { it.get() === key } ?: return null
        val value = entry.values.removeFirstOrNull()
        if (entry.values.isEmpty()) {
            entries.remove(entry)
        }
        return value
    }

    private fun releaseCollected() {
        while (true) {
            val reference = referenceQueue.poll() ?: break
            val entry = entries.firstOrNull { it === reference } ?: continue
            entries.remove(entry)
            entry.values.forEach(onRelease)
        }
    }
}
