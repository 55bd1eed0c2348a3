/*
 * Lays out the icon box of a tab. It spans the full width of the parent, starts at the parent's
 * top, and ends either 1dp above the title or at the parent's bottom when the title is hidden.
 * fillToConstraints sizes the box to exactly the space these links leave.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

class TabItemLayoutConstraints(
    private val bluePrint: TabItemBluePrint,
    private val textRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        with(scope) {
            top.linkTo(parent.top)
            if (!bluePrint.isTextHidden) {
                // Because of this link, the title's own position fixes how tall the icon area can
                // be.
                bottom.linkTo(textRef.top, margin = 1.dp)
            } else {
                bottom.linkTo(parent.bottom)
            }

            start.linkTo(parent.start)
            end.linkTo(parent.end)

            visibility = Visibility.Visible
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
