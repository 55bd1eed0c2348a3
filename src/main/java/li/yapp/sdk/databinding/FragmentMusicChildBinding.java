/*
 * Declares the abstract data-binding holder for the fragment_music_child layout. It keeps final
 * references to the layout's child views and a YLMusicChildViewModel slot. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's ID, and both bind overloads end in
 * ViewDataBinding.bind. Storing the view model and scheduling rebinds are left to the concrete
 * subclass through the abstract setViewModel, while getViewModel only returns the stored field.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout;
import li.yapp.sdk.features.music.presentation.view.customview.YLMediaPlayerMotionLayout;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicChildViewModel;

/**
 * A view binding class for the layout resource R.layout.fragment_music_child.
 */
@SuppressWarnings("All")
public abstract class FragmentMusicChildBinding extends ViewDataBinding {
    @NonNull
    public final MultiMarqueeTextLayout albumArtistNameText;

    @NonNull
    public final ImageView albumImage;

    @NonNull
    public final ImageView albumImageBlur;

    @NonNull
    public final ConstraintLayout albumImageContainer;

    @NonNull
    public final ImageView albumImageOverlay;

    @NonNull
    public final MultiMarqueeTextLayout albumTitleText;

    /**
     * Typed as the custom YLMediaPlayerMotionLayout rather than a plain layout, so code using the
     * binding can reach that class's own members without a cast.
     */
    @NonNull
    public final YLMediaPlayerMotionLayout motionLayout;

    @NonNull
    public final MultiMarqueeTextLayout musicArtistNameText;

    @NonNull
    public final ImageView musicImage;

    /**
     * Nothing in this binding sets an adapter or layout manager, so the list shows nothing until
     * the user of the binding supplies them.
     */
    @NonNull
    public final RecyclerView musicList;

    @NonNull
    public final ConstraintLayout musicListBackground;

    @NonNull
    public final MultiMarqueeTextLayout musicTitleText;

    @NonNull
    public final ConstraintLayout playerBackground;

    @NonNull
    public final LinearLayout playerBarBorder;

    @NonNull
    public final ConstraintLayout playerBarButton;

    @NonNull
    public final ImageView playerBarButtonImage;

    @NonNull
    public final ConstraintLayout playerBarControlContainer;

    @NonNull
    public final ImageView playerBarMusicImage;

    @NonNull
    public final ConstraintLayout playerBarMusicTitleContainer;

    @NonNull
    public final TextView playerBarMusicTitleIndex;

    @NonNull
    public final TextView playerBarMusicTitleText;

    @NonNull
    public final ImageView playerBarPlayButton;

    @NonNull
    public final ImageView playerBarPrevButton;

    /**
     * Declared as a ProgressBar, unlike playerSeekBar, so it offers no OnSeekBarChangeListener and
     * only displays a value set in code.
     */
    @NonNull
    public final ProgressBar playerBarSeekBar;

    @NonNull
    public final ImageView playerBarSkipButton;

    @NonNull
    public final ConstraintLayout playerBarTapContainer;

    @NonNull
    public final ConstraintLayout playerContainer;

    @NonNull
    public final ConstraintLayout playerContainer2;

    @NonNull
    public final ImageView playerPlayButton;

    @NonNull
    public final TextView playerPlayTimeText;

    @NonNull
    public final ImageView playerPrevButton;

    @NonNull
    public final TextView playerRemainTimeText;

    /**
     * A SeekBar, so unlike playerBarSeekBar it reports user drags through OnSeekBarChangeListener.
     */
    @NonNull
    public final SeekBar playerSeekBar;

    @NonNull
    public final ImageView playerSkipButton;

    /**
     * A ComposeView holds no XML children; its content must be given through setContent before it
     * shows anything.
     */
    @NonNull
    public final ComposeView speedButton;

    /**
     * Protected so the concrete subclass can assign it in setViewModel. It is null until a view
     * model is set.
     */
    protected YLMusicChildViewModel mViewModel;

