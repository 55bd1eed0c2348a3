/*
 * Hosts the barcode reader fragment and turns a read value into the activity result. onCreate
 * copies the completion string and history flag from the launching intent into fields, then passes
 * them to the fragment. finishActivity later reads those same fields, so it depends on onCreate
 * having run first. It builds the result with createCompletionIntent, records valid reads through
 * keepRead, and then closes with RESULT_OK.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window

import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.hideStatusBar
import li.yapp.sdk.core.util.YLLogger
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository

@AndroidEntryPoint
class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity() {
    companion object {
        const val RC_HANDLE_GMS = 9001

        /**
         * These keys name both the result extras read by callers and the launch extras read in
         * onCreate.
         */
        const val INTENT_RESULT_BARCODE = "INTENT_RESULT_BARCODE"

        const val EX_BARCODE_FORMATS = "EX_BARCODE_FORMATS"
        const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"
        const val EX_IS_VALID_BARCODE = "EX_IS_VALID_BARCODE"
        const val EX_HISTORY = "EX_HISTORY"

        private const val TAG = "YLBarcodeReaderActivity"

        /** A valid read: the history keeps it where it should, and its read event is sent (the activity's and the tab's reader). */
        fun keepRead(context: Context, scope: CoroutineScope, repository: YLBarcodeReaderHistoryRepository, isHistory: Boolean, barcodeCompletion: String?, value: String) {
            // A save needs three things: the history flag, a value that YLUri does not report as
            // isYappli, and a non-null completion. The save runs on the IO dispatcher and failures
            // are only logged.
            if (isHistory && !YLUri(context, value).isYappli()) {
                barcodeCompletion?.let { completion ->
                    scope.launch(Dispatchers.IO) {
                        runCatching {
                            repository.save(completion, value)
                        }.onFailure { exception ->
                            YLLogger.d(TAG, exception.message)
                        }
                    }
                }
            }
            // The analytics event is sent on every call, whether or not anything was saved.
            AnalyticsManager.sendEventForCodeReaderRead(context, value)
        }

        @JvmStatic
        fun createCompletionIntent(displayValue: String?, completion: String?): Intent {
            val intent = Intent()
            val bundle = Bundle()
            // A null or empty value puts a flag in the bundle, but the bundle is never attached,
            // so the returned Intent has no extras and finishActivity skips keepRead.
            if (displayValue.isNullOrEmpty()) {
                bundle.putBoolean(EX_IS_VALID_BARCODE, false)
            } else {
                // Only half-width alphanumeric values count as valid. For any other value, the
                // extras hold just EX_IS_VALID_BARCODE set to false.
                if (YLStringUtil.isHalfWidthAlphanumeric(displayValue)) {
                    completion?.let {
                        // An empty completion adds no completion extra, but the barcode is still
                        // returned as valid.
                        if (it.isNotEmpty()) {
                            bundle.putString(
                                EX_BARCODE_COMPLETION,
                                if (it.contains("##BARCODE_URL_REPLACEMENT##")) {
                                    // The placeholder is replaced with the value URL-encoded
                                    // twice, while plain appending URL-encodes it once.
                                    it.replace(
                                        "##BARCODE_URL_REPLACEMENT##",
                                        encodeTwice(displayValue)
                                    )
                                } else {
                                    "$it${encodeOnce(displayValue)}"
                                }
                            )
                        }
                    }
                    // This extra is set for every value that passes the check, with or without a
                    // completion, so finishActivity uses its presence to detect a valid read.
                    bundle.putString(INTENT_RESULT_BARCODE, displayValue)
                    bundle.putBoolean(EX_IS_VALID_BARCODE, true)
                } else {
                    bundle.putBoolean(EX_IS_VALID_BARCODE, false)
                }
                intent.putExtras(bundle)
            }

            return intent
        }

        /**
         * 二重URLエンコード
         */
        @JvmStatic
        fun encodeTwice(displayValue: String): String {
            // Encoding twice escapes the percent signs from the first pass: "a/b" becomes "a%2Fb"
            // and then "a%252Fb". If UTF-8 were unsupported, the raw value would be returned.
            return try {
                URLEncoder.encode(
                    URLEncoder.encode(displayValue, "UTF-8"),
                    "UTF-8"
                )
            } catch (e: UnsupportedEncodingException) {
                displayValue
            }
        }

        /**
         * URLエンコード
         */
        @JvmStatic
        fun encodeOnce(displayValue: String): String {
            // Encoding once turns "a/b" into "a%2Fb". The raw value is returned only if the
            // encoding throws.
            return try {
                URLEncoder.encode(displayValue, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                displayValue
            }
        }
    }

    /**
     * Hilt fills this during super.onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var repository: YLBarcodeReaderHistoryRepository

    /**
     * This keeps its null default when onCreate sees no intent, and finishActivity reuses it when
     * building the result.
     */
    private var barcodeCompletion: String? = null
    private var isHistory: Boolean = false

    fun finishActivity(displayValue: String) {
        // INTENT_RESULT_BARCODE is present only for a valid value, so keepRead runs only for valid
        // reads.
        val intent = createCompletionIntent(displayValue, barcodeCompletion)

        // コードが読み取れていたら、閉じた後の処理
        intent.getStringExtra(INTENT_RESULT_BARCODE)?.let {
            keepRead(this, lifecycleScope, repository, isHistory, barcodeCompletion, it)
        }
        // RESULT_OK is set for invalid reads too, so callers must check EX_IS_VALID_BARCODE or the
        // barcode extra.
        setResult(RESULT_OK, intent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_reader)
        // バーコード撮影時コントローラー非表示
        val window: Window = this.window
        // The status bar is hidden while the camera screen is showing.
        window.hideStatusBar()

        // When EX_BARCODE_FORMATS is absent, the format defaults to 256. Without an intent, the
        // fragment is built with no arguments and both fields keep their defaults.
        val fragment = if (intent != null) {
            barcodeCompletion = intent.getStringExtra(EX_BARCODE_COMPLETION)
            isHistory = intent.getBooleanExtra(EX_HISTORY, false)
            YLBarcodeReaderFragment.newInstance(
                intent.getIntExtra(EX_BARCODE_FORMATS, 256),
                isHistory,
                barcodeCompletion
            )
        } else {
            YLBarcodeReaderFragment()
        }

        // replace removes any fragment already in R.id.content, so the container holds only this
        // reader fragment.
        supportFragmentManager.commit {
            replace(R.id.content, fragment)
        }
    }
}
