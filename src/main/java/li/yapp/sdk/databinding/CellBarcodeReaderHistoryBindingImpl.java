/*
 * Shows a barcode history cell's url in a TextView and forwards taps on the row to that cell.
 * Setting a view model marks bit 0x1, and executeBindings then reads getUrl and sets the text. The
 * click listener is attached only on full invalidation (bit 0x2), because it looks up the current
 * mViewModel at tap time rather than holding one.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;

public class CellBarcodeReaderHistoryBindingImpl extends CellBarcodeReaderHistoryBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView urlView;
    public final li.yapp.sdk.generated.callback.OnClickListener itemClickListener;

    public CellBarcodeReaderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: slot 0 rootLayout and slot 1 urlView; none are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CellBarcodeReaderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because url is read as a plain value, not observed; onFieldChange
        // accordingly always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.urlView = (android.widget.TextView) bindings[1];
        this.urlView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it; 1 is the sourceId later
        // passed back to the callback.
        itemClickListener = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, or any pending bits, with bit 0x2 alone.
                // Since 0x2 is in both masks, this re-attaches the listener and resets the text.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrl = null;
        li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell viewModel = mViewModel;

        // Mask 0x3 covers a new view model or an invalidation; a null view model leaves
        // viewModelUrl null for setText.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on invalidation, since a new view model needs no new listener.
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.urlView, viewModelUrl);
        }
    }

    /**
     * sourceId is ignored because the only listener is the one with id 1; a tap while mViewModel
     * is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
