/*
 * Binds the fragment_shop_details layout to typed, final fields: text views, a plain button, a
 * MaterialButton, a progress bar, an image, an ExoPlayer PlayerView and two included sub-layouts.
 * Both inflate overloads inflate the layout and pass its root to bind, and bind can also be called
 * on a root that already exists. bind resolves eleven IDs in a fixed order and wraps the login and
 * player-control includes in their own bindings. It constructs the object only when every ID is
 * found; otherwise it throws, naming the first ID that is absent.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

public final class FragmentShopDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final Button buySong;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LoginLayoutBinding loginLayout;

  /**
   * A nested binding around the included player-control sub-layout, not a View; its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ExoPlayerControlViewBinding playerControls;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView samleHint;

  /**
   * Typed as ExoPlayer's PlayerView, so the element with this ID must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView songExoplayer;

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final TextView songTitle;

  /**
   * Declared as MaterialButton while buySong is a plain Button, so each ID must map to an element
   * of the matching class.
   */
  @NonNull
  public final MaterialButton textBeilage;

  /**
   * Private; only bind calls it, after all eleven lookups have succeeded.
   */
  private FragmentShopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artistName, @NonNull Button buySong, @NonNull TextView infoText,
      @NonNull LoginLayoutBinding loginLayout, @NonNull ExoPlayerControlViewBinding playerControls,
      @NonNull ProgressBar progressBar, @NonNull TextView samleHint,
      @NonNull PlayerView songExoplayer, @NonNull ImageView songImage, @NonNull TextView songTitle,
      @NonNull MaterialButton textBeilage) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.buySong = buySong;
    this.infoText = infoText;
    this.loginLayout = loginLayout;
    this.playerControls = playerControls;
    this.progressBar = progressBar;
    this.samleHint = samleHint;
    this.songExoplayer = songExoplayer;
    this.songImage = songImage;
    this.songTitle = songTitle;
    this.textBeilage = textBeilage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is left to the branch below, so bind
    // always gets the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_shop_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachment is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after an early exit it names the view that failed.
    int id;
    // The first absent view ends the search. For example, if artist_name and buy_song are found
    // but info_text is not, the exception names info_text, and login_layout and the later IDs are
    // never looked up.
    missingId: {
      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.buy_song;
      Button buySong = ViewBindings.findChildViewById(rootView, id);
      if (buySong == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.login_layout;
      View loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }
      // Only the container is found here; resolving the include's own children is delegated to
      // that binding's bind.
      LoginLayoutBinding binding_loginLayout = LoginLayoutBinding.bind(loginLayout);

      id = R.id.player_controls;
      View playerControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }
      // Same delegation as for the login include, this time to the player-control binding.
      ExoPlayerControlViewBinding binding_playerControls = ExoPlayerControlViewBinding.bind(playerControls);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.samle_hint;
      TextView samleHint = ViewBindings.findChildViewById(rootView, id);
      if (samleHint == null) {
        break missingId;
      }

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

      id = R.id.text_beilage;
      MaterialButton textBeilage = ViewBindings.findChildViewById(rootView, id);
      if (textBeilage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentShopDetailsBinding((ConstraintLayout) rootView, artistName, buySong,
          infoText, binding_loginLayout, binding_playerControls, progressBar, samleHint,
          songExoplayer, songImage, songTitle, textBeilage);
    }
    // Only reached by a break. The numeric ID becomes its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
