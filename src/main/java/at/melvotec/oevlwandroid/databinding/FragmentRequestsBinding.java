/*
 * Binds the fragment_requests layout, a ScrollView holding two MaterialButtons with ids contact_1
 * and contact_2. inflate creates the view tree and passes its root to bind, which returns a
 * binding only when both buttons are found.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentRequestsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton contact1;

  @NonNull
  public final MaterialButton contact2;

  private FragmentRequestsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton contact1, @NonNull MaterialButton contact2) {
    this.rootView = rootView;
    this.contact1 = contact1;
    this.contact2 = contact2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ScrollView itself even when parent is given.
    // Attaching is done by addView, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.contact_1;
      MaterialButton contact1 = ViewBindings.findChildViewById(rootView, id);
      if (contact1 == null) {
        break missingId;
      }

      id = R.id.contact_2;
      MaterialButton contact2 = ViewBindings.findChildViewById(rootView, id);
      if (contact2 == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new FragmentRequestsBinding((ScrollView) rootView, contact1, contact2);
    }
    // If both buttons are missing, the message names contact_1, since id is left at the first
    // lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
