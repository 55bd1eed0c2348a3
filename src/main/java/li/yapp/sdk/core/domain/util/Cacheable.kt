package li.yapp.sdk.core.domain.util

/**
 * Wraps a value and tells whether it came from a cache instead of a fresh fetch.
 */
class Cacheable<out T> private constructor(
    private val value: T,
    val isCache: Boolean
) {
    fun get(): T = value

    companion object {
        fun <T> valueOf(value: T): Cacheable<T> = Cacheable(value, false)

        fun <T> cacheValueOf(value: T): Cacheable<T> = Cacheable(value, true)
    }
}
