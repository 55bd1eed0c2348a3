package li.yapp.sdk.core.presentation.util

import android.app.Activity
import androidx.activity.result.ActivityResult

/**
 * [AnywhereActivityResultLauncher]で起動した画面の結果を受け取る.
 * 結果を受け取る時に引数なしのコンストラクタで生成される.
 */
interface AnywhereActivityResultCallback {
    fun onActivityResult(activity: Activity, result: ActivityResult)
}
