/*
 * Implements the product-detail binding: it maps the layout's views into the base class fields,
 * nests the included toolbar binding and wires two click listeners to the view model. Clicks on
 * the modal image and on the info title go through OnClickListener objects with source IDs 1 and 2
 * into _internalCallbackOnClick, which reads mViewModel when the click happens. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the toolbar binding, so
 * the two bind together. The toolbar is the only local field, at index 0.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Describes included layouts per parent slot: the root at slot 0 contains
     * toolbar_product_detail, whose binding is placed in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.layouts[0] = new String[] {"toolbar_product_detail"};
        sIncludes.indexes[0] = new int[] {3};
        sIncludes.layoutIds[0] = new int[] {R.layout.toolbar_product_detail};
        // Maps the IDs of untagged views to slots 4 to 12. Slots 1 and 2 (modal image and info
        // title) are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.upwardsarrow, 5);
        sViewsWithIds.put(R.id.downwardsarrow, 6);
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(R.id.info_background, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.info_inner, 10);
        sViewsWithIds.put(R.id.info_table, 11);
        sViewsWithIds.put(R.id.info_summary, 12);
    }
    // listeners
    public final OnClickListener mCallback4;
    /**
     * Both listeners are created once in the constructor and point back at this binding, so
     * replacing the view model needs no new listener.
     */
    public final OnClickListener mCallback3;

    public FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolbar binding, reported through onFieldChange at index 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (TableLayout) bindings[11]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ScrollView) bindings[9]
            , (ToolbarProductDetailBinding) bindings[3]
            , (ImageView) bindings[5]
            , (JazzyViewPager) bindings[4]
            );
        this.infoTitle.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.modalView.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar are
        // handled through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and the only bit executeBindings tests, so the
                // listeners are attached on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs the
        // toolbar's bindings too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. No view is rewritten for it, because the click
            // callbacks read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((li.yapp.sdk.databinding.ToolbarProductDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(li.yapp.sdk.databinding.ToolbarProductDetailBinding Toolbar, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true makes the base class
        // schedule a rebind.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any change made during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set only when 0x4 is present, that is after invalidateAll; a
        // view-model change alone (0x2) leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.infoTitle.setOnClickListener(mCallback4);
            this.modalView.setOnClickListener(mCallback3);
        }
        // The toolbar's bindings run after this binding's own, on every pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was created with; for example 2 calls
        // onInnerInfoClick. While no view model is set, the click is ignored.
        if (sourceId == 1) {
            YLProductDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onModalViewClick();
            }
        } else if (sourceId == 2) {
            YLProductDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onInnerInfoClick();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
