/*
 * Restarts observation of the action-bar customization whenever the back stack changes, following
 * the fragment now in R.id.content. The job stored in activity.backgroundJob is cancelled first
 * and then replaced by the job from observeActionBarCustomize. This way the listener does not keep
 * an observer running for a fragment that has left.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;

/**
 * `FragmentManager.OnBackStackChangedListener`を実装したクラス
 *
 * Fragmentのバックスタックに対する変更を監視し，
 * コンテンツFragmentのアクションバーのカスタマイズ内容の監視をやり直す．
 */
public final class MainBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * 監視の開始とキャンセルを行う`YLMainActivity`への参照を持つ．
     */
    public final YLMainActivity activity;

    public MainBackStackListener(YLMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment f = fragmentManager.findFragmentById(R.id.content);

        // With no fragment in the container, the earlier job stays active and nothing is replaced.
        if (f != null) {
            // 前回起動したコレクタはキャンセルする．
            if (activity.backgroundJob != null) {
                activity.backgroundJob.cancel(null);
            }
            activity.backgroundJob =
            ActionBarCustomizeKt.observeActionBarCustomize(
                    f,
                    new NavigationBarCoroutine(activity),
                    new ActionBarVisibilityCollector(activity, null)
            );
        }
    }
}
