package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;

/**
 * A view binding class for the layout resource R.layout.fragment_music.
 */
@SuppressWarnings("All")
public abstract class FragmentMusicBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout progressContainer;

    /**
     * This stays null until setViewModel is called. Only the subclass's setViewModel assigns it.
     */
    protected YLMusicViewModel mViewModel;

    /**
     * @param bindingComponent The binding component (or null).
     * @param root The root view of the layout.
     * @param localFieldCount The number of observed local fields.
     */
    public FragmentMusicBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, ConstraintLayout progressContainer) {
        // localFieldCount is the number of observable slots the subclass watches.
        // FragmentMusicBindingImpl passes 2, one for each LiveData it registers.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressContainer = progressContainer;
    }

    /**
     * Implementations store the model, mark the binding dirty and request a rebind. Views are not
     * updated synchronously.
     */
    public abstract void setViewModel(YLMusicViewModel viewModel);

    public YLMusicViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.fragment_music without a parent and binds it.
     *
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // A bare null argument resolves to the (LayoutInflater, Object component) overload, so
        // this inflates without a parent and with no binding component.
        return inflate(inflater, null);
    }

    /**
     * Inflates R.layout.fragment_music and binds it.
     *
     * @param parent The parent view of the inflated hierarchy. It can be null if attachToParent is false.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // This passes a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The binding instance is created for R.layout.fragment_music, and the generic call casts
        // it to this type.
        return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
    }

    /**
     * Binds an existing view to a FragmentMusicBinding.
     *
     * @return A binding object for the supplied view.
     */
    public static FragmentMusicBinding bind(@NonNull View view) {
        // Resolves to bind(View, Object) with a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMusicBinding bind(@NonNull View view, Object component) {
        // The view must be the root of an inflated fragment_music layout. Otherwise the cast or
        // the lookup fails.
        return (FragmentMusicBinding)ViewDataBinding.bind(component, view, R.layout.fragment_music);
    }
}
