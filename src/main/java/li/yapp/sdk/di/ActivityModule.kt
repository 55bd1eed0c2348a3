package li.yapp.sdk.di

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import li.yapp.sdk.core.presentation.PermissionManager

@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {
    /**
     * A permission manager that asks for permissions on behalf of the activity.
     */
    @Provides
    fun permissionManager(activity: FragmentActivity): PermissionManager = PermissionManager(activity)
}
