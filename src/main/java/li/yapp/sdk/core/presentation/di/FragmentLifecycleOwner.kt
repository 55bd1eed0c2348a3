package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

/**
 * Marks the binding of the Fragment itself as a LifecycleOwner.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleOwner
