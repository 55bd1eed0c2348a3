/*
 * Opens the first entry of a video feed. Streamable media types go to VideoPlayerActivity, and any
 * other link is read as a path holding a video id, which is opened through a vnd.youtube: intent
 * after screen tracking.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import li.yapp.sdk.model.gson.YLEntry

class VideoRedirect(
    private val context: Context
) : (YLVideoJSON) -> Unit  {

    override fun invoke(data: YLVideoJSON) {
        // Only the first entry is used; the feed must hold at least one entry, and that entry must
        // be a YLEntry.
        val entry = data.feed.entry[0] as YLEntry
        val link = entry.link
        val url = link?.get(0)?.href ?: ""
        val mime = link?.get(0)?.type ?: ""
        val videoPlayIntent =
            if (mime.startsWith("video/") || mime == "application/x-mpegURL" || mime == "application/vnd.apple.mpegURL") {
                VideoPlayerActivity.createVideoIntent(
                    context,
                    url,
                    true,
                    entry.title ?: "",
                    entry.id
                )
            } else {
                if (context is Activity) {
                    AnalyticsManager.sendScreenTrackingForVideoPlay(
                        context,
                        entry.title,
                        entry.id
                    )
                }
                // The id is the third path segment: path /embed/abc splits to ["", "embed",
                // "abc"], which gives abc. A path with fewer segments makes get(2) throw.
                val videoId = Uri.parse(url).path?.split("/")?.toTypedArray()?.get(2) ?: ""
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                intent.putExtra("VIDEO_ID", videoId)
                intent
            }
        context.startActivity(videoPlayIntent)
    }
}
