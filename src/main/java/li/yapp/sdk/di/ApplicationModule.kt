/*
 * Binds application-wide objects for Hilt's singleton component, mostly by handing out platform or
 * library objects that already exist (resources, cookie manager, location clients, system
 * services) or the SDK's own single instances. Only the Room database and the Coil image loader
 * are scoped with @Singleton, so they are built once; every other provider runs again for each
 * injection.
 */
package li.yapp.sdk.di

import android.accounts.AccountManager
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager
import androidx.room.Room
import coil.ImageLoader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.support.YLTangerine
import okhttp3.OkHttpClient
import java.util.Date
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * Fails with a ClassCastException at injection when the running Application is not a
     * BaseApplication.
     */
    @Provides
    fun customApplication(application: Application): BaseApplication = application as BaseApplication

    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources

    @Provides
    fun provideGson(): Gson = YLGsonUtil.gson()

    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    /**
     * AnalyticsManager is a Kotlin object, so every injection receives that same object.
     */
    @Provides
    fun provideAnalyticsManager(): AnalyticsManager = AnalyticsManager

    @Provides
    fun provideTangerine(): YLTangerine = YLTangerine.instance

    @Provides
    fun provideYLDefaultManager(@ApplicationContext context: Context): YLDefaultManager =
        YLDefaultManager.getInstance(context)

    /**
     * Called without the flag that YLAPIUtil.setHostToSharedPreferences passes as true after the
     * API host changes.
     */
    @Provides
    fun provideYLAnalyticsService(application: Application): YLAnalyticsService =
        YLRetrofitModule.provideYLAnalyticsService(application)

    /**
     * The database is opened once for the whole application.
     */
    @Singleton
    @Provides
    fun provideRoom(@ApplicationContext context: Context): RoomDatabaseConfiguration =
        Room.databaseBuilder(
            context,
            RoomDatabaseConfiguration::class.java,
            RoomDatabaseConfiguration.DATABASE_NAME
        ).build()

    /**
     * One loader for the whole application, so its caches are shared and its network requests go
     * through the injected OkHttpClient with that client's settings.
     */
    @Singleton
    @Provides
    fun provideCoilImageLoader(@ApplicationContext context: Context, okHttpClient: OkHttpClient): ImageLoader =
        ImageLoader.Builder(context)
            .okHttpClient(okHttpClient)
            .build()

    /**
     * The wall clock.
     */
    @Provides
    fun provideDateTime(): DateTime = object : DateTime {
        // A fresh Date on each call, so each read gives the time of that call; another DateTime
        // binding can replace this one.
        override fun now(): Date = Date()
    }

    @Provides
    fun provideFusedLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideSettingsClient(@ApplicationContext context: Context): SettingsClient =
        LocationServices.getSettingsClient(context)

    @Provides
    fun accountManager(@ApplicationContext context: Context): AccountManager = AccountManager.get(context)

    /**
     * Looks the service up by class on each injection.
     */
    @Provides
    fun downloadManager(@ApplicationContext context: Context): DownloadManager =
        context.getSystemService(DownloadManager::class.java)
}
