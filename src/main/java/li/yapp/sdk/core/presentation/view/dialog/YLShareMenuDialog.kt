/*
 * Shows a share menu dialog built from fragment arguments: an "other app" row, plus a camera row
 * when image sharing is allowed. onCreateDialog copies the arguments into fields, fills
 * YLShareMenuAdapter and routes each row tap to onShareItemClick before dismissing.
 * onShareItemClick tells the rows apart by their localized titles. For an image share it loads the
 * image through YLGlideSupport, writes a JPEG to the cache directory and opens a share chooser;
 * for the camera row it saves the image to pictures and shows an alert. After every tap it reports
 * a category and the row title to the optional listener.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.NewRelic

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.YLFileUtil
import li.yapp.sdk.databinding.CellShareMenuBinding
import li.yapp.sdk.model.YLShareItem
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLShareMenuDialog : Hilt_YLShareMenuDialog() {

    /**
     * Keys under which newInstance stores arguments and onCreateDialog reads them back, so both
     * sides must use the same constants.
     */
    companion object {
        const val ARGS_CAN_IMAGE_SHARE = "ARGS_CAN_IMAGE_SHARE"
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_ID = "ARGS_ID"
        const val ARGS_IMAGE_URL_STRING = "ARGS_IMAGE_URL_STRING"
        const val ARGS_MIME_TYPE = "ARGS_MIME_TYPE"
        const val ARGS_SHARE_URL_STRING = "ARGS_SHARE_URL_STRING"

        const val SHARE_MENU_DIALOG_TAG = "SHARE_MENU_DIALOG_TAG"

        /**
         * Only packs the six values into the arguments Bundle so they survive fragment
         * re-creation; the fields are filled later, in onCreateDialog.
         */
        @JvmStatic
        fun newInstance(
            canImageShare: Boolean,
            title: String,
            id: String,
            imageUrlString: String,
            mimeType: String,
            shareUrlString: String
        ): YLShareMenuDialog {
            val args = Bundle()
            args.putBoolean(ARGS_CAN_IMAGE_SHARE, canImageShare)
            args.putString(ARGS_TITLE, title)
            args.putString(ARGS_ID, id)
            args.putString(ARGS_IMAGE_URL_STRING, imageUrlString)
            args.putString(ARGS_MIME_TYPE, mimeType)
            args.putString(ARGS_SHARE_URL_STRING, shareUrlString)
            val fragment = YLShareMenuDialog()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Optional; when null, the report at the end of onShareItemClick is skipped.
     */
    var listener: OnShareItemClickListener? = null

    /* args */
    private var canImageShare = false
    /**
     * Defaults stay in place when arguments are null or a key is absent, because getString and
     * getBoolean are given these same fallbacks.
     */
    private var title = ""
    private var id = ""
    private var imageUrl = ""
    private var mimeType = ""
    private var shareUrl = ""

    /**
     * Replaced with a fresh list on each onCreateDialog, so rows never pile up across
     * re-creations.
     */
    private var shareItems = arrayListOf<YLShareItem>()
    /**
     * Holds WRITE_EXTERNAL_STORAGE only below Android Q and is empty on Q and later.
     */
    private val permissions: List<PermissionManager.Permission> = listOfNotNull(
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) PermissionManager.Permission.WRITE_EXTERNAL_STORAGE else null
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            canImageShare = it.getBoolean(ARGS_CAN_IMAGE_SHARE, false)
            title = it.getString(ARGS_TITLE, "")
            id = it.getString(ARGS_ID, "")
            imageUrl = it.getString(ARGS_IMAGE_URL_STRING, "")
            mimeType = it.getString(ARGS_MIME_TYPE, "")
            shareUrl = it.getString(ARGS_SHARE_URL_STRING, "")
        }
        val b = AlertDialog.Builder(
            context,
        )
            .setTitle(getString(R.string.share_menu_title))

        // If context is null, this ListView gets no adapter or click handler, and the dialog shows
        // an empty list.
        val lv = ListView(context)

        context?.let { context ->
            val adapter = YLShareMenuAdapter(context)

            // Row order is fixed: "other app" first, then camera only when canImageShare; with
            // canImageShare false the menu has a single row.
            shareItems = arrayListOf()
            shareItems.add(YLShareItem(R.drawable.action_share, context.getString(R.string.share_menu_other_app)))
            if (canImageShare) {
                shareItems.add(YLShareItem(R.drawable.action_camera, context.getString(R.string.share_menu_camera)))
            }
            adapter.setListItems(shareItems)
            lv.adapter = adapter
            // The row title is the only thing passed on, and dismiss runs as soon as
            // onShareItemClick returns. The Glide callbacks run later and use the captured
            // activity rather than the fragment's context.
            lv.setOnItemClickListener { parent, _, position, _ ->
                val item = parent.adapter.getItem(position) as YLShareItem
                onShareItemClick(item.title, requireActivity())
                this.dismiss()
            }
        }

        b.setView(lv)

        return b.create()
    }

    /**
     * Matches itemTitle against the same string resources used to build the rows, so a title
     * change must be made in both places.
     */
    private fun onShareItemClick(itemTitle: String, activity: FragmentActivity) {
        if (itemTitle == activity.getString(R.string.share_menu_other_app)) {
            // Takes the image path only when sharing is allowed and a URL exists. Otherwise it
            // shares text only if shareUrl is set; with neither, nothing is shared, but the
            // listener still fires.
            if (canImageShare && imageUrl.isNotEmpty()) {
                YLGlideSupport.with(activity)
                    .load(imageUrl, object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            try {
                                // create file name
                                val fileName: String = Uri.parse(imageUrl).lastPathSegment
                                    ?: YLFileUtil.defaultImageFileName
                                // Writes one JPEG copy at quality 100 into the stream that
                                // createPicturesFile provides for the new entry.
                                UriUtil.createPicturesFile(activity, fileName, "image/jpeg") { uri ->
                                    activity.contentResolver.openOutputStream(uri, "w")?.use {
                                        resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                    }
                                }
                                // create dir path
                                val mOneCacheFolder = File(activity.cacheDir, "images")
                                // create file
                                val sharingFile = File(mOneCacheFolder, fileName)
                                if (!mOneCacheFolder.exists()) {
                                    mOneCacheFolder.mkdirs()
                                }
                                FileOutputStream(sharingFile).use {
                                    resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                }
                                // getUriForFile needs the provider registered under this authority
                                // to cover the images cache directory.
                                val uri = FileProvider.getUriForFile(
                                    activity,
                                    activity.getString(R.string.fileProvider_authorities),
                                    sharingFile
                                )
                                // Sends the title-plus-URL text together with the image stream,
                                // typed with the mimeType argument.
                                ShareCompat.IntentBuilder(activity)
                                    .setText(getShareText())
                                    .setType(mimeType)
                                    .setChooserTitle(activity.getText(R.string.share_menu_title))
                                    .setStream(uri)
                                    .startChooser()
                            } catch (e: IOException) {
                                // An IOException from either write shows a toast and reports the
                                // exception to NewRelic with a fixed error tag.
                                Toast.makeText(activity, R.string.no_data_found, Toast.LENGTH_LONG).show()
                                NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-78") )
                            }
                        }

                        // The bitmap is used only inside onResourceReady, so nothing needs
                        // releasing here.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else if (shareUrl.isNotEmpty()) {
                // Sends plain text only, built by getShareText.
                ShareCompat.IntentBuilder(activity)
                    .setType("text/plain")
                    .setText(getShareText())
                    .setChooserTitle(activity.getText(R.string.share_menu_title))
                    .startChooser()
            }
        } else if (itemTitle == activity.getString(R.string.share_menu_camera)) {
            // Saves the loaded bitmap under the default image file name. The alert appears only if
            // createPicturesFile calls back with a uri.
            YLGlideSupport.with(activity)
                .load(imageUrl, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val filename = YLFileUtil.defaultImageFileName
                        UriUtil.createPicturesFile(activity, filename, "image/jpeg") { uri ->
                            activity.contentResolver.openOutputStream(uri, "w")?.use {
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
                            }
                            // uri.toString() is never null, so this call always shows the
                            // image_saved message.
                            showWallPaperAlert(activity, uri.toString())
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

        // The category is the first non-empty value among title, id and imageUrl, else "". For
        // example, an empty title with id "42" gives "42".
        listener?.onItemClick(
            when {
                title.isNotEmpty() -> title
                id.isNotEmpty() -> id
                imageUrl.isNotEmpty() -> imageUrl
                else -> ""
            },
            itemTitle
        )
    }

    /**
     * With a null path it shows image_not_saved instead. Because the dialog is not cancelable,
     * only the Close button dismisses it.
     */
    private fun showWallPaperAlert(context: Context, filePath: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.notification))
        if (filePath != null) {
            builder.setMessage(context.getString(R.string.image_saved, filePath))
        } else {
            builder.setMessage(context.getString(R.string.image_not_saved))
        }
        builder.setPositiveButton(context.getString(R.string.close), null)
        builder.setCancelable(false)
        builder.create().show()
    }

    /**
     * A title of "News" with an empty shareUrl gives "News"; with a URL set, the result is "News",
     * a newline, then the URL.
     */
    private fun getShareText(): String {
        return if (shareUrl.isEmpty()) {
            "$title"
        } else {
            "$title\n$shareUrl"
        }
    }

    /**
     * Stores each row's data binding in the view tag, so recycled rows are rebound without being
     * inflated again.
     */
    class YLShareMenuAdapter(
        context: Context
    ) : BaseAdapter() {

        private val inflater: LayoutInflater = LayoutInflater.from(context)
        private var items: ArrayList<YLShareItem> = arrayListOf()

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): YLShareItem = items[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position)
            val view: View
            val binding: CellShareMenuBinding
            // The cast on the else branch depends on every convertView having come from this
            // inflate path with its binding stored in the tag.
            if (convertView == null) {
                binding = CellShareMenuBinding.inflate(inflater, parent, false)
                view = binding.root
                view.tag = binding
            } else {
                view = convertView
                binding = view.tag as CellShareMenuBinding
            }
            binding.setItem(item)
            return view
        }

        /**
         * Keeps the given list itself and does not call notifyDataSetChanged, so it must be called
         * before the adapter is attached, as onCreateDialog does.
         */
        fun setListItems(listItems: ArrayList<YLShareItem>) {
            this.items = listItems
        }
    }

    /**
     * category is the value chosen at the end of onShareItemClick; title is the tapped row's
     * title.
     */
    interface OnShareItemClickListener {
        fun onItemClick(category: String, title: String)
    }
}
