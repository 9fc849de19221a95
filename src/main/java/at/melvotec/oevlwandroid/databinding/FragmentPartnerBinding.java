/*
 * Binds the fragment_partner layout: inflate builds the tree, and bind finds the info_text
 * TextView and the partner_recycler RecyclerView under the root, which must be a ConstraintLayout
 * for the cast to pass. A returned binding always holds both views; if either is missing, bind
 * throws instead.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

public final class FragmentPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RecyclerView partnerRecycler;

  private FragmentPartnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoText,
      @NonNull RecyclerView partnerRecycler) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.partnerRecycler = partnerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root even when a parent is
    // given. addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.partner_recycler;
      RecyclerView partnerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecycler == null) {
        break missingId;
      }

      return new FragmentPartnerBinding((ConstraintLayout) rootView, infoText, partnerRecycler);
    }
    // Only reached by a break, with id set to the missing view; when neither view exists,
    // info_text is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
