/*
 * Binds the fragment_share layout: a ConstraintLayout root with an ImageView, a Button and two
 * TextViews. Both inflate methods produce the view tree and defer to bind, which finds
 * placeholder_img, share_button, share_msg and share_msg_2 in that order, then constructs the
 * binding. The binding's fields are final and set only there, so each holds the view found at bind
 * time.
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

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeholderImg;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView shareMsg;

  @NonNull
  public final TextView shareMsg2;

  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView placeholderImg, @NonNull Button shareButton, @NonNull TextView shareMsg,
      @NonNull TextView shareMsg2) {
    this.rootView = rootView;
    this.placeholderImg = placeholderImg;
    this.shareButton = shareButton;
    this.shareMsg = shareMsg;
    this.shareMsg2 = shareMsg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root that bind expects. Attaching, if
    // requested, follows through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.placeholder_img;
      ImageView placeholderImg = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImg == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_msg;
      TextView shareMsg = ViewBindings.findChildViewById(rootView, id);
      if (shareMsg == null) {
        break missingId;
      }

      id = R.id.share_msg_2;
      TextView shareMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (shareMsg2 == null) {
        break missingId;
      }

      return new FragmentShareBinding((ConstraintLayout) rootView, placeholderImg, shareButton,
          shareMsg, shareMsg2);
    }
    // Reached only through a break; id then names the failed lookup, for example share_msg_2 when
    // the first three were found, reported in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
