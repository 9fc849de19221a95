/*
 * Ties the views of the exo_player_control_view layout to typed fields. inflate builds the view
 * tree and hands it to bind, and bind looks up each required child by id and either returns the
 * binding or throws. The fields are final and set once, so a binding keeps referring to the tree
 * it was made from.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

/**
 * Holds the play button and the progress bar of exo_player_control_view, which the song screens
 * include as player_controls.
 */
public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar muscProgress;

  @NonNull
  public final ImageButton musicPlay;

  private ExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar muscProgress, @NonNull ImageButton musicPlay) {
    this.rootView = rootView;
    this.muscProgress = muscProgress;
    this.musicPlay = musicPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view that inflate created or that bind was given, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent's layout params apply; addView attaches it.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    // Passing true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set, and the exception names it.
    missingId: {
      id = R.id.musc_progress;
      // The lookup searches the descendants of rootView, not rootView itself.
      SeekBar muscProgress = ViewBindings.findChildViewById(rootView, id);
      if (muscProgress == null) {
        break missingId;
      }

      id = R.id.music_play;
      ImageButton musicPlay = ViewBindings.findChildViewById(rootView, id);
      if (musicPlay == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after both lookups have passed.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, muscProgress, musicPlay);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
