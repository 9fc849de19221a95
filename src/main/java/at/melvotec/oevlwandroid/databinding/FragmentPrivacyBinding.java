/*
 * Binds the fragment_privacy layout to three TextViews, privacy_info, privacy_link and
 * privacy_title, under a ScrollView root. Either inflate method builds the view tree and delegates
 * to bind, which returns a binding with every field set or throws naming the first absent id.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView privacyInfo;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView privacyTitle;

  /**
   * Private so that instances come only from bind, after all three views were found.
   */
  private FragmentPrivacyBinding(@NonNull ScrollView rootView, @NonNull TextView privacyInfo,
      @NonNull TextView privacyLink, @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.privacyInfo = privacyInfo;
    this.privacyLink = privacyLink;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller is left to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.privacy_info;
      TextView privacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (privacyInfo == null) {
        break missingId;
      }

      id = R.id.privacy_link;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException rather than with
      // the missing-view message.
      return new FragmentPrivacyBinding((ScrollView) rootView, privacyInfo, privacyLink,
          privacyTitle);
    }
    // id holds the lookup that broke out; with only privacy_title absent, the first two lookups
    // pass and the message names privacy_title in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
