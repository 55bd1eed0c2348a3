/*
 * One View.OnClickListener class serves four unrelated click actions, chosen by the kind code
 * given at construction, with target and payload holding the objects each action needs. onClick
 * casts both fields to the types that kind expects and null-checks them before acting. The actions
 * are: clearing the application's warning target before forwarding to a wrapped listener, opening
 * the book reader for an entry, selecting a form option by id, or passing a photo cell to a view
 * holder's callback.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell;
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter;
import li.yapp.sdk.model.YLRedirectConfig;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 pick a fixed action, and any other value falls to the photo-cell branch,
     * so target and payload must match the types of the chosen branch or onClick throws
     * ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        Object payload = this.payload;
        // kind selects which captured click handler runs
        switch (this.kind) {
            case 0:
                BaseApplication baseApplication = (BaseApplication) target;
                View.OnClickListener listener = (View.OnClickListener) payload;
                Intrinsics.checkNotNullParameter(baseApplication, "$application");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // The warning target is reset before the wrapped listener runs, so that listener
                // already sees NONE.
                baseApplication.setWarningTarget(SnackbarWarningTarget.NONE);
                listener.onClick(view);
                return;
            case 1:
                YLBookDetailFragment fragment = (YLBookDetailFragment) target;
                YLBookDetailJSON.Entry entry = (YLBookDetailJSON.Entry) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(entry, "$entry");
                YLRedirectConfig.Companion companion = YLRedirectConfig.Companion;
                // Builds the redirect from the fragment, carries the entry, and names
                // YLBookReaderActivity as the screen to open.
                companion.from(fragment).entry(entry).activityClass(YLBookReaderActivity.class).redirect();
                return;
            case 2:
                InputSelectComponentItem componentItem = (InputSelectComponentItem) target;
                SelectComponentInfo.Item item = (SelectComponentInfo.Item) payload;
                int componentStable = InputSelectComponentItem.$stable;
                Intrinsics.checkNotNullParameter(componentItem, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Only the item's id is passed on, so the component item resolves the selection
                // itself.
                componentItem.selectItem(item.getId());
                return;
            default:
                CellPhotoAdapter.ViewHolder holder = (CellPhotoAdapter.ViewHolder) target;
                YLPhotoCell photoCell = (YLPhotoCell) payload;
                int holderStable = CellPhotoAdapter.ViewHolder.$stable;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(photoCell, "$photoCell");
                holder.getOnClick().invoke(photoCell);
                return;
        }
    }

    public DispatchingClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
