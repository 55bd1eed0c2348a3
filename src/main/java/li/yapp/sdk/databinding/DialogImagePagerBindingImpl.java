/*
 * Keeps the image pager dialog's views in step with a YLPhotoPagerDialogViewModel. Setting the
 * view model, or a change in any of its four observed LiveData values, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes the flags, resets them to zero, and rereads
 * and reapplies only the properties whose masks match. Observation lives in four local field
 * slots, 0 to 3, that are re-registered on each matching pass, so swapping the view model moves
 * the observers to its LiveData. Every change to mDirtyFlags after construction happens inside a
 * block synchronized on the binding.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLLockableViewPager;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel;

public class DialogImagePagerBindingImpl extends DialogImagePagerBinding {
  /**
   * Views found by id rather than by tag get fixed slots in the bindings array: the photo pager in
   * slot 7 and the close container in slot 8. These match the casts in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.photo_pager, 7);
    sViewsWithIds.put(R.id.close_container, 8);
  }

  public DialogImagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root's view tree into an array of nine slots, which the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DialogImagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, matching the four LiveData slots that
    // onFieldChange handles. Slot 0 of bindings is the root FrameLayout.
    super(bindingComponent, root, 4
        , (YLAnimationImageButton) bindings[6]
        , (FrameLayout) bindings[8]
        , (LinearLayout) bindings[2]
        , (CardView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (YLLockableViewPager) bindings[7]
        );
    // Clears the tags on the views located through the bindings array. The photo pager and close
    // container have no tag cleared here.
    this.close.setTag(null);
    this.indicator.setTag(null);
    this.indicatorContainer.setTag(null);
    this.indicatorLeft.setTag(null);
    this.indicatorRight.setTag(null);
    this.indicatorText.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    // setRootTag links root to this binding. invalidateAll then schedules the first full pass,
    // which replaces the initial all-ones dirty value with flag 5 alone.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough because 0x20 is part of every mask tested in
        // executeBindings, so the next pass updates everything.
        mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means executeBindings still has properties to reapply.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.viewModel. Any other id changes nothing and returns false, and a
    // value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((YLPhotoPagerDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable YLPhotoPagerDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is part of every mask, so a new view model causes all four LiveData to be reread and
      // re-registered. A null view model unregisters them and applies the defaults.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration: 0 icon color, 1
    // indicator text, 2 visibility, 3 background color. Other slots mark nothing and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDesignConfigIconColor((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelIndicatorText((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelIndicatorVisibility((MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelDesignConfigIndicatorBackGroundColor((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDesignConfigIconColor(MutableLiveData ViewModelDesignConfigIconColor, int fieldId) {
    // A LiveData change is reported with fieldId BR._all. Only then is the flag set and true
    // returned, signalling that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIndicatorText(MutableLiveData ViewModelIndicatorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIndicatorVisibility(MutableLiveData ViewModelIndicatorVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDesignConfigIndicatorBackGroundColor(MutableLiveData ViewModelDesignConfigIndicatorBackGroundColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a flag set after this point survives until the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when the view model or a LiveData is null: a null string and ints of 0
    // from safeUnbox.
    java.lang.String viewModelIndicatorTextGetValue = null;
    LiveData viewModelIndicatorVisibility = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIndicatorBackGroundColor = 0;
    YLPhotoPagerDialogViewModel viewModel = mViewModel;
    LiveData viewModelDesignConfigIndicatorBackGroundColor = null;
    int viewModelIndicatorVisibilityViewComIndicatorIndicatorVisibility = 0;
    int viewModelDesignConfigIconColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColor = 0;
    LiveData viewModelDesignConfigIconColor = null;
    java.lang.Integer viewModelDesignConfigIconColorGetValue = null;
    LiveData viewModelIndicatorText = null;
    YLPhotoPagerDialogViewModel.DesignConfig viewModelDesignConfig = null;

    // 0x3f covers all six flags. For example, if only the indicator text changed, dirtyFlags is
    // 0x2, so only the 0x32 branch reads values and only setText runs below.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.indicatorText
                    viewModelIndicatorText = viewModel.getIndicatorText();
                }
                // Registering slot 1 with the current LiveData replaces any earlier observer in
                // that slot. Passing null just drops it.
                updateLiveDataRegistration(1, viewModelIndicatorText);

                if (viewModelIndicatorText != null) {
                    // read viewModel.indicatorText.getValue()
                    viewModelIndicatorTextGetValue = (java.lang.String) viewModelIndicatorText.getValue();
                }
        }
        if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.designConfig
                    viewModelDesignConfig = viewModel.getDesignConfig();
                }


                // An icon color change gives dirtyFlags 0x1. That value matches 0x39 and 0x31 but
                // not 0x38, so only the icon color is reread and the background color is not.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelDesignConfig != null) {
                            // read viewModel.designConfig.iconColor
                            viewModelDesignConfigIconColor = viewModelDesignConfig.getIconColor();
                        }
                        updateLiveDataRegistration(0, viewModelDesignConfigIconColor);

                        // With no LiveData or a null value, safeUnbox yields 0, which as an ARGB
                        // color is fully transparent.
                        if (viewModelDesignConfigIconColor != null) {
                            // read viewModel.designConfig.iconColor.getValue()
                            viewModelDesignConfigIconColorGetValue = (java.lang.Integer) viewModelDesignConfigIconColor.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.iconColor.getValue())
                        viewModelDesignConfigIconColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColor = ViewDataBinding.safeUnbox(viewModelDesignConfigIconColorGetValue);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModelDesignConfig != null) {
                            // read viewModel.designConfig.indicatorBackGroundColor
                            viewModelDesignConfigIndicatorBackGroundColor = viewModelDesignConfig.getIndicatorBackGroundColor();
                        }
                        // Same pattern for slot 3: a null LiveData or value leaves the background
                        // color at 0.
                        updateLiveDataRegistration(3, viewModelDesignConfigIndicatorBackGroundColor);

                        // read viewModel.designConfig.indicatorBackGroundColor.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIndicatorBackGroundColor = ViewDataBinding.safeUnbox(viewModelDesignConfigIndicatorBackGroundColor != null
                                ? (java.lang.Integer) viewModelDesignConfigIndicatorBackGroundColor.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.indicatorVisibility
                    viewModelIndicatorVisibility = viewModel.getIndicatorVisibility();
                }
                // A null LiveData or value unboxes to 0, which equals View.VISIBLE, so the
                // indicator container is shown by default.
                updateLiveDataRegistration(2, viewModelIndicatorVisibility);

                // read viewModel.indicatorVisibility.getValue()
                viewModelIndicatorVisibilityViewComIndicatorIndicatorVisibility = ViewDataBinding.safeUnbox(viewModelIndicatorVisibility != null
                        ? (java.lang.Integer) viewModelIndicatorVisibility.getValue() : null);
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // setImageTintList exists only from API 21, so on older devices the three icons keep their
        // own tint while the text color below is still applied.
        if (getBuildSdkInt() >= 21) {

            this.close.setImageTintList(ColorStateList.valueOf(viewModelDesignConfigIconColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColor));
            this.indicatorLeft.setImageTintList(ColorStateList.valueOf(viewModelDesignConfigIconColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColor));
            this.indicatorRight.setImageTintList(ColorStateList.valueOf(viewModelDesignConfigIconColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColor));
        }
        TextViewBindingAdapterKt.setTextColor(this.indicatorText, viewModelDesignConfigIconColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColor, null, null);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // A new ColorDrawable is created on each pass whose flags match 0x38.
        this.indicator.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIndicatorBackGroundColor));
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.indicatorContainer.setVisibility(viewModelIndicatorVisibilityViewComIndicatorIndicatorVisibility);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.indicatorText, viewModelIndicatorTextGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.designConfig.iconColor
      flag 1 (0x2L): viewModel.indicatorText
      flag 2 (0x4L): viewModel.indicatorVisibility
      flag 3 (0x8L): viewModel.designConfig.indicatorBackGroundColor
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
