/*
 * One View.OnClickListener class serves several screens. The constructor pairs an actionType with
 * the object it acts on, and onClick casts target to the type that actionType expects. Depending
 * on the action, a click finishes an activity, steps an image pager back, invokes an item's stored
 * callback, or moves focus to a date field's month input. The casts are unchecked, so a target
 * whose type does not match actionType fails with ClassCastException at click time.
 */
package app.ui.handlers;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity;
import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSortItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem;

// Shared click listener; actionType selects which target's action runs
public final class ClickListenerAdapter implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 1 to 5 have their own cases, and every other value,
     * including 0, falls to the FragmentActivity branch.
     */
    public final int actionType;
    public final Object target;

    public ClickListenerAdapter(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 1: {
                YLFragmentBaseActivity base = (YLFragmentBaseActivity) target;
                // Gets the Activity through ContextExtKt.getActivity. A null result turns the
                // click into a no-op instead of a crash.
                Activity act = ContextExtKt.getActivity(base);
                if (act != null) act.finish();
                return;
            }
            case 2: {
                YLARCoreBaseFragment f = (YLARCoreBaseFragment) target;
                // Fragment.getActivity returns null once the fragment is detached, and the finish
                // is then skipped.
                Activity act = f.getActivity();
                if (act != null) act.finish();
                return;
            }
            case 3: {
                ContentValviliaDetailImageBinding b = (ContentValviliaDetailImageBinding) target;
                ViewPager imagePager = b.imagePager;
                // Steps one page back. On page 0 this passes -1, which ViewPager clamps to the
                // first page, so the click has no visible effect there.
                imagePager.setCurrentItem(imagePager.getCurrentItem() - 1);
                return;
            }
            case 4: {
                SearchSortItem i = (SearchSortItem) target;
                i.getOnClick().invoke();
                return;
            }
            case 5: {
                InputDateComponentItem componentItem = (InputDateComponentItem) target;
                // Both the focused binding and its editMonth view are null-checked, so a click
                // with no focused binding does nothing.
                ItemForm2InputDateComponentBinding binding = componentItem.getFocusedBinding();
                if (binding != null) {
                    View month = binding.editMonth;
                    if (month != null) {
                        month.requestFocus();
                    }
                }
                return;
            }
            case 6:
            // Every actionType other than 1–5 lands here, so target must then be a
            // FragmentActivity.
            default: {
                Activity act = (FragmentActivity) target;
                act.finish();
                return;
            }
        }
    }
}
