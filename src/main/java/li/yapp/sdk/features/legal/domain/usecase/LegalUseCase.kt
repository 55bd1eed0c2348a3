/*
 * Maps the fetched legal feed to LegalData, copying id, entries, logo URL and rights unchanged.
 * The logo link is the href of the feed's first link, or an empty string when there are no links.
 */
package li.yapp.sdk.features.legal.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.legal.data.LegalRepository
import li.yapp.sdk.features.legal.domain.entity.LegalData

class LegalUseCase @Inject constructor(private val legalRepository: LegalRepository) {

    suspend fun getLegalData(url: String): LegalData {
        val feed = legalRepository.getLegalData(url).feed
        return LegalData(
            feedId = feed.id,
            feedItems = feed.entry,
            logoUrl = feed.logo,
            logoLink = feed.link.firstOrNull()?.href ?: "",
            rights = feed.rights,
        )
    }
}
