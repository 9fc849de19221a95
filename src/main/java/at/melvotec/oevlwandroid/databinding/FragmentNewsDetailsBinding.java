/*
 * Connects the fragment_news_details layout to typed view references. Both inflate methods turn
 * the layout into a view tree and hand its root to bind. bind finds the seven required children by
 * id and passes them, with the root cast to ScrollView, to the private constructor. Because bind
 * is the only caller of that constructor, an instance exists only after every lookup has
 * succeeded, so each public field refers to a live view of the same tree that getRoot returns.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

public final class FragmentNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView newsBody;

  @NonNull
  public final ConstraintLayout newsCl;

  @NonNull
  public final ConstraintLayout newsContainer;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final View newsDelimiter;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  /**
   * Called only by bind once all seven views were found, so no field can be null.
   */
  private FragmentNewsDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView newsBody,
      @NonNull ConstraintLayout newsCl, @NonNull ConstraintLayout newsContainer,
      @NonNull TextView newsDate, @NonNull View newsDelimiter, @NonNull ImageView newsImage,
      @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsBody = newsBody;
    this.newsCl = newsCl;
    this.newsContainer = newsContainer;
    this.newsDate = newsDate;
    this.newsDelimiter = newsDelimiter;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when parent is given, so inflate returns the layout's own ScrollView,
    // which bind needs, rather than parent. The parent only lends layout params. A true
    // attachToParent is handled by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.news_body;
      TextView newsBody = ViewBindings.findChildViewById(rootView, id);
      if (newsBody == null) {
        break missingId;
      }

      id = R.id.news_cl;
      ConstraintLayout newsCl = ViewBindings.findChildViewById(rootView, id);
      if (newsCl == null) {
        break missingId;
      }

      id = R.id.news_container;
      ConstraintLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_delimiter;
      View newsDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (newsDelimiter == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new FragmentNewsDetailsBinding((ScrollView) rootView, newsBody, newsCl, newsContainer,
          newsDate, newsDelimiter, newsImage, newsTitle);
    }
    // id still holds the lookup that broke out, so only the first missing view in lookup order is
    // named; with news_date and news_title both absent, the message names news_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
