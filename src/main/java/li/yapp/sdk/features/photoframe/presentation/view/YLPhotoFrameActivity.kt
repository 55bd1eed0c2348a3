/*
 * Hosts the photo frame screen. It reads the request url from the launching intent and, on first
 * creation only, adds a fragment built from that url to the content container.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import java.security.InvalidParameterException

/**
 * フォトフレーム表示＆撮影するActivity
 */
@AndroidEntryPoint
class YLPhotoFrameActivity : Hilt_YLPhotoFrameActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_frame)

        // A missing url extra makes onCreate throw InvalidParameterException, so every launch must
        // put EX_REQUEST_URL.
        val requestUrl = intent.getStringExtra(EX_REQUEST_URL) ?: throw InvalidParameterException()
        val fragment = YLPhotoFrameFragment.newInstance(requestUrl)

        // On recreation the fragment manager restores the earlier fragment, so adding again would
        // stack a duplicate; the fragment built above then goes unused.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.content, fragment)
                .commit()
        }
    }

    companion object {
        const val EX_REQUEST_URL = "EX_REQUEST_URL"
    }
}
