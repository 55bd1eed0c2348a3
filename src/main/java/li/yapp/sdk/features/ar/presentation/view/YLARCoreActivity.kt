package li.yapp.sdk.features.ar.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.databinding.ActivityArcoreBinding

/**
 * Full screen host of the AR camera. A tap on a marker ends it with the marker's link as result.
 */
@AndroidEntryPoint
class YLARCoreActivity : Hilt_YLARCoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityArcoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val requestUrl = intent.getStringExtra(EXTRA_REQUEST_URL).orEmpty()
            supportFragmentManager.commit {
                replace(binding.content.id, YLARCoreAugmentedImageFragment.newInstance(requestUrl))
            }
        }
    }

    /**
     * Ends the screen, handing the link to open back to the caller.
     */
    fun finishActivity(transitionUrl: String) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_TRANSITION_URL, transitionUrl))
        finish()
    }

    companion object {
        const val EXTRA_REQUEST_URL = "EXTRA_REQUEST_URL"
        const val EXTRA_TRANSITION_URL = "EXTRA_TRANSITION_URL"
    }
}
