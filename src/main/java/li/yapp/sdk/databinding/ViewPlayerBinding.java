/*
 * Turns the video player layout into a typed holder of its root, play button, Lottie loading
 * animation, overlay view and media3 PlayerView. inflate loads R.layout.view_player and hands the
 * root to bind. bind looks each child up by id and returns a binding only when all four exist;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;

public final class ViewPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final LottieAnimationView playerLoading;

    @NonNull
    public final View playerOverlay;

    @NonNull
    public final PlayerView playerView;

    public ViewPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playButton,
            @NonNull LottieAnimationView playerLoading, @NonNull View playerOverlay,
            @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.playerLoading = playerLoading;
        this.playerOverlay = playerOverlay;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to derive layout params. The root is attached by addView
        // below when attachToParent is true, and that path requires a non-null parent.
        View root = inflater.inflate(R.layout.view_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order play_button, player_loading, player_overlay, player_view, and
        // the first null breaks out with id naming that view. For example, with the loading
        // animation and the player view both absent, the error cites player_loading.
        missingId: {
            id = R.id.play_button;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.player_loading;
            LottieAnimationView playerLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (playerLoading == null) {
                break missingId;
            }

            id = R.id.player_overlay;
            // No cast is needed because the field is typed as a plain View, so any view type with
            // this id is accepted.
            View playerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (playerOverlay == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout; any other
            // type throws ClassCastException.
            return new ViewPlayerBinding((ConstraintLayout) rootView, playButton, playerLoading,
                    playerOverlay, playerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
