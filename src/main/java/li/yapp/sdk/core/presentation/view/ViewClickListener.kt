/*
 * Routes clicks for several unrelated views through one listener: the integer type fixed at
 * construction decides which class target is cast to and what a click does, from selecting a root
 * tab to opening a point card barcode screen, checking in at a shop or requesting a route.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import android.widget.Button
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.support.YLRakutenPointCard

/**
 * type and target must match, since a wrong target class fails its cast only when the view is
 * clicked.
 */
internal class ViewClickListener(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            TYPE_ROOT -> {
                val target = this.target as YLRootFragment
                // The clicked view must be a Button whose tag holds a whole number; a tag of "2"
                // selects tab 2.
                target.selectTab(Integer.parseInt((v as Button).tag.toString()), false)
            }
            TYPE_OPEN_RAKUTEN_POINT_CARD -> {
                val target = this.target as YLMainViewModel
                // バーコードウィンドウを開く
                YLRakutenPointCard.newBarcodeIntent(target.application)?.let{
                    // Nothing opens when no intent is returned or the view's context yields no
                    // activity.
                    v.context.getActivity()?.startActivity(it)
                }
            }
            TYPE_SHOP_CHECKIN -> {
                val target = this.target as YLShopListDialog

                // Analytics and the check-in dialog run only when the tag carries shop data;
                // otherwise the click just closes the list.
                if ( v.tag is CheckinShopData ){
                    val data = v.tag as CheckinShopData

                    //チェックイン完了通知
                    AnalyticsManager.sendEventForGPSCheckin(target.requireActivity(), data.analytics)


                    val fm = target.requireActivity().supportFragmentManager
                    YLCheckinDialog.show(
                        fm,
                        data.title,
                        target.requireActivity().getString(R.string.checkin_dialog_checkin_complete),
                        data.transitionUrl
                        )
                }

                target.dismiss()
            }
            else -> {
                // Every type other than the three constants ends here, and no route is requested
                // when the shop has no coordinates.
                val target = this.target as YLShopDetailCard
                target.shopData.latLng?.let { target.clickRouteButton(it) }
            }
        }
    }

    companion object {
        const val TYPE_ROOT = 0
        const val TYPE_OPEN_RAKUTEN_POINT_CARD = 1
        const val TYPE_SHOP_CHECKIN = 2
    }
}
