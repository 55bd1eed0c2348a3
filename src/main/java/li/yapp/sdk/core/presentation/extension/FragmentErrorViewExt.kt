/*
 * Shows and removes a full-size Compose error screen inside a fragment's layout. showErrorView
 * builds the screen for the chosen action, tags it with the binding class name, and attaches it
 * with params that fill the parent for each supported container type; other parents throw, and so
 * does a default parent when the fragment view is not a ViewGroup. hideErrorView finds the screen
 * again by that tag and removes it. For a LinearLayout the visible siblings are hidden and their
 * indexes stored on the error view, so hideErrorView must get the same parent to restore them.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.databinding.ViewFragmentErrorBinding
import java.security.InvalidParameterException

/**
 * エラーViewを表示する
 */
fun Fragment.showErrorView(
    errorType: FragmentErrorViewErrorType,
    action: FragmentErrorViewAction,
    animated: Boolean = true,
    parentView: ViewGroup = this.view as? ViewGroup ?: throw InvalidParameterException()
): View {
    // Each branch wraps ErrorScreen in YappliTheme; only the icon, label and click handler differ.
    val errorBinding = when(action) {
        FragmentErrorViewAction.BackToTheForward -> {
            ComposeView(requireContext()).apply {
                setContent {
                    // Back pops the stack of the manager holding the enclosing YLRootFragment when
                    // the parent fragment is one, otherwise this fragment's own parent manager.
                    YappliTheme { ErrorScreen(Modifier.fillMaxSize(), errorType, R.drawable.ic_arrow_left, R.string.common_back_to_the_forward){
                        ((parentFragment as? YLRootFragment)?.parentFragmentManager ?: parentFragmentManager)
                            .popBackStack()
                    } }
                }
            }
        }
        is FragmentErrorViewAction.Reload -> {
            ComposeView(requireContext()).apply {
                setContent {
                    YappliTheme { ErrorScreen(Modifier.fillMaxSize(), errorType, R.drawable.ic_reload, R.string.common_text_reload){
                        action.onReload()
                    } }
                }
            }
        }
    }

    // タグを付与しておく
    errorBinding.tag = ViewFragmentErrorBinding::class.qualifiedName

    // Runs before the view is added so the transition captures the layout change.
    if (animated) {
        TransitionManager.beginDelayedTransition(parentView, null)
    }

    when (parentView) {
        is FrameLayout -> {
            parentView.addView(
                errorBinding,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        is ConstraintLayout -> {
            // ConstraintSet connects views by id, so the view needs one before constraints are
            // set.
            errorBinding.apply {
                id = View.generateViewId()
            }
            parentView.addView(
                errorBinding,
                ConstraintLayout.LayoutParams(0, 0)
            )
            // clone copies the current constraints of every child, so applyTo keeps them and only
            // adds the four edges pinning the error view to the parent; with 0x0 params this
            // stretches it over the whole layout.
            ConstraintSet().apply {
                clone(parentView)
                connect(errorBinding.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(errorBinding.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(errorBinding.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(errorBinding.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(parentView)
            }
        }
        is RelativeLayout -> {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // Rules for every side pin the view to the parent edges along with MATCH_PARENT.
                addRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            parentView.addView(
                errorBinding,
                params
            )
        }
        is LinearLayout -> {
            // 表示中の子Viewを非表示にし、そのindexを保持
            val views = parentView.children.filter { it.visibility == View.VISIBLE }.toList()
            // Hidden siblings would otherwise share the space; their indexes are stored under tag
            // key R.id.error_view_hidden_children so hideErrorView can show them again.
            views.forEach { it.visibility = View.GONE }
            // Example: with children 0 and 2 visible and 1 gone, the tag holds [0, 2]; the error
            // view is appended after them, so these indexes stay valid.
            errorBinding.setTag(
                R.id.error_view_hidden_children,
                views.map(parentView::indexOfChild)
            )
            // 並び方向はweight 1で残りの領域を埋め、交差方向は親いっぱいに広げる
            val params = LinearLayout.LayoutParams(
                if (parentView.orientation == LinearLayout.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else 0,
                if (parentView.orientation == LinearLayout.HORIZONTAL) ViewGroup.LayoutParams.MATCH_PARENT else 0,
                1f
            )
            parentView.addView(errorBinding, params)
        }
        else -> throw IllegalStateException("未対応のViewです")
    }
    // Callers may keep the view, but hideErrorView does not need it since it searches by tag.
    return errorBinding
}

/**
 * エラーViewを非表示にする
 */
fun Fragment.hideErrorView(
    animated: Boolean = true,
    parentView: ViewGroup = this.view as? ViewGroup ?: throw InvalidParameterException()
) {
    // Returns null when no error view is shown; removeView then does nothing, and the tag lookup
    // below is skipped.
    val errorBinding = parentView.findViewWithTag<View>(ViewFragmentErrorBinding::class.qualifiedName)
    if (animated) {
        TransitionManager.beginDelayedTransition(parentView, null)
    }
    parentView.removeView(errorBinding)
    // Checks parentView, so a LinearLayout passed in explicitly under a different root also
    // gets its siblings restored.
    if (parentView is LinearLayout) {
        // 非表示にした子Viewを再表示
        errorBinding?.getTag(R.id.error_view_hidden_children)?.let {
            // The tag is read back untyped, so a non-list value or non-Int entries are skipped
            // rather than cast.
            val indexs = it as? List<*>
            indexs?.filterIsInstance<Int>()?.forEach {
                // Relies on the parent's children keeping their positions since showErrorView.
                parentView.getChildAt(it).visibility = View.VISIBLE
            }
        }
    }
}
