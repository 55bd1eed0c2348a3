package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

/**
 * Marks the binding of the LifecycleOwner of the Fragment's view.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentViewLifecycleOwner
