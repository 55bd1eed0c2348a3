/*
 * Declares the view fields and variable holders for the fragment_ec_connect_free_word_search
 * layout. It has two binding variables: a free-word search view model and a separate appearance
 * object. The setters are abstract, and the getters return whatever has been stored in mAppearance
 * and mViewModel. Every static inflate and bind method hands off to ViewDataBinding with this
 * layout id, passing a null component when the caller gives none.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

/**
 * Data binding for the fragment_ec_connect_free_word_search layout.
 */
@SuppressWarnings("unused")
public abstract class FragmentValviLiaFreeWordSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView emptyMessageFixed;

    @NonNull
    public final TextView emptyMessageFromApi;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final TextView historyLabel;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final View historyTopDivider;

    @NonNull
    public final EditText searchText;

    protected FreeWordSearchViewAppearance mAppearance;

    protected YLValviLiaFreeWordSearchViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * watches; each view argument is stored as given.
     */
    public FragmentValviLiaFreeWordSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cancel, ImageView deleteIcon,
            TextView emptyMessageFixed, TextView emptyMessageFromApi, ConstraintLayout emptyView,
            TextView historyLabel, RecyclerView historyList, View historyTopDivider,
            EditText searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.deleteIcon = deleteIcon;
        this.emptyMessageFixed = emptyMessageFixed;
        this.emptyMessageFromApi = emptyMessageFromApi;
        this.emptyView = emptyView;
        this.historyLabel = historyLabel;
        this.historyList = historyList;
        this.historyTopDivider = historyTopDivider;
        this.searchText = searchText;
    }

    public abstract void setAppearance(FreeWordSearchViewAppearance appearance);

    public FreeWordSearchViewAppearance getAppearance() {
        return mAppearance;
    }

    public abstract void setViewModel(YLValviLiaFreeWordSearchViewModel viewModel);

    public YLValviLiaFreeWordSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation goes through the overload that passes a null
        // component.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // ViewDataBinding inflates the layout by this id and builds its binding, and the result is
        // returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<FragmentValviLiaFreeWordSearchBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, null, false, component);
    }

    /**
     * Binds with no binding component.
     */
    public static FragmentValviLiaFreeWordSearchBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentValviLiaFreeWordSearchBinding bind(@NonNull View view,
            Object component) {
        // Binds an already inflated view through ViewDataBinding using this layout id and casts
        // the result to this class.
        return (FragmentValviLiaFreeWordSearchBinding)bind(component, view, R.layout.fragment_ec_connect_free_word_search);
    }
}
