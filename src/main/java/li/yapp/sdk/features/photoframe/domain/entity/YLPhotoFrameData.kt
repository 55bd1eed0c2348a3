/*
 * Groups the feed id, analytics screen name and frame cells built by the feed mapping.
 */
package li.yapp.sdk.features.photoframe.domain.entity

class YLPhotoFrameData(
    val id: String?,
    val screenName: String?,
    val cells: List<YLPhotoFrameCell>
)
