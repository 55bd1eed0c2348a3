/*
 * Binds the PR search screen's views to a YLPrSearchViewModel. It observes eight LiveData fields
 * of the view model and turns their values into text, colors and visibilities. It also forwards
 * clicks, focus changes, touches and editor actions back to the view model. A change never updates
 * a view directly: the observer or setter ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings later snapshots and clears the bits and updates only the views whose masks
 * match. Two-way binding of the search text goes through searchTextListener, which writes edits
 * back into the searchText LiveData.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;
import li.yapp.sdk.generated.callback.OnEditorActionListener;
import li.yapp.sdk.generated.callback.OnFocusChangeListener;
import li.yapp.sdk.generated.callback.OnTouchListener;

/**
 * Acts as the receiver for all five generated callback objects. Each object carries a source id,
 * and the _internalCallback methods use that id to tell which view fired.
 */
public class ActivityPrSearchBindingImpl extends ActivityPrSearchBinding implements OnClickListener.Listener, OnFocusChangeListener.Listener, OnTouchListener.Listener, OnEditorActionListener.Listener {

    /**
     * Lists views that have ids but no binding expressions, with their slots in the bindings
     * array. Slots 6 to 9 are filled by id lookup, while slots 0 to 5 are the views the binding
     * reads or writes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_container, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.result_list, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback1;
    /**
     * Source ids are 1 for the search bar editor action, 2 for its focus change, 3 for the cancel
     * button click, 4 for the result count click and 5 for the touch on the progress container.
     * The ids must match the cases in the _internalCallback methods.
     */
    public final OnFocusChangeListener mCallback3;
    public final OnTouchListener mCallback5;
    public final OnEditorActionListener mCallback2;
    public final OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    // writes the edited search bar text back into viewModel.searchText
    public final InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String searchBarTextString = TextViewBindingAdapter.getTextString(searchBarText);
            YLPrSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(searchBarTextString);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityPrSearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, one slot per view index 0
        // to 9; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPrSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields. It matches the LiveData registration ids
        // 0 to 7 used in executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 8
            , (TextView) bindings[3]
            , (LottieAnimationView) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            );
        // Clears the layout tags on the bound views once mapBindings has used them to find the
        // views.
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarContainer.setTag(null);
        this.resultCountText.setTag(null);
        this.searchBarIcon.setTag(null);
        this.searchBarText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 3);
        // The listener objects are created once here and reused; executeBindings attaches them
        // only in the 0x200 pass.
        mCallback3 = new OnFocusChangeListener(this, 2);
        mCallback5 = new OnTouchListener(this, 5);
        mCallback2 = new OnEditorActionListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        // Without this call the first executeBindings would see no dirty bits, so it would neither
        // attach listeners nor read the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 rather than ORing it. Every mask tested in executeBindings
                // includes 0x200, so all sections run and no pending bit that is overwritten here
                // is missed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((YLPrSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLPrSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every view-model mask but not in the 0x200 listener mask. A new view
            // model therefore re-reads all eight LiveData fields and re-registers their observers,
            // but it does not reattach the listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration. Each case sets
        // its matching dirty bit, from 0 giving 0x1 up to 7 giving 0x80, and returns true to ask
        // for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoryData((LiveData<YLPrSearchViewModel.Action>) object, fieldId);
            case 1 :
                return onChangeViewModelResultCount((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCancelButtonTextColor((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelResultData((LiveData<YLPrSearchViewModel.Action>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchBarIconColor((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelResultCountTextColor((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBackgroundColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryData(LiveData<YLPrSearchViewModel.Action> ViewModelHistoryData, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks the field dirty; any other fieldId returns
            // false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResultCount(MutableLiveData<String> ViewModelResultCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCancelButtonTextColor(MutableLiveData<Integer> ViewModelCancelButtonTextColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResultData(LiveData<YLPrSearchViewModel.Action> ViewModelResultData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchBarIconColor(MutableLiveData<Integer> ViewModelSearchBarIconColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResultCountTextColor(MutableLiveData<Integer> ViewModelResultCountTextColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(MutableLiveData<Integer> ViewModelBackgroundColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits 0x1 to 0x80 are the eight LiveData fields in onFieldChange order, 0x100 is a new
        // view model and 0x200 is a full invalidation. Bits 0x400 to 0x20000 are set only inside
        // this method, to record which side of a condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHistoryDataEqualsViewModelActionInProgress = false;
        boolean viewModelResultDataEqualsViewModelActionInProgress = false;
        boolean viewModelHistoryDataEqualsViewModelActionInProgress1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor = 0;
        String viewModelResultCountGetValue = null;
        String viewModelResultCountString = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonTextColor = 0;
        String viewModelSearchTextGetValue = null;
        LiveData<String> viewModelResultCount = null;
        MutableLiveData<Integer> viewModelBackgroundColor = null;
        Integer viewModelBackgroundColorGetValue = null;
        int viewModelHistoryDataEqualsViewModelActionInProgress1VisibilityTruViewModelResultDataEqu = 0;
        int viewModelResultDataVisibilityVisibleInt0 = 0;
        YLPrSearchViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResultCountTextColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSearchBarIconColor = 0;
        MutableLiveData<Integer> viewModelSearchBarIconColor = null;
        Integer viewModelSearchBarIconColorGetValue = null;
        MutableLiveData<String> viewModelSearchText = null;
        LiveData<YLPrSearchViewModel.Action> viewModelHistoryData = null;
        int viewModelResultDataVisibilityVisibleVISIBLEViewINVISIBLE = 0;
        MutableLiveData<Integer> viewModelCancelButtonTextColor = null;
        Integer viewModelCancelButtonTextColorGetValue = null;
        YLPrSearchViewModel.Action viewModelHistoryDataGetValue = null;
        MutableLiveData<Integer> viewModelResultCountTextColor = null;
        Integer viewModelResultCountTextColorGetValue = null;
        boolean viewModelResultDataEqualsViewModelActionDone = false;
        boolean viewModelResultDataNotDone = false;
        YLPrSearchViewModel.Action viewModelResultDataGetValue = null;
        LiveData<YLPrSearchViewModel.Action> viewModelResultData = null;

        // 0x3ff covers every bit set from outside this method, so the whole read phase is skipped
        // when nothing relevant changed.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x311 means historyData, resultData, a new view model or an invalidation. resultData
            // is included because the progress visibility depends on both fields. The observer in
            // slot 0 is updated to the current LiveData, which is null when there is no view
            // model.
            if ((dirtyFlags & 0x311L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyData
                        viewModelHistoryData = viewModel.getHistoryData();
                    }
                    updateLiveDataRegistration(0, viewModelHistoryData);


                    if (viewModelHistoryData != null) {
                        // read viewModel.historyData.getValue()
                        viewModelHistoryDataGetValue = viewModelHistoryData.getValue();
                    }


                    // read viewModel.historyData.getValue() == ViewModel.Action.InProgress
                    viewModelHistoryDataEqualsViewModelActionInProgress = (viewModelHistoryDataGetValue) == (YLPrSearchViewModel.Action.InProgress);
                // Records whether historyData is InProgress. The 0x10000 bit (not in progress)
                // tells the later block that resultData must also be checked.
                if((dirtyFlags & 0x311L) != 0) {
                    if(viewModelHistoryDataEqualsViewModelActionInProgress) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // The count text comes from a format resource. When the view model or its value is
            // null, getString is still called, with null as the format argument.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultCount
                        viewModelResultCount = viewModel.getResultCount();
                    }
                    updateLiveDataRegistration(1, viewModelResultCount);


                    if (viewModelResultCount != null) {
                        // read viewModel.resultCount.getValue()
                        viewModelResultCountGetValue = viewModelResultCount.getValue();
                    }


                    // read resultCountText.getResources().getString(R.string.pr_search_result_count, viewModel.resultCount.getValue())
                    viewModelResultCountString = this.resultCountText.getResources().getString(R.string.pr_search_result_count, viewModelResultCountGetValue);
            }
            // Reads the current search text here; it is pushed into the EditText near the end of
            // this method.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateLiveDataRegistration(2, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a missing color becomes 0 instead of
            // throwing on unboxing.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelButtonTextColor
                        viewModelCancelButtonTextColor = viewModel.getCancelButtonTextColor();
                    }
                    updateLiveDataRegistration(3, viewModelCancelButtonTextColor);


                    if (viewModelCancelButtonTextColor != null) {
                        // read viewModel.cancelButtonTextColor.getValue()
                        viewModelCancelButtonTextColorGetValue = viewModelCancelButtonTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancelButtonTextColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonTextColor = ViewDataBinding.safeUnbox(viewModelCancelButtonTextColorGetValue);
            }
            // The cancel button and the result count get opposite visibilities. For example,
            // resultData Done gives the result count VISIBLE and the cancel button INVISIBLE; any
            // other value, including null, gives the reverse. INVISIBLE keeps their layout space.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultData
                        viewModelResultData = viewModel.getResultData();
                    }
                    updateLiveDataRegistration(4, viewModelResultData);


                    if (viewModelResultData != null) {
                        // read viewModel.resultData.getValue()
                        viewModelResultDataGetValue = viewModelResultData.getValue();
                    }


                    // read viewModel.resultData.getValue() == ViewModel.Action.Done
                    viewModelResultDataEqualsViewModelActionDone = (viewModelResultDataGetValue) == (YLPrSearchViewModel.Action.Done);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelResultDataEqualsViewModelActionDone) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.resultData.getValue() == ViewModel.Action.Done ? View.VISIBLE : View.INVISIBLE
                    viewModelResultDataVisibilityVisibleInt0 = ((viewModelResultDataEqualsViewModelActionDone) ? (View.VISIBLE) : (View.INVISIBLE));
                    viewModelResultDataNotDone = !viewModelResultDataEqualsViewModelActionDone;
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelResultDataNotDone) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.resultData.getValue() != ViewModel.Action.Done ? View.VISIBLE : View.INVISIBLE
                    viewModelResultDataVisibilityVisibleVISIBLEViewINVISIBLE = ((viewModelResultDataNotDone) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchBarIconColor
                        viewModelSearchBarIconColor = viewModel.getSearchBarIconColor();
                    }
                    updateLiveDataRegistration(5, viewModelSearchBarIconColor);


                    if (viewModelSearchBarIconColor != null) {
                        // read viewModel.searchBarIconColor.getValue()
                        viewModelSearchBarIconColorGetValue = viewModelSearchBarIconColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchBarIconColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSearchBarIconColor = ViewDataBinding.safeUnbox(viewModelSearchBarIconColorGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultCountTextColor
                        viewModelResultCountTextColor = viewModel.getResultCountTextColor();
                    }
                    updateLiveDataRegistration(6, viewModelResultCountTextColor);


                    if (viewModelResultCountTextColor != null) {
                        // read viewModel.resultCountTextColor.getValue()
                        viewModelResultCountTextColorGetValue = viewModelResultCountTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultCountTextColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResultCountTextColor = ViewDataBinding.safeUnbox(viewModelResultCountTextColorGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(7, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.getValue()
                        viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor = ViewDataBinding.safeUnbox(viewModelBackgroundColorGetValue);
            }
        }
        // Runs only when historyData was not InProgress, because the progress check
        // short-circuits, so resultData is read here just for its InProgress test. For example,
        // historyData Done with resultData InProgress gives true, and the progress container is
        // shown.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultData
                    viewModelResultData = viewModel.getResultData();
                }
                updateLiveDataRegistration(4, viewModelResultData);


                if (viewModelResultData != null) {
                    // read viewModel.resultData.getValue()
                    viewModelResultDataGetValue = viewModelResultData.getValue();
                }


                // read viewModel.resultData.getValue() == ViewModel.Action.InProgress
                viewModelResultDataEqualsViewModelActionInProgress = (viewModelResultDataGetValue) == (YLPrSearchViewModel.Action.InProgress);
        }

        // The progress container is VISIBLE when either historyData or resultData is InProgress,
        // and GONE otherwise. When the 0x10000 block was skipped, the false default for resultData
        // does not matter, because historyData already decided the result.
        if ((dirtyFlags & 0x311L) != 0) {

                // read viewModel.historyData.getValue() == ViewModel.Action.InProgress ? true : viewModel.resultData.getValue() == ViewModel.Action.InProgress
                viewModelHistoryDataEqualsViewModelActionInProgress1 = ((viewModelHistoryDataEqualsViewModelActionInProgress) ? (true) : (viewModelResultDataEqualsViewModelActionInProgress));
            if((dirtyFlags & 0x311L) != 0) {
                if(viewModelHistoryDataEqualsViewModelActionInProgress1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewModel.historyData.getValue() == ViewModel.Action.InProgress ? true : viewModel.resultData.getValue() == ViewModel.Action.InProgress ? View.VISIBLE : View.GONE
                viewModelHistoryDataEqualsViewModelActionInProgress1VisibilityTruViewModelResultDataEqu = ((viewModelHistoryDataEqualsViewModelActionInProgress1) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full invalidation, so setViewModel does not reattach
        // them. Their handlers read mViewModel at the time of each event.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
            this.progressBarContainer.setOnTouchListener(mCallback5);
            this.resultCountText.setOnClickListener(mCallback4);
            EditTextBindingAdapterKt.setEditorActionListener(this.searchBarText, mCallback2);
            ViewBindingAdapterKt.setFocusChanedListener(this.searchBarText, mCallback3);
            // Only the after-text-changed hook is set, to searchTextListener, which copies each
            // edit into searchText.
            TextViewBindingAdapter.setTextWatcher(this.searchBarText, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.cancelButton.setVisibility(viewModelResultDataVisibilityVisibleVISIBLEViewINVISIBLE);
            this.resultCountText.setVisibility(viewModelResultDataVisibilityVisibleInt0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonTextColor, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A new ColorDrawable is created on every background change; a null color has already
            // been unboxed to 0.
            this.mboundView0.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor));
        }
        if ((dirtyFlags & 0x311L) != 0) {

            this.progressBarContainer.setVisibility(viewModelHistoryDataEqualsViewModelActionInProgress1VisibilityTruViewModelResultDataEqu);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.resultCountText, viewModelResultCountString);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.resultCountText, androidxDatabindingViewDataBindingSafeUnboxViewModelResultCountTextColor, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // setImageTintList exists from API 21 on; on older builds the icon color is not
            // applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.searchBarIcon.setImageTintList(ColorStateList.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchBarIconColor));
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // An edit travels from the EditText through searchTextListener into searchText, which
            // sets bit 0x4 and comes back here. TextViewBindingAdapter.setText compares the new
            // value with the current text and skips an equal value, so this round trip does not
            // reset the text.
            TextViewBindingAdapter.setText(this.searchBarText, viewModelSearchTextGetValue);
        }
    }
    // source 3 is the cancel button, source 4 the result count text
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        YLPrSearchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Each case checks mViewModel for null at click time, so a click before a view model is
        // set does nothing.
        switch (sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResultCountClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        YLPrSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only source 2 uses this listener, so sourceId is not checked; callbackArg_1 is the new
        // hasFocus state.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFocusChanged(callbackArg_1);
        }
    }
    // consumes every touch on the progress overlay
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , View callbackArg_0, MotionEvent callbackArg_1) {
        // sourceId, the view and the event are all ignored, and the result does not depend on
        // whether a view model is set.
        return true;
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        boolean _internalCallbackOnEditorActionViewModelJavaLangObjectNullViewModelOnSearchActCallbackArg_1Cal = false;
        YLPrSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Returns the view model's answer for this action id and key event. With no view model it
        // returns false, leaving the event to the EditText's default handling.
        if (viewModelJavaLangObjectNull) {


            _internalCallbackOnEditorActionViewModelJavaLangObjectNullViewModelOnSearchActCallbackArg_1Cal = viewModel.onSearchAction(callbackArg_1, callbackArg_2);
        }
        return _internalCallbackOnEditorActionViewModelJavaLangObjectNullViewModelOnSearchActCallbackArg_1Cal;
    }
}
