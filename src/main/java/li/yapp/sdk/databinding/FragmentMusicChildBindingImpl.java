/*
 * Ties the fragment_music_child layout's views to typed fields and accepts a
 * YLMusicChildViewModel, but binds no expressions into those views. Construction walks the
 * inflated tree once through mapBindings, which uses sViewsWithIds to drop each identified view
 * into a fixed slot of a 36-entry array. The private constructor then hands those slots to the
 * superclass constructor. A dirty-flag word, guarded by this object's lock, links invalidateAll,
 * hasPendingBindings and executeBindings: invalidation sets a flag and requests a rebind, and the
 * binding pass clears that flag again.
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

public class FragmentMusicChildBindingImpl extends FragmentMusicChildBinding {

    /**
     * Null because the layout declares no include tags, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the binding array, starting at 1 because slot 0 is kept
        // for the root view. For example, the view with id music_list lands in slot 10 and is
        // later cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_artist_name_text, 1);
        sViewsWithIds.put(R.id.album_image, 2);
        sViewsWithIds.put(R.id.album_image_blur, 3);
        sViewsWithIds.put(R.id.album_image_container, 4);
        sViewsWithIds.put(R.id.album_image_overlay, 5);
        sViewsWithIds.put(R.id.album_title_text, 6);
        sViewsWithIds.put(R.id.motion_layout, 7);
        sViewsWithIds.put(R.id.music_artist_name_text, 8);
        sViewsWithIds.put(R.id.music_image, 9);
        sViewsWithIds.put(R.id.music_list, 10);
        sViewsWithIds.put(R.id.music_list_background, 11);
        sViewsWithIds.put(R.id.music_title_text, 12);
        sViewsWithIds.put(R.id.player_background, 13);
        sViewsWithIds.put(R.id.player_bar_border, 14);
        sViewsWithIds.put(R.id.player_bar_button, 15);
        sViewsWithIds.put(R.id.player_bar_button_image, 16);
        sViewsWithIds.put(R.id.player_bar_control_container, 17);
        sViewsWithIds.put(R.id.player_bar_music_image, 18);
        sViewsWithIds.put(R.id.player_bar_music_title_container, 19);
        sViewsWithIds.put(R.id.player_bar_music_title_index, 20);
        sViewsWithIds.put(R.id.player_bar_music_title_text, 21);
        sViewsWithIds.put(R.id.player_bar_play_button, 22);
        sViewsWithIds.put(R.id.player_bar_prev_button, 23);
        sViewsWithIds.put(R.id.player_bar_seek_bar, 24);
        sViewsWithIds.put(R.id.player_bar_skip_button, 25);
        sViewsWithIds.put(R.id.player_bar_tap_container, 26);
        sViewsWithIds.put(R.id.player_container, 27);
        sViewsWithIds.put(R.id.player_container2, 28);
        sViewsWithIds.put(R.id.player_play_button, 29);
        sViewsWithIds.put(R.id.player_play_time_text, 30);
        sViewsWithIds.put(R.id.player_prev_button, 31);
        sViewsWithIds.put(R.id.player_remain_time_text, 32);
        sViewsWithIds.put(R.id.player_seek_bar, 33);
        sViewsWithIds.put(R.id.player_skip_button, 34);
        sViewsWithIds.put(R.id.speed_button, 35);
    }
    // views

    public FragmentMusicChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: the root in slot 0 plus the 35 identified views in slots 1 to
        // 35. A smaller count would leave the higher slots of the map above out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast must match the view's type in the layout, or
     * construction throws ClassCastException.
     */
    private FragmentMusicChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. None are registered,
        // which is why onFieldChange returns false. Here the argument order follows the superclass
        // parameters and matches slot order, 1 to 35.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout) bindings[6]
            , (li.yapp.sdk.features.music.presentation.view.customview.YLMediaPlayerMotionLayout) bindings[7]
            , (li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (androidx.compose.ui.platform.ComposeView) bindings[35]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance. The line above first clears the layout's marker tag from the root.
        setRootTag(root);
        // Dirties the binding so that a first binding pass is scheduled as soon as construction
        // ends.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single flag 0x1, then asks the base class to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidation may change on one thread while the
        // binding pass reads and clears it on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only invalidateAll and executeBindings change the flags. So this returns true from
     * construction until the first binding pass, and again after each invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. Only BR.viewModel is accepted, returning true; any other id returns
     * false. A null value passes the cast and clears the view model, while an object of another
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.music.presentation.viewmodel.YLMusicChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference in the superclass field. No flag is set and no rebind is
     * requested, and executeBindings reads no variable.
     */
    public void setViewModel(@Nullable li.yapp.sdk.features.music.presentation.viewmodel.YLMusicChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered, so no change event ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty word in one locked step. An invalidation that arrives after the
     * lock is released sets a fresh flag for the next pass instead of being lost. No view is
     * updated from the copied value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
