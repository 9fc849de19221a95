/*
 * Binds the fragment_menu layout: an image, two guidelines, a title text, a recycler, a shop
 * container, and the included login_layout, which is wrapped in its own LoginLayoutBinding. bind
 * looks up each child by id and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException that names the first missing id. inflate is a thin front end that inflates
 * the layout and calls bind.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final Guideline homeGuideline;

  @NonNull
  public final Guideline homeGuideline2;

  @NonNull
  public final TextView homeNewsTitle;

  /**
   * A nested binding rather than a view; the included layout's views are reached through this
   * object.
   */
  @NonNull
  public final LoginLayoutBinding loginLayout;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final ConstraintLayout shopLink;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gif,
      @NonNull Guideline homeGuideline, @NonNull Guideline homeGuideline2,
      @NonNull TextView homeNewsTitle, @NonNull LoginLayoutBinding loginLayout,
      @NonNull RecyclerView menuRecycler, @NonNull ConstraintLayout shopLink) {
    this.rootView = rootView;
    this.gif = gif;
    this.homeGuideline = homeGuideline;
    this.homeGuideline2 = homeGuideline2;
    this.homeNewsTitle = homeNewsTitle;
    this.loginLayout = loginLayout;
    this.menuRecycler = menuRecycler;
    this.shopLink = shopLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the layout root. The parent, if given, only supplies layout
    // params unless attachToParent is true; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the throw below reports the view that failed. For
    // example, id stays at R.id.menu_recycler if the recycler is absent.
    missingId: {
      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.home_guideline;
      Guideline homeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideline == null) {
        break missingId;
      }

      id = R.id.home_guideline2;
      Guideline homeGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideline2 == null) {
        break missingId;
      }

      id = R.id.home_news_title;
      TextView homeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsTitle == null) {
        break missingId;
      }

      id = R.id.login_layout;
      // Found as a plain View and passed to LoginLayoutBinding.bind right away, before
      // menu_recycler and shop_link are looked up. Anything that call throws therefore surfaces
      // ahead of a missing later id.
      View loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }
      LoginLayoutBinding binding_loginLayout = LoginLayoutBinding.bind(loginLayout);

      id = R.id.menu_recycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.shop_link;
      ConstraintLayout shopLink = ViewBindings.findChildViewById(rootView, id);
      if (shopLink == null) {
        break missingId;
      }

      return new FragmentMenuBinding((ConstraintLayout) rootView, gif, homeGuideline, homeGuideline2,
          homeNewsTitle, binding_loginLayout, menuRecycler, shopLink);
    }
    // Only a break reaches here; the name comes from the resources of the view tree being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
