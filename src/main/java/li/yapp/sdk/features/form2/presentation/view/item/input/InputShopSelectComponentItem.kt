package li.yapp.sdk.features.form2.presentation.view.item.input

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A select input over shops. context is the activity, used to open the app's settings when the
 * location permission is needed for the nearby shops.
 */
class InputShopSelectComponentItem(
    componentInfo: InputShopSelectComponentInfo,
    viewModel: Form2ViewModel,
    lifecycleOwner: LifecycleOwner,
    val context: Activity,
) : InputSelectComponentItem(componentInfo, viewModel, lifecycleOwner)
