/*
 * Binds a notification dialog layout to its view model. The title and description text views show
 * the `title` and `summary` of the view model's current `LiveData` entry, and each view is hidden
 * (GONE) when its string is empty. A click layer forwards taps to `onClickContent`. Setters and
 * `LiveData` change callbacks only set bits in `mDirtyFlags` and request a rebind.
 * `executeBindings` later takes and clears those bits under the object lock and pushes only the
 * affected values into the views. The constructor maps the inflated tree and then calls
 * `invalidateAll`, so the first pass wires both the listener and the text.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class DialogNotificationBindingImpl extends DialogNotificationBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Gives slots 4, 5 and 6 of the bindings array to views that have ids but no binding
     * expressions; slot 0 is the root and slots 1 to 3 are the expression-bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewContainer, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.compose_view, 6);
    }
    // variables
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback8;

    public DialogNotificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks `mapBindings` for 7 slots, matching the highest index used here (6) plus one, so
        // every cast in the private constructor has an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the entry `LiveData` is the only one, with
        // local field id 0, as used by `onFieldChange` and `updateLiveDataRegistration`.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        // The layout tags that let `mapBindings` find these views are cleared once the views are
        // captured in fields.
        this.clickLayer.setTag(null);
        this.descriptionText.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // `invalidateAll` sets bit 0x4, which lies inside the 0x7 mask, so the first
        // `executeBindings` both attaches the click listener and binds title and description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone passes every check in `executeBindings`,
                // so any earlier bits are redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the source bits 0x1, 0x2 and 0x4 ever reach `mDirtyFlags`; the derived bits 0x8
            // to 0x40 are set only on the local copy in `executeBindings`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only `BR.viewModel` belongs to this layout; any other id leaves the binding untouched
        // and returns false so the caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel ViewModel) {
        // The field is written before bit 0x2 is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // `requestRebind` schedules `executeBindings` instead of binding at once, so several
        // setter calls before the next frame collapse into one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the entry `LiveData` registered in `executeBindings`; changes reported
        // for any other id are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntry((androidx.lifecycle.LiveData<li.yapp.sdk.features.notification.data.api.YLNotificationJSON.Entry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntry(androidx.lifecycle.LiveData<li.yapp.sdk.features.notification.data.api.YLNotificationJSON.Entry> ViewModelEntry, int fieldId) {
        // A `LiveData` change arrives as `BR._all`; it sets bit 0x1 and returns true to report the
        // change as relevant, and other field ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one lock means a change that lands during the pass
        // sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntryTitle = null;
        java.lang.String viewModelEntrySummary = null;
        li.yapp.sdk.features.notification.data.api.YLNotificationJSON.Entry viewModelEntryGetValue = null;
        li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.notification.data.api.YLNotificationJSON.Entry> viewModelEntry = null;
        int viewModel3TextViewAndroidVisibility = 0;
        int viewModel4TextViewAndroidVisibility = 0;
        boolean viewModel3IsEmpty = false;
        boolean viewModel4IsEmpty = false;

        // Any of the entry change (0x1), a new view model (0x2) or full invalidation (0x4)
        // re-reads the whole chain from view model to entry to strings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entry()
                    viewModelEntry = viewModel.getEntry();
                }
                // Re-points observer slot 0 at the current view model's entry, or at nothing when
                // the view model is null, so a replaced view model stops feeding updates from its
                // old `LiveData`.
                updateLiveDataRegistration(0, viewModelEntry);


                if (viewModelEntry != null) {
                    // read viewModel.entry.getValue()
                    viewModelEntryGetValue = viewModelEntry.getValue();
                }

                // A null entry leaves both strings null, and the `isEmpty` checks below count null
                // as not empty. Both views then stay VISIBLE with no text; only an actual "" hides
                // a view.
                if (viewModelEntryGetValue != null) {
                    // read viewModel.entry.getValue().title
                    viewModelEntryTitle = viewModelEntryGetValue.title;
                    // read viewModel.entry.getValue().summary
                    viewModelEntrySummary = viewModelEntryGetValue.summary;
                }


                // read viewModel.entry.getValue().title.isEmpty()
                viewModel3IsEmpty = ((viewModelEntryTitle) != null) ? (viewModelEntryTitle).isEmpty() : false;
                // read viewModel.entry.getValue().summary.isEmpty()
                viewModel4IsEmpty = ((viewModelEntrySummary) != null) ? (viewModelEntrySummary).isEmpty() : false;
            // Records which visibility branch was taken for the title (0x40 when empty, 0x20
            // otherwise), and then for the summary (0x10 or 0x8), as listed in the flag table. For
            // example, a title of "" sets 0x40 and yields GONE, while "News" sets 0x20 and yields
            // VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModel3IsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModel4IsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.entry.getValue().title.isEmpty() ? View.GONE : View.VISIBLE
                viewModel3TextViewAndroidVisibility = ((viewModel3IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.entry.getValue().summary.isEmpty() ? View.GONE : View.VISIBLE
                viewModel4TextViewAndroidVisibility = ((viewModel4IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only `invalidateAll` sets 0x4, so the listener is attached once; a later view model
        // change needs no reattach because the click handler reads `mViewModel` at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickLayer.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text and visibility are applied together for both views, so a view's visibility
            // always matches the string it was just given.
            TextViewBindingAdapter.setText(this.descriptionText, viewModelEntrySummary);
            this.descriptionText.setVisibility(viewModel4TextViewAndroidVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelEntryTitle);
            this.titleText.setVisibility(viewModel3TextViewAndroidVisibility);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel viewModel = mViewModel;



        // `mViewModel` is copied to a local first, so a concurrent `setViewModel` cannot null it
        // between the check and the call; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickContent();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entry
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.entry.getValue().summary.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.entry.getValue().summary.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.entry.getValue().title.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.entry.getValue().title.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
