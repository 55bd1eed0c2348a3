/*
 * Dagger module that exposes both lifecycles of the Fragment in the graph, its own and its view's.
 * It provides each one as a qualified LifecycleOwner and as a LifecycleCoroutineScope.
 */
package li.yapp.sdk.core.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides

@Module
object FragmentComponentModule {
    @Provides
    @FragmentLifecycleOwner
    fun provideLifeCycleOwner(
        fragment: Fragment
    ): LifecycleOwner =
        fragment

    /**
     * viewLifecycleOwner throws when the fragment has no view, so this binding and the view scope
     * below only resolve while the view exists.
     */
    @Provides
    @FragmentViewLifecycleOwner
    fun provideViewLifecycleOwner(
        fragment: Fragment
    ): LifecycleOwner =
        fragment.viewLifecycleOwner

    @Provides
    @FragmentLifecycleScope
    fun provideLifecycleScope(
        fragment: Fragment
    ): LifecycleCoroutineScope =
        fragment.lifecycleScope

    @Provides
    @FragmentViewLifecycleScope
    fun provideViewLifecycleScope(
        fragment: Fragment
    ): LifecycleCoroutineScope =
        fragment.viewLifecycleOwner.lifecycleScope
}
