package li.yapp.sdk.core.data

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
     * One item per tab bar entry, in entry order. The launch URI is the entry's first link; the
     * product ID is the term of its "billing?product_id" category, or empty.
     */
    suspend fun getAppLaunchInfoList(): List<AppLaunchInfo> {
        val feed = tabBarSettingsRepository.observe().first()
        return feed.entry.map { entry ->
            AppLaunchInfo(
                launchUri = entry.link.firstOrNull()?.href ?: "",
                billingProductId = entry.category.firstOrNull {
                    it.scheme.startsWith(BILLING_PRODUCT_ID_SCHEME)
                }?.term ?: ""
            )
        }
    }

    companion object {
        private const val BILLING_PRODUCT_ID_SCHEME = "billing?product_id"
    }
}
