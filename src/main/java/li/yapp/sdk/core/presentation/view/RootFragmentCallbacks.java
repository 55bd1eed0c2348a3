/*
 * Restarts scroll-menu customization observation when a fragment attaches to the root fragment's
 * content container. It runs the same notify, cancel and replace steps on
 * rootFragment.scrollMenuCustomizeJob as RootBackStackListener. Whichever listener fires, the
 * newest content fragment's job replaces the earlier one.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import li.yapp.sdk.R;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

/**
 * `FragmentOnAttachListener`を実装するクラス．
 *
 * コンテンツFragmentがアタッチされたとき，
 * ・スクロールメニューのカスタマイズ内容の監視のためのコルーチンのキャンセル
 * ・起動
 * を行う．
 */
public final class RootFragmentCallbacks implements FragmentOnAttachListener {
    /**
     * 監視の開始とキャンセルを行う`YLRootFragment`への参照を持つ．
     */
    public final YLRootFragment rootFragment;

    public RootFragmentCallbacks(YLRootFragment rootFragment) {
        this.rootFragment = rootFragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {

        // Fragments attached with any other container id are ignored, and the current job keeps
        // running.
        if (fragment.getId() == R.id.content_fragment) {
            rootFragment.onContentFragmentChanged(fragment);
            if (rootFragment.scrollMenuCustomizeJob != null) {
                rootFragment.scrollMenuCustomizeJob.cancel(null);
            }
            rootFragment.scrollMenuCustomizeJob =
                    ScrollMenuCustomizeKt.observeScrollMenuCustomize(fragment, new ScrollMenuCustomizeCollector(rootFragment));
        }
    }
}
