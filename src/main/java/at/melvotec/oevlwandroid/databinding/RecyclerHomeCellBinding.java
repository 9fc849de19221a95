/*
 * Wraps the recycler_home_cell tree, a MaterialCardView holding artist and title texts and a song
 * image, behind typed final fields. inflate builds the card and passes it to bind, which resolves
 * the three children in order and throws if any is absent. The constructor only stores what bind
 * found.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

import com.google.android.material.card.MaterialCardView;

/**
 * This class provides direct access to a layout.
 */
public final class RecyclerHomeCellBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView homeArtistName;

    @NonNull
    public final ImageView homeSongImage;

    @NonNull
    public final TextView homeSongTitle;

    private RecyclerHomeCellBinding(
            @NonNull MaterialCardView rootView,
            @NonNull TextView homeArtistName,
            @NonNull ImageView homeSongImage,
            @NonNull TextView homeSongTitle
    ) {
        this.rootView = rootView;
        this.homeArtistName = homeArtistName;
        this.homeSongImage = homeSongImage;
        this.homeSongTitle = homeSongTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerHomeCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerHomeCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false and adding afterwards keeps both cases on one path. The
        // parent, if given, supplies layout params, and addView runs only when asked.
        final View root = inflater.inflate(
                R.layout.recycler_home_cell,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerHomeCellBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // findChildViewById searches the views below rootView and returns null when none has
            // the id. That null, not an exception, is what sends control to the throw.
            TextView homeArtistName = ViewBindings.findChildViewById(rootView, id = R.id.home_artist_name);
            if (homeArtistName == null) {
                break missingId;
            }

            ImageView homeSongImage = ViewBindings.findChildViewById(rootView, id = R.id.home_song_image);
            if (homeSongImage == null) {
                break missingId;
            }

            TextView homeSongTitle = ViewBindings.findChildViewById(rootView, id = R.id.home_song_title);
            if (homeSongTitle == null) {
                break missingId;
            }

            // Because of this cast to MaterialCardView, bind fails with ClassCastException when
            // handed a view whose root is another type.
            return new RecyclerHomeCellBinding((MaterialCardView) rootView, homeArtistName, homeSongImage, homeSongTitle);
        }
        // Example: with home_song_image absent, id still holds R.id.home_song_image, so the
        // message names that view even though home_artist_name was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
