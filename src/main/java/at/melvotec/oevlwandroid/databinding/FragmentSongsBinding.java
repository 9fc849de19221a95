/*
 * Binds the fragment_songs layout to final fields covering text views, a button, a progress bar,
 * two checkboxes, a nested ConstraintLayout, a RecyclerView, an appcompat SearchView and an
 * included login sub-layout. Both inflate overloads inflate the layout and hand its root to bind,
 * and bind also accepts a root inflated elsewhere. bind resolves ten IDs in a fixed order and
 * builds the object only when all of them are present. The first missing ID ends the search and is
 * reported by name in a NullPointerException.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

public final class FragmentSongsBinding implements ViewBinding {
  /**
   * Private; returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  /**
   * A nested binding for the included login sub-layout; callers reach its children through it
   * instead of through a View.
   */
  @NonNull
  public final LoginLayoutBinding loginLayout;

  @NonNull
  public final TextView pleaseLogin;

  @NonNull
  public final Button pleaseLoginButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox songCheckboxData;

  @NonNull
  public final CheckBox songCheckboxSample;

  /**
   * A ConstraintLayout found beneath the root and distinct from rootView, so changes to it affect
   * only its own subtree.
   */
  @NonNull
  public final ConstraintLayout songFilter;

  @NonNull
  public final RecyclerView songsRecycler;

  /**
   * The androidx appcompat SearchView; an android.widget.SearchView under this ID would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchView songsSearch;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private FragmentSongsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoText,
      @NonNull LoginLayoutBinding loginLayout, @NonNull TextView pleaseLogin,
      @NonNull Button pleaseLoginButton, @NonNull ProgressBar progressBar,
      @NonNull CheckBox songCheckboxData, @NonNull CheckBox songCheckboxSample,
      @NonNull ConstraintLayout songFilter, @NonNull RecyclerView songsRecycler,
      @NonNull SearchView songsSearch) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.loginLayout = loginLayout;
    this.pleaseLogin = pleaseLogin;
    this.pleaseLoginButton = pleaseLoginButton;
    this.progressBar = progressBar;
    this.songCheckboxData = songCheckboxData;
    this.songCheckboxSample = songCheckboxSample;
    this.songFilter = songFilter;
    this.songsRecycler = songsRecycler;
    this.songsSearch = songsSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the branch below so that bind gets the layout's own root; the
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_songs, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so an early exit leaves it holding the ID that was not found.
    int id;
    // Checks run in declaration order and stop at the first miss. If please_login is absent, the
    // exception names it, and please_login_button and the later IDs are never looked up.
    missingId: {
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
      // The login include's children are resolved by that binding's own bind, called on the
      // container found above.
      LoginLayoutBinding binding_loginLayout = LoginLayoutBinding.bind(loginLayout);

      id = R.id.please_login;
      TextView pleaseLogin = ViewBindings.findChildViewById(rootView, id);
      if (pleaseLogin == null) {
        break missingId;
      }

      id = R.id.please_login_button;
      Button pleaseLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (pleaseLoginButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.song_checkbox_data;
      CheckBox songCheckboxData = ViewBindings.findChildViewById(rootView, id);
      if (songCheckboxData == null) {
        break missingId;
      }

      id = R.id.song_checkbox_sample;
      CheckBox songCheckboxSample = ViewBindings.findChildViewById(rootView, id);
      if (songCheckboxSample == null) {
        break missingId;
      }

      id = R.id.song_filter;
      ConstraintLayout songFilter = ViewBindings.findChildViewById(rootView, id);
      if (songFilter == null) {
        break missingId;
      }

      id = R.id.songs_recycler;
      RecyclerView songsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (songsRecycler == null) {
        break missingId;
      }

      id = R.id.songs_search;
      SearchView songsSearch = ViewBindings.findChildViewById(rootView, id);
      if (songsSearch == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException when bind is given a root of
      // another type.
      return new FragmentSongsBinding((ConstraintLayout) rootView, infoText, binding_loginLayout,
          pleaseLogin, pleaseLoginButton, progressBar, songCheckboxData, songCheckboxSample,
          songFilter, songsRecycler, songsSearch);
    }
    // Only reached via a break; the numeric ID becomes a package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