    /**
     * @param bindingComponent The binding component (or null).
     * @param root The root view of the layout.
     * @param localFieldCount The number of observed local fields.
     */
    public FragmentMusicChildBinding(Object bindingComponent, View root, int localFieldCount,
            MultiMarqueeTextLayout albumArtistNameText, ImageView albumImage,
            ImageView albumImageBlur, ConstraintLayout albumImageContainer, ImageView albumImageOverlay,
            MultiMarqueeTextLayout albumTitleText, YLMediaPlayerMotionLayout motionLayout,
            MultiMarqueeTextLayout musicArtistNameText, ImageView musicImage, RecyclerView musicList,
            ConstraintLayout musicListBackground, MultiMarqueeTextLayout musicTitleText,
            ConstraintLayout playerBackground, LinearLayout playerBarBorder,
            ConstraintLayout playerBarButton, ImageView playerBarButtonImage,
            ConstraintLayout playerBarControlContainer, ImageView playerBarMusicImage,
            ConstraintLayout playerBarMusicTitleContainer, TextView playerBarMusicTitleIndex,
            TextView playerBarMusicTitleText, ImageView playerBarPlayButton, ImageView playerBarPrevButton,
            ProgressBar playerBarSeekBar, ImageView playerBarSkipButton,
            ConstraintLayout playerBarTapContainer, ConstraintLayout playerContainer,
            ConstraintLayout playerContainer2, ImageView playerPlayButton, TextView playerPlayTimeText,
            ImageView playerPrevButton, TextView playerRemainTimeText, SeekBar playerSeekBar,
            ImageView playerSkipButton, ComposeView speedButton) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register. The @NonNull marks on the fields are not checked here; whatever is passed is
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.albumArtistNameText = albumArtistNameText;
        this.albumImage = albumImage;
        this.albumImageBlur = albumImageBlur;
        this.albumImageContainer = albumImageContainer;
        this.albumImageOverlay = albumImageOverlay;
        this.albumTitleText = albumTitleText;
        this.motionLayout = motionLayout;
        this.musicArtistNameText = musicArtistNameText;
        this.musicImage = musicImage;
        this.musicList = musicList;
        this.musicListBackground = musicListBackground;
        this.musicTitleText = musicTitleText;
        this.playerBackground = playerBackground;
        this.playerBarBorder = playerBarBorder;
        this.playerBarButton = playerBarButton;
        this.playerBarButtonImage = playerBarButtonImage;
        this.playerBarControlContainer = playerBarControlContainer;
        this.playerBarMusicImage = playerBarMusicImage;
        this.playerBarMusicTitleContainer = playerBarMusicTitleContainer;
        this.playerBarMusicTitleIndex = playerBarMusicTitleIndex;
        this.playerBarMusicTitleText = playerBarMusicTitleText;
        this.playerBarPlayButton = playerBarPlayButton;
        this.playerBarPrevButton = playerBarPrevButton;
        this.playerBarSeekBar = playerBarSeekBar;
        this.playerBarSkipButton = playerBarSkipButton;
        this.playerBarTapContainer = playerBarTapContainer;
        this.playerContainer = playerContainer;
        this.playerContainer2 = playerContainer2;
        this.playerPlayButton = playerPlayButton;
        this.playerPlayTimeText = playerPlayTimeText;
        this.playerPrevButton = playerPrevButton;
        this.playerRemainTimeText = playerRemainTimeText;
        this.playerSeekBar = playerSeekBar;
        this.playerSkipButton = playerSkipButton;
        this.speedButton = speedButton;
    }

    /**
     * Implementations are expected to store the model in mViewModel, since getViewModel reads only
     * that field.
     */
    public abstract void setViewModel(YLMusicChildViewModel viewModel);

    public YLMusicChildViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.fragment_music_child without a parent and binds it.
     *
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument call resolves to the Object-component overload with a null component,
        // which inflates with no parent and attachToParent false.
        return inflate(inflater, null);
    }

    /**
     * Inflates R.layout.fragment_music_child and binds it.
     *
     * @param parent The parent view of the inflated hierarchy. It can be null if attachToParent is false.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes no binding component. parent may be null only when attachToParent is false.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<FragmentMusicChildBinding>inflateInternal(inflater, R.layout.fragment_music_child, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Always inflates without a parent, so the root gets no layout params from a container.
        return ViewDataBinding.<FragmentMusicChildBinding>inflateInternal(inflater, R.layout.fragment_music_child, null, false, component);
    }

    /**
     * Binds an existing view to a FragmentMusicChildBinding.
     *
     * @return A binding object for the supplied view.
     */
    public static FragmentMusicChildBinding bind(@NonNull View view) {
        // Delegates with no binding component.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMusicChildBinding bind(@NonNull View view, Object component) {
        // The result is looked up for the fragment_music_child layout ID and cast to this type, so
        // the view must be the root of an inflated fragment_music_child layout.
        return (FragmentMusicChildBinding)ViewDataBinding.bind(component, view, R.layout.fragment_music_child);
    }
}
