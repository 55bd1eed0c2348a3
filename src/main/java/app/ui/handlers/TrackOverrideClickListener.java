/*
 * Handles a tap on a track row. If the player reports command 29 as available, it adds a
 * TrackOverride for the tapped group with the indices in selection.b and enables that group's
 * track type. It then calls owner.l with selection.c and dismisses the popup held in
 * owner.this$0.n. When the command is unavailable, the tap does nothing and the popup stays open.
 */
package app.ui.handlers;

import android.view.View;

import androidx.media3.ui.c_2;

import collect.FrozenList;
import media.MediaTrackGroup;
import media.Playback;
import media.TrackOverride;

// Applies the override for a tapped track row and closes the settings popup
public final class TrackOverrideClickListener implements View.OnClickListener {
    public final c_2.k owner;
    public final Playback player;
    public final MediaTrackGroup trackGroup;
    public final c_2.j_2 selection;

    public TrackOverrideClickListener(c_2.k owner, Playback player, MediaTrackGroup trackGroup,
                                      c_2.j_2 selection) {
        this.owner = owner;
        this.player = player;
        this.trackGroup = trackGroup;
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        Playback player = this.player;
        if (player.isCommandAvailable(29)) {
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .addOverride(new TrackOverride(trackGroup, FrozenList.copyOf(selection.b)))
                    .enableTrackType(selection.a.group.trackType)
                    .build());
            // Runs only after the new parameters have been set on the player, and before the popup
            // closes.
            owner.l(selection.c);
            owner.this$0.n.dismiss();
        }
    }
}
