/*
 * Maps a video atom object to its view blueprint. The input must be a VideoAItem, and its block
 * id, index, appearance, video and placeholder URIs, action and tracking are copied across field
 * for field.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [VideoAItem] to a [VideoItemAViewBlueprint], keeping the block and position it was
 * placed at.
 */
class VideoAItemMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any other atom type is rejected with InvalidParameterException instead of being mapped,
        // so callers must send only VideoAItem here. The accessor is not read.
        if (atomObject !is VideoAItem) throw InvalidParameterException("VideoAItemMapper only supports VideoAItem.")

        return VideoItemAViewBlueprint(
            block = atomObject.blockId,
            index = atomObject.index,
            appearance = atomObject.appearance,
            videoUri = atomObject.videoUri,
            placeholderImageUri = atomObject.placeholderImageUri,
            action = atomObject.action,
            eventTracking = atomObject.eventTracking,
        )
    }
}
