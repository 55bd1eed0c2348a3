/*
 * Renders a full-size error screen for an error blueprint, with a reload icon and a reload button.
 * The blueprint's type selects what the error screen shows. Pressing the button sends a
 * reload-content event through the atom interface, so the retry itself is left to whoever handles
 * that event.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class ErrorViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any blueprint other than an error blueprint is rejected with an exception instead of
        // being drawn.
        val errorViewBlueprint = blueprint as? ErrorViewBlueprint
            ?: throw InvalidParameterException("ErrorViewBuilder only supports ErrorViewBlueprint.")

        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            errorType = errorViewBlueprint.type,
            iconResId = R.drawable.ic_reload,
            actionButtonTextResId = R.string.common_text_reload,
            onActionButtonClick = { atomInterface.event(AtomInterface.Event.ReloadContent) }
        )
    }
}
