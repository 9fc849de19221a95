/*
 * Binds the fragment_songs_details layout to final fields: two text views, an image, a button, an
 * ExoPlayer PlayerView and two included sub-layouts, one for login and one for player controls.
 * Instances come from either inflate overload, which inflate the layout and pass the root to bind,
 * or from bind called on an existing root. bind resolves seven IDs in order, wraps both includes
 * in their own bindings, and constructs the object only when all seven are found.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentSongsDetailsBinding implements ViewBinding {
  /**
   * Private; callers use getRoot, which keeps the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final LoginLayoutBinding loginLayout;

  /**
   * A nested binding around the player-control include, not a View.
   */
  @NonNull
  public final ExoPlayerControlViewBinding playerControls;

  /**
   * The element with this ID must be ExoPlayer's PlayerView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView songExoplayer;

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final Button testButton;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FragmentSongsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artistName, @NonNull LoginLayoutBinding loginLayout,
      @NonNull ExoPlayerControlViewBinding playerControls, @NonNull PlayerView songExoplayer,
      @NonNull ImageView songImage, @NonNull TextView songTitle, @NonNull Button testButton) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.loginLayout = loginLayout;
    this.playerControls = playerControls;
    this.songExoplayer = songExoplayer;
    this.songImage = songImage;
    this.songTitle = songTitle;
    this.testButton = testButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's root. The parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_songs_details, parent, false);
    if (attachToParent) {
      // NullPointerException when attachment is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongsDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path knows which ID was missing.
    int id;
    // The first absent ID ends the block. If player_controls is missing, the exception names it,
    // and song_exoplayer, song_image, song_title and test_button are never looked up.
    missingId: {
      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.login_layout;
      View loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }
      LoginLayoutBinding binding_loginLayout = LoginLayoutBinding.bind(loginLayout);

      id = R.id.player_controls;
      View playerControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }
      // The include's own children are resolved by the player-control binding's bind.
      ExoPlayerControlViewBinding binding_playerControls = ExoPlayerControlViewBinding.bind(playerControls);

      id = R.id.song_exoplayer;
      PlayerView songExoplayer = ViewBindings.findChildViewById(rootView, id);
      if (songExoplayer == null) {
        break missingId;
      }

      id = R.id.song_image;
      ImageView songImage = ViewBindings.findChildViewById(rootView, id);
      if (songImage == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.test_button;
      Button testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentSongsDetailsBinding((ConstraintLayout) rootView, artistName,
          binding_loginLayout, binding_playerControls, songExoplayer, songImage, songTitle,
          testButton);
    }
    // Only reached after a break; it converts the numeric ID to its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
