/*
 * Full-screen host that shows either the point card login page or a YLRootFragment built from the
 * launching intent's extras. When the root fragment redirects, the activity does not navigate
 * itself. It returns the link as JSON under "link" with RESULT_OK and finishes, leaving the caller
 * to follow it.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLLink

/**
 * ポイントカード/クーポンの専用フルスクリーンActivity
 */
@AndroidEntryPoint
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity(), YLRootFragment.OnRedirectListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_toolbar)
        // A point card's login page signs the member in on a page of its own.
        if (intent.getBooleanExtra(EX_LOGIN, false)) supportFragmentManager.commit {
            // The login page receives all of the intent's extras as its arguments.
            replace(R.id.fragment_container, YLPointCardLoginFragment().apply { arguments = intent.extras })
        } else supportFragmentManager.commit {
            val yLRootFragment = YLRootFragment()
            // Marks the root fragment as shown outside a tab bar. With no extras, the arguments
            // stay null and no flag is set.
            yLRootFragment.arguments = intent.extras?.apply { putBoolean("BUNDLE_IS_IN_TAB_BAR", false) }
            // Registering the activity routes the root fragment's redirects to onRedirect below.
            yLRootFragment.onRedirectListener = this@YLPointCardFullScreenActivity
            replace(R.id.fragment_container, yLRootFragment)
        }
    }

    override fun onRedirect(link: YLLink): Boolean {
        val resultIntent = Intent()
        resultIntent.putExtra("link", YLGsonUtil.gson().toJson(link))
        // ①このActivityの結果を設定して
        setResult(RESULT_OK, resultIntent)
        // ②このActivityを消す
        finish()
        // trueを返して、手動で遷移ができることを伝える
        return true
    }

    companion object {
        /**
         * Boolean extra that selects the login page. When it is absent, it reads as false and the
         * root fragment is shown.
         */
        const val EX_LOGIN = "EX_LOGIN"
    }
}
