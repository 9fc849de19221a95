/*
 * Holds typed references to the views of the fragment_home layout so callers avoid repeated id
 * lookups. Either inflate overload inflates the layout and hands the new root to bind. bind looks
 * up each required child by id in a fixed order, wraps the included welcome_layout view in its own
 * binding, and passes everything to the private constructor. A binding is therefore only built
 * when all sixteen children are present; the first absent id stops bind with a
 * NullPointerException naming it.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonCl;

  @NonNull
  public final ImageView homeEvents;

  /**
   * Guidelines are invisible ConstraintLayout helpers, but they are bound like any other child, so
   * removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline homeGuideline;

  @NonNull
  public final Guideline homeGuideline2;

  @NonNull
  public final TextView homeNews;

  @NonNull
  public final ConstraintLayout homeNewsContainer;

  @NonNull
  public final ImageView homeNewsImage;

  @NonNull
  public final TextView homeNewsTitle;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView partnerImage;

  @NonNull
  public final ConstraintLayout partnerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout shopCl;

  /**
   * Not a view but the binding of the included welcome_layout, built in bind from the child view
   * with that id.
   */
  @NonNull
  public final WelcomeLayoutBinding welcomeLayout;

  /**
   * Private, so bind is the only way in, and it passes only views that have already passed the
   * null checks.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout buttonCl,
      @NonNull ImageView homeEvents, @NonNull Guideline homeGuideline,
      @NonNull Guideline homeGuideline2, @NonNull TextView homeNews,
      @NonNull ConstraintLayout homeNewsContainer, @NonNull ImageView homeNewsImage,
      @NonNull TextView homeNewsTitle, @NonNull RecyclerView homeRecycler,
      @NonNull TextView homeTitle, @NonNull TextView infoText, @NonNull ImageView partnerImage,
      @NonNull ConstraintLayout partnerView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout shopCl, @NonNull WelcomeLayoutBinding welcomeLayout) {
    this.rootView = rootView;
    this.buttonCl = buttonCl;
    this.homeEvents = homeEvents;
    this.homeGuideline = homeGuideline;
    this.homeGuideline2 = homeGuideline2;
    this.homeNews = homeNews;
    this.homeNewsContainer = homeNewsContainer;
    this.homeNewsImage = homeNewsImage;
    this.homeNewsTitle = homeNewsTitle;
    this.homeRecycler = homeRecycler;
    this.homeTitle = homeTitle;
    this.infoText = infoText;
    this.partnerImage = partnerImage;
    this.partnerView = partnerView;
    this.progressBar = progressBar;
    this.shopCl = shopCl;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself rather than the parent, while the parent still supplies layout params. The
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a break id holds the first missing one
    // and the labeled block sends every failure to the shared throw. For example, if home_events
    // is missing, buttonCl succeeds, id becomes R.id.home_events, the lookup yields null and the
    // break skips the remaining lookups.
    missingId: {
      id = R.id.button_cl;
      ConstraintLayout buttonCl = ViewBindings.findChildViewById(rootView, id);
      if (buttonCl == null) {
        break missingId;
      }

      id = R.id.home_events;
      ImageView homeEvents = ViewBindings.findChildViewById(rootView, id);
      if (homeEvents == null) {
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

      id = R.id.home_news;
      TextView homeNews = ViewBindings.findChildViewById(rootView, id);
      if (homeNews == null) {
        break missingId;
      }

      id = R.id.home_news_container;
      ConstraintLayout homeNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsContainer == null) {
        break missingId;
      }

      id = R.id.home_news_image;
      ImageView homeNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsImage == null) {
        break missingId;
      }

      id = R.id.home_news_title;
      TextView homeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsTitle == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.partner_image;
      ImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      id = R.id.partner_view;
      ConstraintLayout partnerView = ViewBindings.findChildViewById(rootView, id);
      if (partnerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shop_cl;
      ConstraintLayout shopCl = ViewBindings.findChildViewById(rootView, id);
      if (shopCl == null) {
        break missingId;
      }

      id = R.id.welcome_layout;
      // Looked up as a plain View because only its binding is kept; WelcomeLayoutBinding.bind
      // receives it only after the null check, so a missing include is reported here by id.
      View welcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }
      WelcomeLayoutBinding binding_welcomeLayout = WelcomeLayoutBinding.bind(welcomeLayout);

      // Casts the root after all children were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, buttonCl, homeEvents,
          homeGuideline, homeGuideline2, homeNews, homeNewsContainer, homeNewsImage, homeNewsTitle,
          homeRecycler, homeTitle, infoText, partnerImage, partnerView, progressBar, shopCl,
          binding_welcomeLayout);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, such as
    // <package>:id/home_events, and this String may share the label's name because Java keeps
    // labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
