package li.yapp.sdk.core.rx.request

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Turns a value that must be present into a stream of that one value.
 */
class RequestObservableMapper private constructor() {

    /**
     * Emits the value once and completes; a missing value is an IllegalArgumentException.
     */
    fun <T : Any> map(value: T?): Flowable<T> {
        return Flowable.create({ emitter ->
            if (!emitter.isCancelled) {
                emitter.onNext(requireNotNull(value))
                emitter.onComplete()
            }
        }, BackpressureStrategy.BUFFER)
    }

    companion object {
        @JvmField
        val instance = RequestObservableMapper()
    }
}
