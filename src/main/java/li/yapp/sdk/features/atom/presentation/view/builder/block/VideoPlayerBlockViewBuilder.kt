/*
 * Renders a VideoPlayer block by narrowing the blueprint and passing it to the VideoPlayer
 * composable together with an ExoPlayer pool and atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * VideoPlayer blockのUIを構築する
 *
 */
internal class VideoPlayerBlockViewBuilder(
    private val exoPlayerInstancePool: ExoPlayerInstancePool
) : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // A blueprint of any other type throws InvalidParameterException during composition, so
        // only VideoPlayerBlockViewBlueprint may be routed here.
        if (blueprint is VideoPlayerBlockViewBlueprint) {
            VideoPlayer(modifier, blueprint, exoPlayerInstancePool, atomInterface)
        } else {
            throw InvalidParameterException("VideoPlayerBlockViewBuilder only supports VideoPlayerBlockViewBlueprint.")
        }
    }
}
