/*
 * Wraps the recycler_partner_cell tree, a MaterialCardView holding a ConstraintLayout container
 * and an image, behind typed final fields. inflate creates the card and passes it to bind, which
 * resolves partner_container then partner_image and returns a binding only when both are found.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

import com.google.android.material.card.MaterialCardView;

/**
 * This class provides direct access to a layout.
 */
public final class RecyclerPartnerCellBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    /**
     * A child inside the card, found by id; it is not the root, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout partnerContainer;

    @NonNull
    public final ImageView partnerImage;

    private RecyclerPartnerCellBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout partnerContainer,
            @NonNull ImageView partnerImage
    ) {
        this.rootView = rootView;
        this.partnerContainer = partnerContainer;
        this.partnerImage = partnerImage;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerPartnerCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the card detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPartnerCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View root = inflater.inflate(
                R.layout.recycler_partner_cell,
                parent,
                false
        );
        // This is the only place the card is added; attach was false during inflation, so the view
        // is not added twice. A null parent with this flag set throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPartnerCellBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // id is assigned before the null check, which keeps it in step with the lookup that
            // may fail.
            ConstraintLayout partnerContainer = ViewBindings.findChildViewById(rootView, id = R.id.partner_container);
            if (partnerContainer == null) {
                break missingId;
            }

            ImageView partnerImage = ViewBindings.findChildViewById(rootView, id = R.id.partner_image);
            if (partnerImage == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView fails this cast with ClassCastException even
            // when both children were found.
            return new RecyclerPartnerCellBinding((MaterialCardView) rootView, partnerContainer, partnerImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
