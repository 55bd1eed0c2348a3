package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

/**
 * Marks the binding of the lifecycle scope of the Fragment.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleScope
