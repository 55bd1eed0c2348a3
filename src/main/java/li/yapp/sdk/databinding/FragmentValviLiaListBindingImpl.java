/*
 * Drives the item list screen from its view model. Setting the view model marks it dirty and
 * requests a rebind. executeBindings then wires the cart, filter, search and upward-arrow clicks
 * to the model and shows the model's total count and free word. The two LiveData values are
 * watched through local field slots 0 and 1, and when either reports a change, onFieldChange sets
 * that slot's dirty bit so only the matching text is rewritten. Every method that touches
 * mDirtyFlags does so under the instance lock.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class FragmentValviLiaListBindingImpl extends FragmentValviLiaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_button, 1);
        sViewsWithIds.put(R.id.count_header, 2);
        sViewsWithIds.put(R.id.free_word_edit, 3);
        sViewsWithIds.put(R.id.header_background, 4);
        sViewsWithIds.put(R.id.header_container, 5);
        sViewsWithIds.put(R.id.header_image, 6);
        sViewsWithIds.put(R.id.item_list_header, 7);
        sViewsWithIds.put(R.id.list, 8);
        // Ten slots in all: the root at 0 and these nine ids at 1 to 9, in the order the private
        // constructor casts them.
        sViewsWithIds.put(R.id.upwards_arrow, 9);
    }
    // views

    public FragmentValviLiaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentValviLiaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for viewModel.totalCountView and slot 1 for viewModel.freeWord.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0. Each mask in executeBindings includes 0x1, so a full
                // invalidation rewrites every binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in all three masks of executeBindings, so a new view model rewires
            // the listeners and reloads both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setAppearance(@Nullable li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance Appearance) {
        // Only stores the value. It sets no flag, requests no rebind, and executeBindings does not
        // read it.
        this.mAppearance = Appearance;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Shifting 0x8 by the slot gives the flag of that LiveData: slot 0 gives 0x8
                    // for the total count, and slot 1 gives 0x10 for the free word. Changes
                    // reported with any other field id are ignored and return false.
                    mDirtyFlags |= 0x8L << localFieldId;
            }
            return true;
        }
        return false;
    }
    // viewModel.freeWord, kept so that a rebind does not ask the view model for a new one
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelFreeWord;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated marks a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel viewModel = mViewModel;
        // 0x5 is flags 0 and 2. With a null view model, the listeners set by an earlier pass stay
        // on the views and mViewModelFreeWord keeps its old LiveData.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            mViewModelFreeWord = viewModel.getFreeWord();
            this.cartButton.setOnClickListener(v -> viewModel.onClickCart());
            this.itemListHeader.setOnClickListener(v -> viewModel.onClickFilter());
            // The cursor position of the edit box is read at click time and passed to the model.
            this.freeWordEdit.setOnClickListener(v -> viewModel.onClickSearch(this.freeWordEdit.getSelectionStart()));
            this.upwardsArrow.setOnClickListener(v -> viewModel.onClickUpwardArrow());
        }
        // 0xd is flags 0, 2 and 3: a full invalidation, a new view model or a change in the total
        // count. For example, after the count LiveData changes, onFieldChange sets 0x8. Then 0x8 &
        // 0xd is non-zero while 0x8 & 0x5 is zero, so only the count text is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            // Re-registering slot 0 moves the observer to the current model's LiveData, or drops
            // it when the model is null.
            updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getTotalCountView());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countHeader, viewModel == null ? null : viewModel.getTotalCountView().getValue());
        }
        // 0x15 is flags 0, 2 and 4. It uses mViewModelFreeWord, which the block above refreshes
        // only when flag 0 or 2 is set.
        if ((dirtyFlags & 0x15L) != 0) {
            updateLiveDataRegistration(1, mViewModelFreeWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeWordEdit, mViewModelFreeWord == null ? null : mViewModelFreeWord.getValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.totalCountView
        flag 4 (0x10L): viewModel.freeWord
    flag mapping end*/
}
