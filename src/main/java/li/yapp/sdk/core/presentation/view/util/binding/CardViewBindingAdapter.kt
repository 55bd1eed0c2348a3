/*
 * Binding helpers for CardView. One sets the corner radius as a share of the card's shorter side
 * once its size is known; the other converts an elevation from dp to pixels.
 */
@file:JvmName("CardViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import androidx.cardview.widget.CardView
import androidx.core.view.doOnLayout

/**
 * 角丸の半径を短辺に対する割合(%)で指定する. 50で円形になる.
 */
fun setCardCornerRadiusPercent(cardView: CardView, percent: Float) {
    cardView.doOnLayout {
        // For example, a 200×100 px card at 50% gets a 50 px radius, so its short ends become
        // semicircles.
        cardView.radius = minOf(it.width, it.height) * percent / 100f
    }
}

fun setCardElevationDp(cardView: CardView, elevationDp: Float) {
    // Example: 4 dp at density 2.0 gives 8 px.
    cardView.cardElevation = elevationDp * cardView.resources.displayMetrics.density
}
