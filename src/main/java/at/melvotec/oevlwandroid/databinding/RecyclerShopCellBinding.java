/*
 * Wraps the recycler_shop_cell tree behind typed final fields: a MaterialCardView holding a
 * delimiter View, a play icon, a song image, artist and title texts and a lyrics text. The inflate
 * overloads create the card and pass it to bind, which resolves the six children by id in a fixed
 * order. The first missing one ends the search with a NullPointerException naming it; when all are
 * found, the constructor stores them as they are.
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
public final class RecyclerShopCellBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final View shopDelimiter;

    @NonNull
    public final ImageView shopPlayIcon;

    @NonNull
    public final TextView shopSongArtist;

    @NonNull
    public final ImageView shopSongImage;

    @NonNull
    public final TextView shopSongTitle;

    /**
     * Its id is tv_lyrics, which does not share the shop_ prefix of the other children; bind looks
     * it up last.
     */
    @NonNull
    public final TextView tvLyrics;

    private RecyclerShopCellBinding(
            @NonNull MaterialCardView rootView,
            @NonNull View shopDelimiter,
            @NonNull ImageView shopPlayIcon,
            @NonNull TextView shopSongArtist,
            @NonNull ImageView shopSongImage,
            @NonNull TextView shopSongTitle,
            @NonNull TextView tvLyrics
    ) {
        this.rootView = rootView;
        this.shopDelimiter = shopDelimiter;
        this.shopPlayIcon = shopPlayIcon;
        this.shopSongArtist = shopSongArtist;
        this.shopSongImage = shopSongImage;
        this.shopSongTitle = shopSongTitle;
        this.tvLyrics = tvLyrics;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerShopCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; adding the card to a hierarchy is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerShopCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attach stays false here so inflate returns the card, not the parent. The flag is applied
        // by addView below, which needs a non-null parent.
        final View root = inflater.inflate(
                R.layout.recycler_shop_cell,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerShopCellBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // Each id assignment sits inside the lookup call, so the labeled break carries the
            // failing id to the throw without extra bookkeeping.
            View shopDelimiter = ViewBindings.findChildViewById(rootView, id = R.id.shop_delimiter);
            if (shopDelimiter == null) {
                break missingId;
            }

            ImageView shopPlayIcon = ViewBindings.findChildViewById(rootView, id = R.id.shop_play_icon);
            if (shopPlayIcon == null) {
                break missingId;
            }

            TextView shopSongArtist = ViewBindings.findChildViewById(rootView, id = R.id.shop_song_artist);
            if (shopSongArtist == null) {
                break missingId;
            }

            ImageView shopSongImage = ViewBindings.findChildViewById(rootView, id = R.id.shop_song_image);
            if (shopSongImage == null) {
                break missingId;
            }

            TextView shopSongTitle = ViewBindings.findChildViewById(rootView, id = R.id.shop_song_title);
            if (shopSongTitle == null) {
                break missingId;
            }

            TextView tvLyrics = ViewBindings.findChildViewById(rootView, id = R.id.tv_lyrics);
            if (tvLyrics == null) {
                break missingId;
            }

            // The root must be a MaterialCardView or this cast throws ClassCastException.
            return new RecyclerShopCellBinding((MaterialCardView) rootView, shopDelimiter, shopPlayIcon, shopSongArtist, shopSongImage, shopSongTitle, tvLyrics);
        }
        // Example: a card with every child except tv_lyrics passes five lookups and throws with
        // the tv_lyrics resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
