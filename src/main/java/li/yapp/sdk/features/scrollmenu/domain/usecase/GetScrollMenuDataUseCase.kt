/*
 * Loads scroll menu data for one page through the repository.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class GetScrollMenuDataUseCase(
    private val scrollMenuDataRepository: ScrollMenuDataRepository,
) {
    /**
     * Passes the page ID straight through and returns the repository's Result unchanged.
     */
    suspend operator fun invoke(pageID: String): Result<ScrollMenuData> = scrollMenuDataRepository.getScrollMenuData(pageID)
}
