/*
 * Turns each navigation request from the point card view model into a screen change: login, a
 * full-screen page, a bottom-sheet dialog or an app redirect. Every branch except login calls
 * onTransitionFinished after starting the change, and a null request does nothing.
 */
package pointcard

import android.content.Intent

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry

class ScreenObserver(
    private val fragment: YLPointCardFragment,
) : Observer<YLPointCardViewModel.Screen?> {
    override fun onChanged(screen: YLPointCardViewModel.Screen?) {
        when (screen) {
            is YLPointCardViewModel.Screen.Login -> {
                fragment.launchLogin(screen.authenticationInfo)
            }
            is YLPointCardViewModel.Screen.FullScreen -> {
                val url = screen.link.url
                // Web-view links open in a tab web view hosted by a full-screen activity with a
                // slide animation. Any other URL goes to the point card full-screen activity.
                if (YLAPIUtil.isWebViewLink(fragment.requireContext(), url)) {
                    val tabFragment = TabWebViewFragment.newInstance(url)
                    FullScreenFragmentActivity.start(
                        fragment.requireActivity(),
                        tabFragment,
                        FullScreenFragmentActivity.TransitionAnimation.Slide()
                    )
                } else {
                    val intent = Intent(fragment.context, YLPointCardFullScreenActivity::class.java)
                    val entry = YLCommonEntry.makeFakeEntry(screen.link.url)
                    // The activity gets the link as a fake entry serialized to JSON under the
                    // entry key. If transitionLauncher is null nothing launches, yet the
                    // transition is still marked finished below.
                    intent.putExtras(bundleOf("entry" to YLGsonUtil.gson().toJson(entry)))
                    fragment.transitionLauncher?.launch(intent)
                }
                fragment.viewModel.onTransitionFinished()
            }
            is YLPointCardViewModel.Screen.BottomSheet -> {
                // Brightness is reset before the sheet is shown over the point card.
                fragment.viewModel.resetBrightness()
                val dialog =
                    screen.link.url.let { YLFragmentBaseBottomSheetDialog.newInstance(it) }
                dialog.show(fragment.parentFragmentManager, dialog.tag)
                fragment.viewModel.onTransitionFinished()
            }
            is YLPointCardViewModel.Screen.AppLaunch -> {
                YLRedirectConfig.from(fragment).fakeEntry(screen.link.url).redirect()
                fragment.viewModel.onTransitionFinished()
            }
            null -> {}
        }
    }
}
