/*
 * Pins a tab title to the parent's bottom with a 7dp margin and centres it horizontally. It holds
 * no state, so one shared instance serves every tab.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class TabTitleConstraints() : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        with(scope) {
            bottom.linkTo(parent.bottom, margin = 7.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
    companion object {
        val instance = TabTitleConstraints()
    }
}
