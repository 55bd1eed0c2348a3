/*
 * Keeps scroll-menu customization observation tied to the fragment in R.id.content_fragment of
 * YLRootFragment's child fragment manager, reacting to back-stack changes. It tells rootFragment
 * about the new content fragment and cancels the job held in rootFragment.scrollMenuCustomizeJob.
 * It then stores the new job from observeScrollMenuCustomize. RootFragmentCallbacks writes the
 * same field on attach.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

/**
 * `FragmentManager.OnBackStackChangedListener`を実装したクラス
 *
 * Fragmentのバックスタックに対する変更を監視し，
 * コンテンツFragmentのスクロールメニューのカスタマイズ内容の監視をやり直す．
 */
public final class RootBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * 監視の開始とキャンセルを行う`YLRootFragment`への参照を持つ．
     */
    public final YLRootFragment rootFragment;

    public RootBackStackListener(YLRootFragment rootFragment) {
        this.rootFragment = rootFragment;
    }


    @Override
    public final void onBackStackChanged() {
        FragmentManager fragmentManager = rootFragment.getChildFragmentManager();
        Fragment f = fragmentManager.findFragmentById(R.id.content_fragment);

        // An empty container leaves the current job and content fragment untouched.
        if (f != null) {
            rootFragment.onContentFragmentChanged(f);
            if (rootFragment.scrollMenuCustomizeJob != null) {
                rootFragment.scrollMenuCustomizeJob.cancel(null);
            }
            rootFragment.scrollMenuCustomizeJob =
                    ScrollMenuCustomizeKt.observeScrollMenuCustomize(f, new ScrollMenuCustomizeCollector(rootFragment));
        }
    }
}
