/*
 * Wraps the view tree of the fragment_shop layout so callers reach its widgets through typed
 * fields instead of repeated lookups. A caller gets an instance from one of the two inflate
 * overloads, which both end in bind, or by passing an already inflated root to bind directly. bind
 * looks up each of the nine required children by ID and wraps the two included sub-layouts in
 * their own bindings. It builds the object only after every lookup succeeds, so a constructed
 * instance never holds a null field, and the fields are final.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentShopBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  /**
   * A nested binding for the included login sub-layout rather than a View, so its children are
   * reached as loginLayout followed by that binding's own field.
   */
  @NonNull
  public final LoginLayoutBinding loginLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox shopCheckboxData;

  @NonNull
  public final CheckBox shopCheckboxSample;

  @NonNull
  public final ConstraintLayout shopFilter;

  @NonNull
  public final RecyclerView shopRecycler;

  /**
   * This is the androidx appcompat SearchView, not android.widget.SearchView; if the layout used
   * the other class, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final SearchView shopSearch;

  @NonNull
  public final ShopWelcomeLayoutBinding shopWelcomeLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoText,
      @NonNull LoginLayoutBinding loginLayout, @NonNull ProgressBar progressBar,
      @NonNull CheckBox shopCheckboxData, @NonNull CheckBox shopCheckboxSample,
      @NonNull ConstraintLayout shopFilter, @NonNull RecyclerView shopRecycler,
      @NonNull SearchView shopSearch, @NonNull ShopWelcomeLayoutBinding shopWelcomeLayout) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.loginLayout = loginLayout;
    this.progressBar = progressBar;
    this.shopCheckboxData = shopCheckboxData;
    this.shopCheckboxSample = shopCheckboxSample;
    this.shopFilter = shopFilter;
    this.shopRecycler = shopRecycler;
    this.shopSearch = shopSearch;
    this.shopWelcomeLayout = shopWelcomeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached and gets no layout params derived from
    // a container; the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // deferred here and done by hand below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails and the block is left early, id still
    // holds the ID of the missing view.
    int id;
    // Lookups run in a fixed order, and the first missing view ends the block without checking the
    // rest. If info_text is found but login_layout is absent, the exception names login_layout.
    missingId: {
      id = R.id.info_text;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no child has the ID.
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.login_layout;
      View loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }
      LoginLayoutBinding binding_loginLayout = LoginLayoutBinding.bind(loginLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shop_checkbox_data;
      CheckBox shopCheckboxData = ViewBindings.findChildViewById(rootView, id);
      if (shopCheckboxData == null) {
        break missingId;
      }

      id = R.id.shop_checkbox_sample;
      CheckBox shopCheckboxSample = ViewBindings.findChildViewById(rootView, id);
      if (shopCheckboxSample == null) {
        break missingId;
      }

      id = R.id.shop_filter;
      ConstraintLayout shopFilter = ViewBindings.findChildViewById(rootView, id);
      if (shopFilter == null) {
        break missingId;
      }

      id = R.id.shop_recycler;
      RecyclerView shopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shopRecycler == null) {
        break missingId;
      }

      id = R.id.shop_search;
      SearchView shopSearch = ViewBindings.findChildViewById(rootView, id);
      if (shopSearch == null) {
        break missingId;
      }

      id = R.id.shop_welcome_layout;
      View shopWelcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopWelcomeLayout == null) {
        break missingId;
      }
      ShopWelcomeLayoutBinding binding_shopWelcomeLayout = ShopWelcomeLayoutBinding.bind(shopWelcomeLayout);

      // The cast throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new FragmentShopBinding((ConstraintLayout) rootView, infoText, binding_loginLayout,
          progressBar, shopCheckboxData, shopCheckboxSample, shopFilter, shopRecycler, shopSearch,
          binding_shopWelcomeLayout);
    }
    // Reached only through a break. It turns the numeric ID into its resource name, in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
