package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * Marks the Dispatchers.Main binding.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
