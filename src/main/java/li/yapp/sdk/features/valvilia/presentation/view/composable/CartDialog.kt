/*
 * Shows the confirmation after an item is added to the cart: a close button at the top right,
 * above a white card with a title and two full-width buttons. The composable holds no state. Each
 * tap is passed unchanged to its callback, so the caller decides whether to dismiss the dialog.
 */
package li.yapp.sdk.features.valvilia.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

@Composable
fun CartDialog(
  onClickClose: () -> Unit,
  onClickBuyPage: () -> Unit,
  onClickContinueShopping: () -> Unit,
) {
  YappliTheme {
    Column(
      modifier = Modifier.fillMaxWidth(),
    ) {
      // The close button gets its tap handling from the clickable modifier, which routes taps to
      // onClickClose. align(End) pushes the button to the right edge of the outer column.
      PopupCloseButton(
        modifier = Modifier
          .clickable(onClick = onClickClose)
          .align(Alignment.End)
      )
      // The padding before the background leaves a 12dp transparent gap under the close button.
      // The padding after it insets the content by 24dp inside the white area.
      Column(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp).background(Color.White).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Text(
          text = stringResource(R.string.ec_connect_added_cart_title),
          color = Color(0xFF00174F),
        )
        // This buy-page button is filled with the title colour and has white text. The
        // continue-shopping button below is outlined in that same colour on a transparent
        // background, which sets the two actions apart.
        SmallTextButton(
          Modifier.fillMaxWidth().padding(top = 24.dp),
          stringResource(R.string.ec_connect_detail_move_buy_page),
          Color.White,
          backgroundColor = Color(0xFF00174F),
        ) {
          onClickBuyPage()
        }
        SmallTextButton(
          Modifier.fillMaxWidth().padding(top = 16.dp),
          stringResource(R.string.ec_connect_detail_continue_shopping),
          Color(0xFF00174F),
          backgroundColor = Color.Transparent,
          borderColor = Color(0xFF00174F),
          borderWidth = 2.dp,
        ) {
          onClickContinueShopping()
        }
      }
    }
  }
}
