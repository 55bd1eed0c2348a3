/*
 * Renders the point card shown before login: a full-width image, a message and the buttons whose
 * labels are non-empty, stacked in a column inside the item's container. Unlike the logged-in
 * cards, the container itself takes no click; the image and each button send their own LinkAction
 * events with their own action and tracking, and only when that action has a destination. The
 * local Text composable draws the message, and the preview builds a sample item with two labelled
 * buttons.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.item.ItemPreviewSamples

/**
 * 未ログインのポイントカード
 *
 * An image, a message and up to two buttons; a button without text is left out.
 */
@Composable
internal fun PointCardNoLogin(
    modifier: Modifier,
    item: PointCardBlockViewBlueprint.Item.NoLogin,
    atomInterface: AtomInterface,
) {
    // No onClick is passed here, so taps reach only the image and the buttons.
    AtomContainer(
        modifier = modifier,
        background = item.container.background,
        verticalAlignment = VerticalAlignment.Top,
        border = item.container.border,
        margin = item.container.margin,
        padding = item.container.padding,
        cornerRadius = item.container.cornerRadius,
        elevation = item.container.elevation,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The height follows from the full width and the aspect ratio, which Compose reads as
            // width divided by height.
            AsyncImage(
                model = item.imageUri,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(item.imageAspectRatio.widthRatio)
                    .let {
                        // Leaves the modifier unchanged when the image has no destination, so no
                        // click handler or ripple is attached.
                        if (item.imageAction.hasAction) {
                            it.clickable {
                                atomInterface.event(AtomInterface.Event.LinkAction(item.imageAction, item.imageEventTracking))
                            }
                        } else {
                            it
                        }
                    }
            )
            // Calls the Text defined below in this file, which takes a Message rather than a
            // string.
            Text(item.message)
            // button1 is always laid out before button2; filtering on empty text means one empty
            // label leaves a single button and two empty labels leave none.
            listOf(item.button1, item.button2)
                .filter { it.text.isNotEmpty() }
                .forEach { button ->
                    AtomButton(
                        modifier = Modifier.fillMaxWidth(),
                        appearance = button.appearance,
                        label = button.text,
                        iconImageUri = android.net.Uri.EMPTY,
                        onClick = if (button.action.hasAction) {
                            { atomInterface.event(AtomInterface.Event.LinkAction(button.action, button.eventTracking)) }
                        } else null
                    )
                }
        }
    }
}

@Composable
fun Text(message: PointCardBlockViewBlueprint.Item.NoLogin.Message) {
    AtomText(Modifier.fillMaxWidth(), message.appearance, message.text)
}

@Preview
@Composable
@JvmName("Preview")
fun PreviewPointCardNoLogin() {
    with(ItemPreviewSamples) {
        val container = PointCardBlockViewBlueprint.Container(background, border, rect, rect, cornerRadius, elevation)
        val button = Button(background, border, rect, rect, cornerRadius, elevation, 0.dp, text, false, true, Button.IconPosition.START, HorizontalAlignment.Center)
        val message = PointCardBlockViewBlueprint.Item.NoLogin.Message("Log in to see your points", text)
        // Both sample buttons have labels, so the filter keeps both and the preview shows two
        // buttons.
        PointCardNoLogin(
            Modifier,
            PointCardBlockViewBlueprint.Item.NoLogin(
                container, imageUri, Ratio(16f, 9f), action, eventTracking, message,
                PointCardBlockViewBlueprint.ButtonData("Log in", button, action, eventTracking),
                PointCardBlockViewBlueprint.ButtonData("Sign up", button, action, eventTracking),
            ),
            atomInterface,
        )
    }
}
