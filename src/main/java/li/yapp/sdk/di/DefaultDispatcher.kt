package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * Marks the Dispatchers.Default binding.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
