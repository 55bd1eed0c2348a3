/*
 * Builds one vertical card from three inflated layouts: the photo with name and description, the
 * address with distance and a route button, and a toolbar of call, mail and web buttons. setData
 * must run first, because it stores the shop in shopData, fills every view and shows each button
 * only when its value exists. The click listeners set in init read shopData and imageIndex later.
 * Taps on the card and photo go to callBack, while the other buttons start activities directly.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.databinding.CellShopDetailEntryCellBinding
import li.yapp.sdk.databinding.ToolbarShopDetailBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

/**
 * Card with the details of one shop: photo, name, description and address, and buttons for the
 * route, a call and the shop's page.
 */
class YLShopDetailCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface CallBack {
        fun onCardClick()
        fun onImageClick(imageUrls: ArrayList<String>, index: Int)
    }

    var callBack: CallBack? = null

    lateinit var shopData: YLShopDetailData
        private set

    /**
     * Index of the photo last shown; it stays unchanged when setImagePagerItem gets an index with
     * no photo.
     */
    private var imageIndex = 0

    /**
     * Inflated without attaching, so init can add the three roots in order: card, address,
     * toolbar.
     */
    private val cardBinding = CellShopDetailCardBinding.inflate(LayoutInflater.from(context), this, false)
    private val addressBinding = CellShopDetailEntryCellBinding.inflate(LayoutInflater.from(context), this, false)
    private val toolbarBinding = ToolbarShopDetailBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        orientation = VERTICAL
        addView(cardBinding.root)
        addView(addressBinding.root)
        addView(toolbarBinding.root)
        cardBinding.root.setOnClickListener { callBack?.onCardClick() }
        cardBinding.image.setOnClickListener {
            // Hands over a new list of all photo URLs with the index on screen, so the receiver
            // can open a pager at that photo.
            callBack?.onImageClick(ArrayList(shopData.imageUrls), imageIndex)
        }
    }

    fun setData(data: YLShopDetailData) {
        shopData = data
        cardBinding.title.text = data.name
        cardBinding.summary.text = data.description
        // Starts at the first photo; with no photos the image view is hidden.
        setImagePagerItem(0)
        addressBinding.title.text = data.address
        addressBinding.summary.text = data.locationDistance?.text.orEmpty()
        addressBinding.button.visibility = if (data.latLng != null) View.VISIBLE else View.GONE
        // The route button shows only with coordinates, and the listener checks them again before
        // opening the route.
        addressBinding.button.setOnClickListener { data.latLng?.let { clickRouteButton(it) } }
        toolbarBinding.toolbarTelButton.visibility = if (data.tel.isNotEmpty()) View.VISIBLE else View.GONE
        toolbarBinding.toolbarTelButton.setOnClickListener {
            // ACTION_DIAL only fills the dialer with the number; the user still places the call.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data.tel}")))
        }
        toolbarBinding.toolbarMailButton.visibility = if (data.mail.isNotEmpty()) View.VISIBLE else View.GONE
        toolbarBinding.toolbarMailButton.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${data.mail}")))
        }
        toolbarBinding.toolbarUriButton.visibility = if (data.url.isNotEmpty()) View.VISIBLE else View.GONE
        toolbarBinding.toolbarUriButton.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url)))
        }
    }

    /**
     * Shows the image at index; an index past the end is ignored.
     */
    fun setImagePagerItem(index: Int) {
        val url = shopData.imageUrls.getOrNull(index)
        if (url == null) {
            // Index 5 of three photos, or any negative index, keeps the current photo; only an
            // empty list hides the view.
            cardBinding.image.visibility = if (shopData.imageUrls.isEmpty()) View.GONE else View.VISIBLE
            return
        }
        imageIndex = index
        cardBinding.image.visibility = View.VISIBLE
        Glide.with(cardBinding.image).load(url).into(cardBinding.image)
    }

    /**
     * Opens the route to the shop in a maps app.
     */
    fun clickRouteButton(latLng: LatLng) {
        // Example: latitude 35.5 and longitude 139.7 give destination=35.5,139.7; ACTION_VIEW lets
        // a browser or a maps app that handles the link open it.
        val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${latLng.latitude},${latLng.longitude}")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
