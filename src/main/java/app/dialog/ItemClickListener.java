/*
 * List item click listener for two screens selected by kind. Kind 0 shares the tapped entry of a
 * share menu dialog, first requesting the dialog's permissions when they aren't all granted. Any
 * other value opens a catalog product entry and passes the whole list to the next screen as JSON.
 * The fragment must be of the type its kind expects.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.catalog.data.api.CatalogJSON;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.YLShareItem;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Fragment fragment;

    public ItemClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    YLShareMenuDialog dialog = (YLShareMenuDialog) fragment;
                    YLShareMenuDialog.Companion companion = YLShareMenuDialog.Companion;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    FragmentActivity activity = dialog.getActivity();
                    // Without an attached activity there is nothing to share from, so the click is
                    // ignored.
                    if (activity != null) {
                        // The clicked position is used directly as the index into shareItems, so
                        // that list must line up one-to-one with the adapter rows.
                        Object obj = dialog.shareItems.get(index);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        YLShareItem item = (YLShareItem) obj;
                        PermissionManager permissionManager = dialog.getPermissionManager();
                        List<PermissionManager.Permission> permissions = dialog.permissions;
                        if (permissionManager.checkPermissionStates(permissions).getAllGranted()) {
                            dialog.share(item.getTitle(), activity);
                        } else {
                            // When any permission is missing, sharing is deferred to the callback,
                            // which is given the activity, dialog and item it needs to share
                            // later.
                            dialog.getPermissionManager().requestPermissions(permissions, new SharePermissionCallback(activity, dialog, item));
                        }
                    }
                    return;
                }
            default:
                {
                    YLProductFragment productFragment = (YLProductFragment) fragment;
                    YLProductFragment.Companion companion = YLProductFragment.Companion;
                    Intrinsics.checkNotNullParameter(productFragment, "this$0");
                    // Header rows count in the list view's position but not in the adapter, so
                    // they are subtracted. For example, one header and a tap at position 3 give
                    // adapter item 2.
                    int position = index - productFragment.getListView().getHeaderViewsCount();
                    CatalogJSON.Entry item = productFragment.getAdapter().getItem(position);
                    List<CatalogJSON.Entry> listItems = productFragment.getAdapter().getListItems();
                    // The redirect carries the tapped entry plus the full list, so the next screen
                    // receives both the selection and its neighbours.
                    YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(productFragment).entry(item);
                    Gson gson = YLGsonUtil.gson();
                    // The list is serialized with Gson under "list_items". A Gson instance goes
                    // through GsonInstrumentation.toJson, and otherwise toJson is called directly.
                    builder.putBundle("list_items",
                            !(gson instanceof Gson) ? gson.toJson(listItems) : GsonInstrumentation.toJson(gson, listItems))
                            .redirect();
                    return;
                }
        }
    }
}
