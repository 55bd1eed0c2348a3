/*
 * Hilt module for the singleton component that binds the push runtime checker to a
 * RuntimeCheckerImpl built around the application context.
 */
package li.yapp.sdk.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase

@Module
@InstallIn(SingletonComponent::class)
class RuntimeConfigModule {

    /**
     * The method has no scope annotation, so each injection gets a new instance.
     */
    @Provides
    fun provideRuntimeChecker(@ApplicationContext context: Context): FirebaseCloudMessagingUseCase.RuntimeChecker {
        return RuntimeCheckerImpl(context)
    }
}
