package li.yapp.sdk.core.data

import android.net.Uri
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.domain.entity.AppLaunchInfo

/**
 * Reads the launch destinations of the tab bar entries together with the billing products that
 * unlock them.
 */
class AppLaunchInfoRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository
) {
    /**
     * One item per tab bar entry, in entry order. The launch URI is the app code that the entry's
     * first link launches (an app link's "code", as the splash reads it), which is what the billing
     * check compares with the activation code, or empty; the product ID is the term of its
     * "billing?product_id" category, or empty.
     */
    suspend fun getAppLaunchInfoList(): List<AppLaunchInfo> {
        val feed = tabBarSettingsRepository.observe().first()
        return feed.entry.map { entry ->
            AppLaunchInfo(
                launchUri = entry.link.firstOrNull()?.href
                    ?.let { Uri.parse(it) }?.takeIf { it.isHierarchical }?.getQueryParameter(LAUNCH_CODE) ?: "",
                billingProductId = entry.category.firstOrNull {
                    it.scheme.startsWith(BILLING_PRODUCT_ID_SCHEME)
                }?.term ?: ""
            )
        }
    }

    companion object {
        private const val BILLING_PRODUCT_ID_SCHEME = "billing?product_id"
        private const val LAUNCH_CODE = "code"
    }
}
