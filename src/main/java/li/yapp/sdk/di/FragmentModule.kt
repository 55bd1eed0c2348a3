package li.yapp.sdk.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import li.yapp.sdk.core.presentation.PermissionManager

@Module
@InstallIn(FragmentComponent::class)
class FragmentModule {
    /**
     * A permission manager that asks for permissions on behalf of the fragment.
     */
    @Provides
    fun permissionManager(fragment: Fragment): PermissionManager = PermissionManager(fragment)
}
