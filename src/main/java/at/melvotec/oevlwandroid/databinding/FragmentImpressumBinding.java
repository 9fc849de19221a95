/*
 * Binds the fragment_impressum layout, whose root is a ScrollView, to six TextView fields. inflate
 * creates the view tree and bind resolves each text view by id. A returned binding therefore has
 * all six; otherwise bind throws a NullPointerException naming the first id it could not find.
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

public final class FragmentImpressumBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so the cast in bind fails unless the layout root is one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView melvotecInfo;

  @NonNull
  public final TextView melvotecTitle;

  @NonNull
  public final TextView versionInfo;

  @NonNull
  public final TextView versionTitle;

  @NonNull
  public final TextView volksliedInfo;

  @NonNull
  public final TextView volksliedTitle;

  private FragmentImpressumBinding(@NonNull ScrollView rootView, @NonNull TextView melvotecInfo,
      @NonNull TextView melvotecTitle, @NonNull TextView versionInfo,
      @NonNull TextView versionTitle, @NonNull TextView volksliedInfo,
      @NonNull TextView volksliedTitle) {
    this.rootView = rootView;
    this.melvotecInfo = melvotecInfo;
    this.melvotecTitle = melvotecTitle;
    this.versionInfo = versionInfo;
    this.versionTitle = versionTitle;
    this.volksliedInfo = volksliedInfo;
    this.volksliedTitle = volksliedTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImpressumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpressumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while bind still
    // receives the inflated root. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_impressum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImpressumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view.
    // For example, a missing version_info leaves id at R.id.version_info after two successful
    // lookups.
    missingId: {
      id = R.id.melvotec_info;
      TextView melvotecInfo = ViewBindings.findChildViewById(rootView, id);
      if (melvotecInfo == null) {
        break missingId;
      }

      id = R.id.melvotec_title;
      TextView melvotecTitle = ViewBindings.findChildViewById(rootView, id);
      if (melvotecTitle == null) {
        break missingId;
      }

      id = R.id.version_info;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      id = R.id.version_title;
      TextView versionTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionTitle == null) {
        break missingId;
      }

      id = R.id.volkslied_info;
      TextView volksliedInfo = ViewBindings.findChildViewById(rootView, id);
      if (volksliedInfo == null) {
        break missingId;
      }

      id = R.id.volkslied_title;
      TextView volksliedTitle = ViewBindings.findChildViewById(rootView, id);
      if (volksliedTitle == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all six lookups succeed.
      return new FragmentImpressumBinding((ScrollView) rootView, melvotecInfo, melvotecTitle, versionInfo,
          versionTitle, volksliedInfo, volksliedTitle);
    }
    // Builds the message from the full resource name of the id recorded just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
