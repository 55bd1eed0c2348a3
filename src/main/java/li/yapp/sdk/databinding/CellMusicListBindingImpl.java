/*
 * Binds a YLMusicCell to the cell_music_list views: index and title text in the design title
 * color, and play and stop icon visibility driven by the cell's LiveData play state. setCell,
 * invalidateAll and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose inputs changed. A click on the root layout goes through mCallback1 to the current cell's
 * onClick.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.music.domain.model.YLMusicCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellMusicListBindingImpl extends CellMusicListBinding implements OnClickListener.Listener {

    // 0x1: cell.playState changed, 0x2: cell changed, 0x4: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Created once with source id 1 and attached to mboundView0 only on a full rebind, since it
     * never changes.
     */
    public final OnClickListener mCallback1;

    public CellMusicListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into slots 0 to 4, the slot order the casts below rely
        // on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private CellMusicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used by the play-state LiveData
        // registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.indexText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playingIcon.setTag(null);
        this.stopIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass, so the listener, texts and icons are set even before a
        // cell arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies within every mask that executeBindings tests,
                // so other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the cell variable is known; any other id returns false, and a value that is not a
        // YLMusicCell fails the cast.
        if (BR.cell == variableId) {
            setCell((YLMusicCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(YLMusicCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Sets only the cell bit. executeBindings then redoes texts, color and play state, but
            // not the click listener, which reads mCell at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the play-state LiveData registered in executeBindings.
            case 0 :
                return onChangeCellPlayState((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellPlayState(MutableLiveData CellPlayState, int fieldId) {
        // Only a whole-value change marks the play state dirty; the return value tells the base
        // class whether a rebind is needed.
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
        // Snapshots and clears under the lock, so a change arriving during this pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellTitle = null;
        java.lang.String cellIndexString = null;
        li.yapp.sdk.features.music.domain.model.YLMusicCell.DesignConfig cellDesignConfig = null;
        LiveData<li.yapp.sdk.features.music.domain.model.YLMusicCell.PlayState> cellPlayState = null;
        li.yapp.sdk.features.music.domain.model.YLMusicCell.PlayState cellPlayStateGetValue = null;
        li.yapp.sdk.features.music.domain.model.YLMusicCell cell = mCell;
        boolean cellPlayStateGetValueYLMusicCellPlayStatePlay = false;
        boolean cellPlayStateGetValueYLMusicCellPlayStateStop = false;
        int cellDesignConfigTitleColor = 0;
        int cellPlayStateViewVISIBLECellPlayStateGetValueYLMusicCellPlayStatePlayViewINVISIBLE = 0;
        int cellPlayStateGetValueYLMusicCellPlayStateStopViewVISIBLEViewINVISIBLE = 0;

        // Runs for bit 0x2 or 0x4, a new cell or a full rebind. A null cell leaves both texts null
        // and the color 0.
        if ((dirtyFlags & 0x6L) != 0) {


                if (cell != null) {
                    // read cell.indexString
                    cellIndexString = cell.getIndexString();
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.designConfig
                    cellDesignConfig = cell.getDesignConfig();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(cell.designConfig.titleColor)
                cellDesignConfigTitleColor = androidx.databinding.ViewDataBinding.safeUnbox((cellDesignConfig != null) ? (cellDesignConfig.getTitleColor()) : (0));
        }
        // Any bit, including the LiveData bit 0x1, re-reads the play state.
        if ((dirtyFlags & 0x7L) != 0) {


                if (cell != null) {
                    // read cell.playState
                    cellPlayState = cell.getPlayState();
                }
                // Moves field 0's observation to the current cell's LiveData, or drops it when
                // there is none, so later value changes reach onChangeCellPlayState.
                updateLiveDataRegistration(0, cellPlayState);


                if (cellPlayState != null) {
                    // read cell.playState.getValue()
                    cellPlayStateGetValue = cellPlayState.getValue();
                }


                // read cell.playState.getValue() == YLMusicCell.PlayState.Play
                cellPlayStateGetValueYLMusicCellPlayStatePlay = (cellPlayStateGetValue) == (li.yapp.sdk.features.music.domain.model.YLMusicCell.PlayState.Play);
                // read cell.playState.getValue() == YLMusicCell.PlayState.Stop
                cellPlayStateGetValueYLMusicCellPlayStateStop = (cellPlayStateGetValue) == (li.yapp.sdk.features.music.domain.model.YLMusicCell.PlayState.Stop);
            if((dirtyFlags & 0x7L) != 0) {
                if(cellPlayStateGetValueYLMusicCellPlayStatePlay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(cellPlayStateGetValueYLMusicCellPlayStateStop) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read cell.playState.getValue() == YLMusicCell.PlayState.Play ? View.VISIBLE : View.INVISIBLE
                cellPlayStateViewVISIBLECellPlayStateGetValueYLMusicCellPlayStatePlayViewINVISIBLE = ((cellPlayStateGetValueYLMusicCellPlayStatePlay) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read cell.playState.getValue() == YLMusicCell.PlayState.Stop ? View.VISIBLE : View.INVISIBLE
                cellPlayStateGetValueYLMusicCellPlayStateStopViewVISIBLEViewINVISIBLE = ((cellPlayStateGetValueYLMusicCellPlayStateStop) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Skipped when only the play state changed (0x1).
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.indexText, cellIndexString);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.indexText, cellDesignConfigTitleColor, null, null);
            TextViewBindingAdapter.setText(this.titleText, cellTitle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.titleText, cellDesignConfigTitleColor, null, null);
        }
        // Only a full rebind sets the listener; setCell alone keeps the one already in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a Play value shows playingIcon and hides stopIcon, and Stop does the
            // reverse. A null value or a null LiveData makes both INVISIBLE, so they keep their
            // layout space.
            this.playingIcon.setVisibility(cellPlayStateViewVISIBLECellPlayStateGetValueYLMusicCellPlayStatePlayViewINVISIBLE);
            this.stopIcon.setVisibility(cellPlayStateGetValueYLMusicCellPlayStateStopViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mCell at click time, so a click after setCell(null) does nothing. sourceId is not
        // checked because callback 1 is the only one.
        li.yapp.sdk.features.music.domain.model.YLMusicCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {




            cell.onClick();
        }
    }
}
