/*
 * Binds the fragment_tuning layout to final fields: thirteen numbered buttons, a ConstraintLayout
 * that holds them by name, and an ExoPlayer PlayerView. Both inflate overloads inflate the layout
 * and pass its root to bind, and bind also works on a root inflated elsewhere. bind looks up
 * fifteen IDs in a fixed order and builds the object only if every one is found. Unlike the other
 * bindings, this one has no included sub-layouts, so each field is a plain view.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentTuningBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The thirteen buttons are separate fields, scale01 to scale13, not an array; code that handles
   * them as a group has to collect them itself.
   */
  @NonNull
  public final Button scale01;

  @NonNull
  public final Button scale02;

  @NonNull
  public final Button scale03;

  @NonNull
  public final Button scale04;

  @NonNull
  public final Button scale05;

  @NonNull
  public final Button scale06;

  @NonNull
  public final Button scale07;

  @NonNull
  public final Button scale08;

  @NonNull
  public final Button scale09;

  @NonNull
  public final Button scale10;

  @NonNull
  public final Button scale11;

  @NonNull
  public final Button scale12;

  @NonNull
  public final Button scale13;

  /**
   * Found beneath the root and distinct from rootView. Whether it actually contains the buttons
   * depends on the layout, not on this class.
   */
  @NonNull
  public final ConstraintLayout scaleContainer;

  /**
   * Must be ExoPlayer's PlayerView or a subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PlayerView toneleiterExoplayer;

  /**
   * Private; only bind creates instances, once all fifteen views have been found.
   */
  private FragmentTuningBinding(@NonNull ConstraintLayout rootView, @NonNull Button scale01,
      @NonNull Button scale02, @NonNull Button scale03, @NonNull Button scale04,
      @NonNull Button scale05, @NonNull Button scale06, @NonNull Button scale07,
      @NonNull Button scale08, @NonNull Button scale09, @NonNull Button scale10,
      @NonNull Button scale11, @NonNull Button scale12, @NonNull Button scale13,
      @NonNull ConstraintLayout scaleContainer, @NonNull PlayerView toneleiterExoplayer) {
    this.rootView = rootView;
    this.scale01 = scale01;
    this.scale02 = scale02;
    this.scale03 = scale03;
    this.scale04 = scale04;
    this.scale05 = scale05;
    this.scale06 = scale06;
    this.scale07 = scale07;
    this.scale08 = scale08;
    this.scale09 = scale09;
    this.scale10 = scale10;
    this.scale11 = scale11;
    this.scale12 = scale12;
    this.scale13 = scale13;
    this.scaleContainer = scaleContainer;
    this.toneleiterExoplayer = toneleiterExoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the branch below so that bind receives the layout root. A non-null
    // parent is used only to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_tuning, parent, false);
    if (attachToParent) {
      // NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuningBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that after an early exit it holds the ID that was missing.
    int id;
    // Lookups stop at the first miss. For example, if scale_05 is absent, the exception names
    // scale_05, and scale_06 to scale_13, scale_container and toneleiter_exoplayer are not looked
    // up.
    missingId: {
      // The buttons are resolved in ascending number order, from scale_01 to scale_13.
      id = R.id.scale_01;
      Button scale01 = ViewBindings.findChildViewById(rootView, id);
      if (scale01 == null) {
        break missingId;
      }

      id = R.id.scale_02;
      Button scale02 = ViewBindings.findChildViewById(rootView, id);
      if (scale02 == null) {
        break missingId;
      }

      id = R.id.scale_03;
      Button scale03 = ViewBindings.findChildViewById(rootView, id);
      if (scale03 == null) {
        break missingId;
      }

      id = R.id.scale_04;
      Button scale04 = ViewBindings.findChildViewById(rootView, id);
      if (scale04 == null) {
        break missingId;
      }

      id = R.id.scale_05;
      Button scale05 = ViewBindings.findChildViewById(rootView, id);
      if (scale05 == null) {
        break missingId;
      }

      id = R.id.scale_06;
      Button scale06 = ViewBindings.findChildViewById(rootView, id);
      if (scale06 == null) {
        break missingId;
      }

      id = R.id.scale_07;
      Button scale07 = ViewBindings.findChildViewById(rootView, id);
      if (scale07 == null) {
        break missingId;
      }

      id = R.id.scale_08;
      Button scale08 = ViewBindings.findChildViewById(rootView, id);
      if (scale08 == null) {
        break missingId;
      }

      id = R.id.scale_09;
      Button scale09 = ViewBindings.findChildViewById(rootView, id);
      if (scale09 == null) {
        break missingId;
      }

      id = R.id.scale_10;
      Button scale10 = ViewBindings.findChildViewById(rootView, id);
      if (scale10 == null) {
        break missingId;
      }

      id = R.id.scale_11;
      Button scale11 = ViewBindings.findChildViewById(rootView, id);
      if (scale11 == null) {
        break missingId;
      }

      id = R.id.scale_12;
      Button scale12 = ViewBindings.findChildViewById(rootView, id);
      if (scale12 == null) {
        break missingId;
      }

      id = R.id.scale_13;
      Button scale13 = ViewBindings.findChildViewById(rootView, id);
      if (scale13 == null) {
        break missingId;
      }

      id = R.id.scale_container;
      ConstraintLayout scaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scaleContainer == null) {
        break missingId;
      }

      id = R.id.toneleiter_exoplayer;
      PlayerView toneleiterExoplayer = ViewBindings.findChildViewById(rootView, id);
      if (toneleiterExoplayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new FragmentTuningBinding((ConstraintLayout) rootView, scale01, scale02, scale03,
          scale04, scale05, scale06, scale07, scale08, scale09, scale10, scale11, scale12, scale13,
          scaleContainer, toneleiterExoplayer);
    }
    // Only reached through a break. getResourceName gives the package:type/entry form of the
    // missing ID, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
