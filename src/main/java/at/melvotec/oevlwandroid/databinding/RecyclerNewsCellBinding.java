/*
 * Wraps the recycler_news_cell tree behind typed final fields. The MaterialCardView root contains
 * a ConstraintLayout container, date and title texts, an image, a plain View used as a delimiter
 * and two Guideline views. Both inflate overloads feed bind, which checks all seven children by id
 * in a fixed order and throws at the first missing one. The constructor only stores the found
 * views, so every field of a built binding refers to a view in that one card.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

import com.google.android.material.card.MaterialCardView;

/**
 * This class provides direct access to a layout.
 */
public final class RecyclerNewsCellBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout newsContainer;

    @NonNull
    public final TextView newsDate;

    /**
     * Held as a plain View because bind looks it up with that type, so only View methods are
     * available on it.
     */
    @NonNull
    public final View newsDelimiter;

    /**
     * Guidelines are bound like any other child, so removing either one from the layout makes bind
     * throw.
     */
    @NonNull
    public final Guideline newsGuideline;

    @NonNull
    public final Guideline newsGuideline2;

    @NonNull
    public final ImageView newsImage;

    @NonNull
    public final TextView newsTitle;

    private RecyclerNewsCellBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout newsContainer,
            @NonNull TextView newsDate,
            @NonNull View newsDelimiter,
            @NonNull Guideline newsGuideline,
            @NonNull Guideline newsGuideline2,
            @NonNull ImageView newsImage,
            @NonNull TextView newsTitle
    ) {
        this.rootView = rootView;
        this.newsContainer = newsContainer;
        this.newsDate = newsDate;
        this.newsDelimiter = newsDelimiter;
        this.newsGuideline = newsGuideline;
        this.newsGuideline2 = newsGuideline2;
        this.newsImage = newsImage;
        this.newsTitle = newsTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerNewsCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add the returned card to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerNewsCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attach is fixed to false so inflate returns the card. The flag is honoured afterwards by
        // addView, which requires a non-null parent.
        final View root = inflater.inflate(
                R.layout.recycler_news_cell,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerNewsCellBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // The container is searched below rootView like the other children; it is not the
            // root, which is the card.
            ConstraintLayout newsContainer = ViewBindings.findChildViewById(rootView, id = R.id.news_container);
            if (newsContainer == null) {
                break missingId;
            }

            TextView newsDate = ViewBindings.findChildViewById(rootView, id = R.id.news_date);
            if (newsDate == null) {
                break missingId;
            }

            View newsDelimiter = ViewBindings.findChildViewById(rootView, id = R.id.news_delimiter);
            if (newsDelimiter == null) {
                break missingId;
            }

            Guideline newsGuideline = ViewBindings.findChildViewById(rootView, id = R.id.news_guideline);
            if (newsGuideline == null) {
                break missingId;
            }

            // newsGuideline2 is checked separately, so the error message tells the two guidelines
            // apart by resource name.
            Guideline newsGuideline2 = ViewBindings.findChildViewById(rootView, id = R.id.news_guideline2);
            if (newsGuideline2 == null) {
                break missingId;
            }

            ImageView newsImage = ViewBindings.findChildViewById(rootView, id = R.id.news_image);
            if (newsImage == null) {
                break missingId;
            }

            TextView newsTitle = ViewBindings.findChildViewById(rootView, id = R.id.news_title);
            if (newsTitle == null) {
                break missingId;
            }

            return new RecyclerNewsCellBinding((MaterialCardView) rootView, newsContainer, newsDate, newsDelimiter, newsGuideline, newsGuideline2, newsImage, newsTitle);
        }
        // For example, a layout without news_image gets past the first five lookups and then
        // throws with a message ending in id/news_image.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
