/*
 * Hands singletons of the application component to code that Hilt does not inject. A caller gets
 * this interface with EntryPointAccessors.fromApplication(application,
 * ApplicationEntryPoint::class.java) and then calls one accessor, as YLHomeFragment.reloadData
 * does for requestCacheObservable. Each accessor returns whatever the singleton component binds
 * for its return type, so the bindings of ApplicationModule and the other installed modules decide
 * what comes back.
 */
package li.yapp.sdk.di

import android.webkit.CookieManager
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLService
import okhttp3.OkHttpClient

/**
 * Singletons that code outside Hilt's injection (application helpers, redirects, static
 * utilities) takes from the application component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {
    fun cookieManager(): CookieManager

    fun yappliDataHubProxy(): YappliDataHubProxy

    fun okHttpClient(): OkHttpClient

    /**
     * YLHomeFragment uses this to load the home feed of its tab.
     */
    fun requestCacheObservable(): RequestCacheObservable

    fun router(): Router

    /**
     * Returns the ActivationManager binding; the accessor's name and its type differ.
     */
    fun activationCodeManager(): ActivationManager

    fun firebaseAnalyticsProxy(): FirebaseAnalyticsProxy

    fun favoriteRepository(): YLFavoriteRepository

    fun valviLiaFreeWordSearchRepository(): YLValviLiaFreeWordSearchRepository

    fun ylAdIdManager(): YLAdIDManager

    fun billingManager(): BillingManager

    /**
     * Comes from ApplicationModule.provideGson, which returns YLGsonUtil.gson().
     */
    fun gson(): Gson

    fun allowDeeplinkUseCase(): AllowDeeplinkUseCase

    fun anywhereActivityResultLauncher(): AnywhereActivityResultLauncher

    fun notifier(): YLNotifier

    fun service(): YLService

    fun authenticationManager(): AuthenticationManager
}
