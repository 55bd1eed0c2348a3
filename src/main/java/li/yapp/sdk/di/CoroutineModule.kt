/*
 * Supplies the application-wide coroutine scope and the three standard dispatchers, each under its
 * own qualifier annotation.
 */
package li.yapp.sdk.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CoroutineModule {

    /**
     * A SupervisorJob keeps one failed child from cancelling the other work of the application.
     */
    @Singleton
    @Provides
    @ApplicationCoroutineScope
    fun provideApplicationCoroutineScope(): CoroutineScope {
        // Runs on Dispatchers.Default, so work launched in this scope leaves the main thread;
        // nothing here cancels the scope, so it lasts as long as the singleton component.
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
