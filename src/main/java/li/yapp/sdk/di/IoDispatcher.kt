package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * Marks the Dispatchers.IO binding.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
