/*
 * Wraps the recycler_songs_cell tree behind typed final fields: a MaterialCardView with a
 * delimiter View, a play icon, a song image, and artist and title texts. The inflate overloads
 * create the card and give it to bind, which resolves the five children by id and builds the
 * binding only when all exist. Its fields match those of the shop cell minus the lyrics text,
 * though the two use different layouts and ids.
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
public final class RecyclerSongsCellBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    /**
     * Bound as a plain View; no subclass type is assumed for it.
     */
    @NonNull
    public final View songsDelimiter;

    @NonNull
    public final ImageView songsPlayIcon;

    @NonNull
    public final TextView songsSongArtist;

    @NonNull
    public final ImageView songsSongImage;

    @NonNull
    public final TextView songsSongTitle;

    private RecyclerSongsCellBinding(
            @NonNull MaterialCardView rootView,
            @NonNull View songsDelimiter,
            @NonNull ImageView songsPlayIcon,
            @NonNull TextView songsSongArtist,
            @NonNull ImageView songsSongImage,
            @NonNull TextView songsSongTitle
    ) {
        this.rootView = rootView;
        this.songsDelimiter = songsDelimiter;
        this.songsPlayIcon = songsPlayIcon;
        this.songsSongArtist = songsSongArtist;
        this.songsSongImage = songsSongImage;
        this.songsSongTitle = songsSongTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerSongsCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, leaving the card unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerSongsCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View root = inflater.inflate(
                R.layout.recycler_songs_cell,
                parent,
                false
        );
        // A true flag with a null parent throws NullPointerException here. With a parent, the card
        // is added once, after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerSongsCellBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // findChildViewById searches below rootView, not the root itself, so a child must be
            // nested inside the card to be found.
            View songsDelimiter = ViewBindings.findChildViewById(rootView, id = R.id.songs_delimiter);
            if (songsDelimiter == null) {
                break missingId;
            }

            ImageView songsPlayIcon = ViewBindings.findChildViewById(rootView, id = R.id.songs_play_icon);
            if (songsPlayIcon == null) {
                break missingId;
            }

            TextView songsSongArtist = ViewBindings.findChildViewById(rootView, id = R.id.songs_song_artist);
            if (songsSongArtist == null) {
                break missingId;
            }

            ImageView songsSongImage = ViewBindings.findChildViewById(rootView, id = R.id.songs_song_image);
            if (songsSongImage == null) {
                break missingId;
            }

            TextView songsSongTitle = ViewBindings.findChildViewById(rootView, id = R.id.songs_song_title);
            if (songsSongTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a MaterialCardView.
            return new RecyclerSongsCellBinding((MaterialCardView) rootView, songsDelimiter, songsPlayIcon, songsSongArtist, songsSongImage, songsSongTitle);
        }
        // Example: with songs_song_title missing, the first four lookups pass and the message
        // names songs_song_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
