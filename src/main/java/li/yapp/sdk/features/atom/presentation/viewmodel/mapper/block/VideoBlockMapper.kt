/*
 * Converts a video block from the domain model into the blueprint the video player view is built
 * from, copying its appearance, video URI and placeholder image URI.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [VideoBlock] to a [VideoPlayerBlockViewBlueprint].
 */
class VideoBlockMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Rejects any other atom type with InvalidParameterException, so the caller must route
        // only VideoBlock instances here; the data source accessor is not used.
        if (atomObject !is VideoBlock) throw InvalidParameterException("VideoBlockMapper only supports VideoBlock.")

        return VideoPlayerBlockViewBlueprint(
            appearance = atomObject.appearance,
            videoUri = atomObject.videoUri,
            placeholderImageUri = atomObject.placeholderImageUri,
        )
    }
}
