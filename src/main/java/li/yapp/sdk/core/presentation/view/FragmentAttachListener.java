/*
 * Restarts action bar observation each time a fragment attaches in the main content container. The
 * activity's backgroundJob is the shared state. Each such attach cancels the stored job, starts a
 * new observation of the fragment with a navigation bar collector and a visibility collector, and
 * stores the returned job so the next attach can cancel it.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;

/**
 * `FragmentOnAttachListener`を実装したクラス
 *
 * コンテンツFragmentがアタッチされたとき，
 * アクションバーのカスタマイズ内容の監視をやり直す．
 */
public final class FragmentAttachListener implements FragmentOnAttachListener {
    /**
     * 監視の開始とキャンセルを行う`YLMainActivity`への参照を持つ．
     */
    public final YLMainActivity activity;

    public FragmentAttachListener(YLMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        // Only the fragment attached to R.id.content restarts observation.
        if (fragment.getId() == R.id.content) {
            // 前回起動したコレクタはキャンセルする．
            if (activity.backgroundJob != null) {
                // Cancelling first keeps the previous fragment's collectors from running alongside
                // the new ones; null means no specific cause.
                activity.backgroundJob.cancel(null);
            }
            activity.backgroundJob =
            ActionBarCustomizeKt.observeActionBarCustomize(
                    fragment,
                    new NavigationBarCoroutine(activity),
                    new ActionBarVisibilityCollector(activity, null)
            );
        }
    }
}
