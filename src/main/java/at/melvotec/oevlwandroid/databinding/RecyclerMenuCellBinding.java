/*
 * Wraps the recycler_menu_cell tree, a MaterialCardView with an icon and a title, behind two typed
 * final fields plus the root. inflate creates the card and defers to bind, which resolves
 * menu_icon then menu_title and builds the binding only if both exist.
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
public final class RecyclerMenuCellBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuTitle;

    private RecyclerMenuCellBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ImageView menuIcon,
            @NonNull TextView menuTitle
    ) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.menuTitle = menuTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerMenuCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment; the caller decides where the returned card goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerMenuCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View root = inflater.inflate(
                R.layout.recycler_menu_cell,
                parent,
                false
        );
        // Attachment happens here rather than inside inflate, so root is the inflated card itself
        // rather than the parent. Passing true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerMenuCellBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // menu_icon is tried first, so if both children are missing the exception names
            // menu_icon.
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id = R.id.menu_icon);
            if (menuIcon == null) {
                break missingId;
            }

            TextView menuTitle = ViewBindings.findChildViewById(rootView, id = R.id.menu_title);
            if (menuTitle == null) {
                break missingId;
            }

            return new RecyclerMenuCellBinding((MaterialCardView) rootView, menuIcon, menuTitle);
        }
        // The throw lies outside the labeled block, so only a break reaches it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
