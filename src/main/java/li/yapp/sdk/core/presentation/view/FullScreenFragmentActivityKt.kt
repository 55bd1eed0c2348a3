/*
 * Launches FullScreenFragmentActivity through an ActivityResultLauncher, so the caller can receive
 * a result from it. The extras are written under literal keys that must match the private
 * constants in the activity's companion, and scene-transition options are passed only when an
 * animation is given.
 */
@file:JvmName("FullScreenFragmentActivityKt")

package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

/**
 * 引数のActivityResultLauncherが、引数のActivityにFragmentを全画面表示するActivityを開くようにする。
 *
 * @param activity Launcherが起動されるActivityのインスタンス
 * @param fragment 新規に開くFragment
 */
fun ActivityResultLauncher<Intent>.launchFullScreenFragmentActivity(
    activity: Activity,
    fragment: Fragment,
    animation: FullScreenFragmentActivity.TransitionAnimation? = null,
    sharedElements: List<Pair<View, String>> = emptyList()
) {
    // Forwards the fragment's class and current arguments; the activity creates a fresh instance
    // from them.
    launchFullScreenFragmentActivity(
        activity,
        fragment.javaClass,
        fragment.arguments,
        animation,
        sharedElements
    )
}

/**
 * 引数のActivityResultLauncherが、引数のActivityにFragmentを全画面表示するActivityを開くようにする。
 *
 * @param activity Launcherが起動されるActivityのインスタンス
 * @param fragmentClass 新規に開くFragmentのクラス
 * @param fragmentArguments 新規に開くFragmentに渡すArguments
 */
fun ActivityResultLauncher<Intent>.launchFullScreenFragmentActivity(
    activity: Activity,
    fragmentClass: Class<out Fragment>,
    fragmentArguments: Bundle?,
    animation: FullScreenFragmentActivity.TransitionAnimation? = null,
    sharedElements: List<Pair<View, String>> = emptyList()
) {
    val intent = Intent(activity, FullScreenFragmentActivity::class.java).apply {
        // These literal keys must stay equal to the activity's KEY_ constants, or onCreate will
        // not find the extras.
        putExtra("fragmentClassName", fragmentClass.name)
        putExtra("fragmentArguments", fragmentArguments)
        putExtra("transitionAnimation", animation)
    }

    // Without an animation the shared elements are dropped and the launcher gets no options.
    val animationOptions = if (animation != null) {
        val pairs = sharedElements.map { androidx.core.util.Pair(it.first, it.second) }.toTypedArray()
        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
    } else {
        null
    }

    launch(intent, animationOptions)
}
