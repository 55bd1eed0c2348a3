/*
 * Wraps the Retrofit module's factory to supply a YLService for an Application.
 */
package li.yapp.sdk.di.network

import android.app.Application
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.api.YLService

class NetworkModule {
    fun service(application: Application): YLService = YLRetrofitModule.provideYLService(application)
}
