package li.yapp.sdk.features.form2.presentation.view

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Opens the page the form names to show after it closes.
 */
internal class ScreenAction(
    private val screen: Form2ViewModel.Screen.Exit,
) : BaseApplication.MainActivityRunnable {
    override fun run(mainActivity: YLMainActivity) {
        YLRouter.redirectToFakeEntry(mainActivity, screen.nextScreenUrl)
    }
}
